/*
 * Tests Convert's number/text conversions, its checks for numeric text, and its rounding rules.
 */
package com.bribefen.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConvertTest {

    @Test
    public void convertsBetweenNumbersAndText() {
        assertEquals(2.5, Convert.toDouble("2.5"), 0.0);
        assertEquals(4.0, Convert.toDouble(4), 0.0);
        assertEquals(1.5f, Convert.toFloat("1.5"), 0.0f);
        // 16777217 is 2^24 + 1 and cannot be held in a float, so the int-to-float conversion gives
        // the nearest float, 16777216.
        assertEquals(16777216.0f, Convert.toFloat(16777217), 0.0f);
        assertEquals(9000000000L, Convert.toLong("9000000000"));
        assertEquals(-7, Convert.toInt("-7"));
        assertEquals("2.5", Convert.toString(2.5));
        assertEquals("3", Convert.toString(3));
        double[] data = {1.0, 2.0};
        // The Object overload returns the same array instance, not a copy.
        assertSame(data, Convert.toDouble((Object) data));
        assertArrayEquals(new double[] {1.0, 2.0}, Convert.toDouble((Object) data), 0.0);
    }

    @Test
    public void truncatesOrRoundsToInt() {
        // toInt truncates toward zero (2.7 to 2, -2.7 to -2). toRoundedInt rounds halves away from
        // zero (2.5 to 3, -2.5 to -3).
        assertEquals(2, Convert.toInt(2.7));
        assertEquals(-2, Convert.toInt(-2.7));
        assertEquals(3, Convert.toRoundedInt(2.5));
        assertEquals(-3, Convert.toRoundedInt(-2.5));
        assertEquals(2, Convert.toRoundedInt(2.49));
    }

    @Test
    public void checksWhetherTextIsANumber() {
        // Surrounding spaces and exponent form are accepted; a decimal comma is not.
        assertTrue(Convert.isDouble(" 1e-3 "));
        assertFalse(Convert.isDouble("1,5"));
        assertTrue(Convert.isInt("-12"));
        // This is one more than Integer.MAX_VALUE, so it does not fit an int.
        assertFalse(Convert.isInt("2147483648"));
        assertFalse(Convert.isInt("1.0"));
        assertTrue(Convert.isFloat("3.25"));
        assertFalse(Convert.isFloat("x"));
    }

    @Test(expected = NumberFormatException.class)
    public void badTextThrows() {
        Convert.toLong("12a");
    }
}
