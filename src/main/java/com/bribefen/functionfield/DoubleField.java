package com.bribefen.functionfield;

import com.bribefen.convert.Convert;

import java.awt.Color;

import javax.swing.JTextField;

/**
 * JTextField that holds a double. The text and the value are set apart; hasError() reads the
 * typed text into the value, or shows errorColor when the text is not a number.
 */
public class DoubleField extends JTextField {

    // Set through setBackground, also by the look and feel while the field is built.
    private Color backgroundColor;
    protected Color errorColor = new Color(255, 204, 204);
    protected double doubleVal = 0.0;

    public DoubleField() {
        super();
        setDoubleText(doubleVal);
    }

    public double getDoubleVal() {
        return doubleVal;
    }

    public void setDoubleVal(double doubleVal) {
        this.doubleVal = doubleVal;
    }

    /**
     * Only the text changes here; doubleVal keeps its old value until hasError reads the text.
     */
    public void setDoubleText(double x) {
        setText(Convert.toString(x));
    }

    /**
     * On bad text doubleVal keeps its last value. The error colour goes through super so
     * backgroundColor still holds the colour to restore.
     */
    public boolean hasError() {
        if (!Convert.isDouble(getText())) {
            super.setBackground(errorColor);
            return true;
        }
        doubleVal = Convert.toDouble(getText());
        return false;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Records the colour so it can be restored after errorColor has been shown.
     */
    public void setBackground(Color bg) {
        backgroundColor = bg;
        super.setBackground(bg);
    }
}
