/*
 * Extends a Swing slider so its integer position maps linearly onto the double range doubleMin to
 * doubleMax. The overridden bound setters keep local copies of the integer limits that the mapping
 * reads, and setDoubleVal maps back the other way.
 */
package com.bribefen.slider;

import com.bribefen.convert.Convert;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JSlider;

/**
 * JSlider that maps its integer position onto a range of doubles.
 */
@SuppressWarnings("serial")
public class Slider extends JSlider {

    private int intMax = 300;

    @Override
    public void setMaximum(int intMax) {
        // Kept locally because both directions of the double mapping read intMax rather than
        // querying the model.
        this.intMax = intMax;
        super.setMaximum(intMax);
    }

    private int intMin = 0;

    @Override
    public void setMinimum(int intMin) {
        this.intMin = intMin;
        super.setMinimum(intMin);
    }

    public double getDoubleVal(MouseEvent evt){
        // With the defaults of 0 to 300 and 0.0 to 1.0, position 150 gives 0.0 + 150 * 1.0 / 300 =
        // 0.5. The event argument is not read, and the result is also cached in doubleVal.
        doubleVal = doubleMin + (Convert.toDouble(getValue()) - intMin) * (doubleMax - doubleMin)/(intMax - intMin);
        return doubleVal;
    }

    public double getDoubleVal(KeyEvent evt){
        doubleVal = doubleMin + (Convert.toDouble(getValue()) - intMin) * (doubleMax - doubleMin)/(intMax - intMin);
        return doubleVal;
    }

// Constructors

    public Slider(){
        setMaximum(300);
        setMinimum(0);
        setValue(150);
        setPreferredSize(new Dimension(100, 20));
        setBackground(Color.white);
        setFont(new Font("Lucida Sans", Font.PLAIN, 11));
    }

// Properties

    private double doubleMax = 1.0;
    public double getDoubleMax(){
        return doubleMax;
    }
    public void setDoubleMax(double doubleMax){
        this.doubleMax = doubleMax;
    }

    private double doubleMin = 0.0;
    public double getDoubleMin(){
        return doubleMin;
    }
    public void setDoubleMin(double doubleMin){
        this.doubleMin = doubleMin;
    }

    private double doubleVal = 0.5;
    public double getDoubleVal(){
        return doubleVal;
    }
    public void setDoubleVal(double doubleVal){
        this.doubleVal = doubleVal;
        // Inverse mapping, rounded to the nearest int: 0.25 with the defaults gives 0.25 * 300 + 0
        // = 75.
        setValue(Convert.toRoundedInt((doubleVal-doubleMin)/(doubleMax-doubleMin)*(intMax - intMin)+intMin));
    }
}
