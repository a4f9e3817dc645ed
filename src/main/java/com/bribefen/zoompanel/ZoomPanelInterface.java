/*
 * Declares the contract for a zoom controller that links two center fields, a zoom slider,
 * center-mode and direction radio buttons, and a Grapher2D. Implementations get event-handler
 * methods that the surrounding UI calls from its own listeners, plus get/set pairs through which
 * that UI hands over the components the handlers act on. The constants give int codes for the two
 * centering choices.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

public interface ZoomPanelInterface
{

    public static final int CURSOR = 0;
    public static final int DEFAULT = 1;

    public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt);

    public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt);

    /**
     * The slider handlers let keys and mouse drags on the slider turn into zoom steps, instead of
     * only changing the slider's position.
     */
    public void zoomSliderKeyPressed(KeyEvent evt);

    public void zoomSliderMouseDragged(MouseEvent evt);

    public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt);

    public void zoomSliderMouseExited(java.awt.event.MouseEvent evt);

    public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt);

    public void clearAll();

    /**
     * In ZoomPanelMethods both of these take the zoom center either from the event position or
     * from the center fields, depending on the cursor button.
     */
    public void zoomByClicking(MouseEvent evt);

    public void zoomByMouseWheel(MouseWheelEvent evt);

    public void clearLabels();

    public Color getFieldColor();

    public void setFieldColor(Color fieldColor);

    public Grapher2D getGrapher();

    public void setGrapher(Grapher2D grapher);

    public DoubleField getXCenterField();

    public void setXCenterField(DoubleField xCenterField);

    public DoubleField getYCenterField();

    public void setYCenterField(DoubleField yCenterField);

    public Slider getZoomSlider();

    public void setZoomSlider(Slider zoomSlider);

    public JRadioButton getZoomCenterCursorButton();

    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton);

    public JRadioButton getZoomCenterDefaultButton();

    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton);

    /**
     * No setter for the focus field is declared here, so outside callers can only read it.
     */
    public JTextField getFocusField();

    /**
     * In ZoomPanelMethods this only stores the grapher, just as setGrapher does.
     */
    public void register(Grapher2D grapher);

    public JRadioButton getZoomBothButton();

    public void setZoomBothButton(JRadioButton zoomBothButton);

    public JRadioButton getZoomXButton();

    public void setZoomXButton(JRadioButton zoomXButton);

    public JRadioButton getZoomYButton();

    public void setZoomYButton(JRadioButton zoomYButton);
}
