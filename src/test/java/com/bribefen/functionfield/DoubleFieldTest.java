/*
 * Tests DoubleField: the text and the value change separately until hasError reads the text, and
 * bad text only changes the background, which the field can restore from its remembered colour.
 */
package com.bribefen.functionfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class DoubleFieldTest {

    @Test
    public void holdsTheNumberTyped() {
        DoubleField field = new DoubleField();
        assertFalse(field.hasError());
        assertEquals(0.0, field.getDoubleVal(), 0.0);
        // setDoubleText changes only the text and setDoubleVal only the value; hasError then
        // replaces 7.0 with the parsed text.
        field.setDoubleText(-12345.25);
        field.setDoubleVal(7.0);
        assertEquals(7.0, field.getDoubleVal(), 0.0);
        assertFalse(field.hasError());
        assertEquals(-12345.25, field.getDoubleVal(), 0.0);
    }

    @Test
    public void textThatIsNotANumberIsAnErrorShownInItsColour() {
        DoubleField field = new DoubleField();
        // Going through the override records YELLOW as the field's background colour.
        field.setBackground(Color.YELLOW);
        field.setDoubleVal(2.0);
        field.setText("1.5.2");
        // On bad text the value stays 2.0 and the shown background changes, while the remembered
        // colour is still YELLOW, so setting it back restores the field.
        assertTrue(field.hasError());
        assertEquals(2.0, field.getDoubleVal(), 0.0);
        assertNotEquals(Color.YELLOW, field.getBackground());
        assertEquals(Color.YELLOW, field.getBackgroundColor());
        field.setBackground(field.getBackgroundColor());
        assertEquals(Color.YELLOW, field.getBackground());
    }
}
