/*
 * Checks how Slider maps its int position onto a double range and back, both with the default
 * settings and after both ranges are changed.
 */
package com.bribefen.slider;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class SliderTest {

    @Test
    public void mapsItsPositionOntoDoublesAndBack() {
        Slider slider = new Slider();
        MouseEvent drag = new MouseEvent(slider, MouseEvent.MOUSE_DRAGGED, 0L, 0, 0, 0, 0, false);
        // The event form reads the current position; a fresh slider reads 0.5.
        assertEquals(0.5, slider.getDoubleVal(drag), 1e-12);
        slider.setDoubleVal(0.25);
        assertEquals(75, slider.getValue());
        // Compared exactly, not within a tolerance: the double given to setDoubleVal is read back
        // as given, not rebuilt from the rounded position 75.
        assertEquals(0.25, slider.getDoubleVal(), 0.0);
        slider.setValue(30);
        assertEquals(0.1, slider.getDoubleVal(drag), 1e-12);
        assertEquals(0.1, slider.getDoubleVal(), 1e-12);
    }

    @Test
    public void followsAChangedRange() {
        Slider slider = new Slider();
        slider.setMaximum(100);
        slider.setMinimum(-100);
        slider.setDoubleMin(-6.0);
        slider.setDoubleMax(6.0);
        slider.setDoubleVal(3.0);
        assertEquals(50, slider.getValue());
        slider.setDoubleVal(1.0);
        // The mapping is linear over both ranges. 1.0 is 7/12 of the way from -6 to 6, which is
        // 116.67 positions above -100, giving 16.67, rounded to 17.
        assertEquals(17, slider.getValue());
        slider.setValue(-25);
        KeyEvent key = new KeyEvent(slider, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
        // Position -25 is 75/200 of the way up the range, so the value is -6 + 0.375 * 12 = -1.5.
        assertEquals(-1.5, slider.getDoubleVal(key), 1e-12);
    }
}
