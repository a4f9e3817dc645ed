/*
 * Checks how NumberLabel builds its text: the default value, single numbers, points, closed
 * intervals and vectors with their brackets, and pre- and post-text around every form. It also
 * checks points cut to the label's dimension and the digit limits of its number format.
 */
package com.bribefen.numberlabel;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class NumberLabelTest {

    private static NumberLabel label() {
        // The expected texts use US separators. The label is built under Locale.US and the default
        // is restored at once, so these assertions hold only if the label keeps the formatting it
        // had when built.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            return new NumberLabel();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void showsNumbersPointsIntervalsAndVectors() {
        NumberLabel label = label();
        assertEquals("0.0", label.getText());
        label.setDoubleText(1.0 / 3.0);
        // By default up to eight fraction digits are shown, so 1/3 is cut to 0.33333333.
        assertEquals("0.33333333", label.getText());
        label.setPreText("x=");
        label.setPostText(" m");
        label.setDoubleText(2.0);
        // Pre- and post-text stay in place for every later form, including setIntText.
        assertEquals("x=2.0 m", label.getText());
        label.setCursorLocation(1.5, -2.0);
        assertEquals("x=(1.5,-2.0) m", label.getText());
        label.setClosedInterval(0.0, 1.25);
        assertEquals("x=[0.0,1.25] m", label.getText());
        label.setVector(3.0, 4.0);
        assertEquals("x=<3.0,4.0> m", label.getText());
        label.setCursorLocation("a", "b");
        assertEquals("x=(a,b) m", label.getText());
        label.setClosedInterval("0", "pi");
        assertEquals("x=[0,pi] m", label.getText());
        label.setVector("u", "v");
        assertEquals("x=<u,v> m", label.getText());
        label.setIntText(12345);
        assertEquals("x=12345 m", label.getText());
    }

    @Test
    public void showsPointsOfItsDimension() {
        NumberLabel label = label();
        label.setDimension(3);
        // A dimension of 3 shows only the first three of the four values.
        label.setCursorLocation(new double[] {1.0, 2.0, 3.0, 4.0});
        assertEquals("(1.0,2.0,3.0)", label.getText());
        label.setDimension(1);
        label.setCursorLocation(new double[] {5.0});
        assertEquals("(5.0)", label.getText());
    }

    @Test
    public void keepsToItsDigitLimits() {
        NumberLabel label = label();
        label.setMaximumFractionDigits(2);
        label.setDoubleText(Math.PI);
        assertEquals("3.14", label.getText());
        label.setMinimumFractionDigits(2);
        label.setMinimumIntegerDigits(3);
        label.setDoubleText(2.5);
        // Three integer digits pad 2.5 to 002, and the minimum of two fraction digits adds the
        // trailing 0.
        assertEquals("002.50", label.getText());
        label.setDoubleText(12345.678);
        // Rounded to two places, with grouping. The three-digit minimum does not shorten a
        // five-digit integer part.
        assertEquals("12,345.68", label.getText());
    }
}
