/*
 * Turns mouse clicks, wheel turns, slider drags and arrow keys into zoom steps on a Grapher2D. It
 * owns no widgets itself: the center fields, slider, radio buttons and grapher are injected
 * through setters before any handler runs. Each zoom handler first picks a center, either the
 * pointer position converted by the grapher or the two typed fields. It gives that center to the
 * grapher, then calls zoomIn or zoomOut, which choose the axis from the direction buttons.
 * sliderDoubleVal and isOkToDragAndSlide carry slider state between events. Listeners added here
 * hear "focusField" and "zoomSliderHasMoved" property changes.
 */
package com.bribefen.zoompanel;

import com.bribefen.convert.Convert;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ZoomPanelMethods implements ZoomPanelInterface
{

    // Fields
    public ZoomPanelMethods()
    {
    }
    /**
     * Holds the result of the slider's focus request when the mouse enters the slider, and is set
     * back to false when the mouse leaves.
     */
    private boolean componentIsFocused = false;
    /**
     * Holds the last wheel rotation. Its sign chooses the zoom direction and its size becomes the
     * zoom magnitude.
     */
    private int wheelRotation = 0;
    /**
     * A work value for each drag: the slider value under the pointer, compared with
     * sliderDoubleVal.
     */
    private double newSliderDoubleVal = 0;
    /**
     * Recomputed each time the mouse enters the slider, and false when either center field has an
     * error. It starts true, so key presses before any mouse entry are handled.
     */
    private boolean isOkToDragAndSlide = true;

    // <editor-fold defaultstate="collapsed" desc="xCenterField">
    public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt)
    {
        // The event source is cast to JTextField, so this handler must only be attached to text
        // fields. setFocusField then fires a "focusField" change.
        setFocusField((JTextField) evt.getSource());
    // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="yCenterField">
    public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt)
    {
        setFocusField((JTextField) evt.getSource());
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clearAll">
    public void clearAll()
    {
        // Resets both field backgrounds, writes 0.0 into both center fields and moves the slider
        // to 0.0. sliderDoubleVal is left as it was.
        clearLabels();
        xCenterField.setDoubleText(0.0);
        yCenterField.setDoubleText(0.0);
        zoomSlider.setDoubleVal(0.0);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomByMouseWheel(MouseWheelEvent evt)">
    public void zoomByMouseWheel(MouseWheelEvent evt)
    {
        boolean noProblems = true;
        double xCenter = 0, yCenter = 0;
        clearLabels();
        // Unlike ZoomPanelHoriz.zoom, cursor mode here does not write the computed center back
        // into the center fields.
        if (zoomCenterCursorButton.isSelected())
        {
            xCenter = grapher.getXVal(evt.getX());
            yCenter = grapher.getYVal(evt.getY());
        }
        else
        {
            // In default mode an error in either field cancels the zoom, leaving the grapher's
            // center and range unchanged.
            if (xCenterField.hasError())
            {
                noProblems = false;
            }
            else
            {
                xCenter = xCenterField.getDoubleVal();
            }
            if (yCenterField.hasError())
            {
                noProblems = false;
            }
            else
            {
                yCenter = yCenterField.getDoubleVal();
            }
        }
        if (noProblems)
        {
            grapher.setZoomCenterX(xCenter);
            grapher.setZoomCenterY(yCenter);
            // A positive rotation zooms out and a negative one zooms in. The number of notches
            // becomes the magnitude: for example, -2 sets magnitude 2.0 and then zooms in. A
            // rotation of 0 zooms nothing, though the center has already been set.
            wheelRotation = evt.getWheelRotation();
            if (wheelRotation > 0)
            {
                grapher.setZoomMagnitude(Convert.toDouble(wheelRotation));
                zoomOut();
            }
            else if (wheelRotation < 0)
            {
                grapher.setZoomMagnitude(Convert.toDouble(-wheelRotation));
                zoomIn();
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomOut()">
    private void zoomOut()
    {
        // Unset or unselected direction buttons fall back to both directions.
        if ((zoomXButton != null) && (zoomXButton.isSelected()))
        {
            // X-only takes precedence over y-only. If neither button is set or selected the zoom
            // covers both axes, so a controller with no direction buttons always zooms both ways.
            grapher.zoomOut(Grapher2D.X_DIRECTION);
        }
        else if ((zoomYButton != null) && (zoomYButton.isSelected()))
        {
            grapher.zoomOut(Grapher2D.Y_DIRECTION);
        }
        else
        {
            grapher.zoomOut(Grapher2D.BOTH_DIRECTIONS);
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomIn()">
    private void zoomIn()
    {
        // Same choice of axis as zoomOut: x-only first, then y-only, otherwise both directions.
        if ((zoomXButton != null) && (zoomXButton.isSelected()))
        {
            grapher.zoomIn(Grapher2D.X_DIRECTION);
        }
        else if ((zoomYButton != null) && (zoomYButton.isSelected()))
        {
            grapher.zoomIn(Grapher2D.Y_DIRECTION);
        }
        else
        {
            grapher.zoomIn(Grapher2D.BOTH_DIRECTIONS);
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clearLabels()">
    public void clearLabels()
    {
        // Needs both center fields set before it runs. clearAll and zoomByMouseWheel call it
        // first, and so does the slider mouse-enter handler.
        xCenterField.setBackground(fieldColor);
        yCenterField.setBackground(fieldColor);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomSlider">
    public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt)
    {
        // The slider asks for keyboard focus when the pointer enters it. Because of this, arrow
        // keys can reach it without a click.
        componentIsFocused = zoomSlider.requestFocusInWindow();
        isOkToDragAndSlide = true;
        clearLabels();
        // The slider always zooms about the typed center, even when cursor centering is selected.
        // A valid coordinate is still given to the grapher when the other field has an error, but
        // dragging and key presses are then blocked.
        if (xCenterField.hasError())
        {
            isOkToDragAndSlide = false;
        }
        else
        {
            grapher.setZoomCenterX(xCenterField.getDoubleVal());
        }
        if (yCenterField.hasError())
        {
            isOkToDragAndSlide = false;
        }
        else
        {
            grapher.setZoomCenterY(yCenterField.getDoubleVal());
        }
    // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="zoomSliderMouseDragged(MouseEvent evt)">
    public void zoomSliderMouseDragged(MouseEvent evt)
    {
        if (isOkToDragAndSlide)
        {
            // Each drag event zooms at most one step, whatever the distance moved. For example,
            // previous 2.0 and new 3.5 give one zoomIn and store 3.5, while an equal value zooms
            // nothing. focusField is cleared directly, so no "focusField" event fires. The
            // "zoomSliderHasMoved" event still fires, because PropertyChangeSupport fires when
            // both values are null.
            newSliderDoubleVal = zoomSlider.getDoubleVal(evt);
            if (newSliderDoubleVal > sliderDoubleVal)
            {
                zoomIn();
                focusField = null;
            }
            else if (newSliderDoubleVal < sliderDoubleVal)
            {
                zoomOut();
                focusField = null;
            }
            sliderDoubleVal = newSliderDoubleVal;
            propertyChangeSupport.firePropertyChange("zoomSliderHasMoved", null, null);
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomSliderMouseExited(java.awt.event.MouseEvent evt)">
    public void zoomSliderMouseExited(java.awt.event.MouseEvent evt)
    {
        componentIsFocused = false;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomSliderMouseReleased(java.awt.event.MouseEvent evt)">
    public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt)
    {
        // Resetting both the slider and its tracked value to 0.0 means the next drag is measured
        // from 0.
        zoomSlider.setDoubleVal(0.0);

        sliderDoubleVal = 0.0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomSliderKeyPressed(KeyEvent evt)">
    public void zoomSliderKeyPressed(KeyEvent evt)
    {
        if (isOkToDragAndSlide)
        {
            // Once the tracked value has reached the slider's maximum or minimum, the slider
            // itself is moved back to 0.0.
            if (sliderDoubleVal >= zoomSlider.getDoubleMax() || sliderDoubleVal <= zoomSlider.getDoubleMin())
            {
                zoomSlider.setDoubleVal(0.0);
            }

            // Left or down, on the main keys or the keypad, zooms out one step and lowers the
            // tracked value by 1. Right or up zooms in and raises it by 1. Any other key changes
            // nothing but still fires "zoomSliderHasMoved".
            if ((evt.getKeyCode() == KeyEvent.VK_LEFT) || (evt.getKeyCode() == KeyEvent.VK_KP_LEFT) || (evt.getKeyCode() == KeyEvent.VK_DOWN) || (evt.getKeyCode() == KeyEvent.VK_KP_DOWN))
            {
                zoomOut();
                focusField = null;
                sliderDoubleVal -= 1.0;
            }
            if ((evt.getKeyCode() == KeyEvent.VK_RIGHT) || (evt.getKeyCode() == KeyEvent.VK_KP_RIGHT) || (evt.getKeyCode() == KeyEvent.VK_UP) || (evt.getKeyCode() == KeyEvent.VK_KP_UP))
            {
                zoomIn();
                focusField = null;
                sliderDoubleVal += 1.0;
            }
            propertyChangeSupport.firePropertyChange("zoomSliderHasMoved", null, null);
        }
    // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="zoomCenterDefaultButton">
    protected JRadioButton zoomCenterDefaultButton = null;

    public JRadioButton getZoomCenterDefaultButton()
    {
        return zoomCenterDefaultButton;
    }

    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton)
    {
        this.zoomCenterDefaultButton = zoomCenterDefaultButton;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomCenterCursorButton">
    protected JRadioButton zoomCenterCursorButton = null;

    public JRadioButton getZoomCenterCursorButton()
    {
        return zoomCenterCursorButton;
    }

    /**
     * Must be set before zoomByClicking or zoomByMouseWheel runs, because both call isSelected on
     * it without a null check.
     */
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton)
    {
        this.zoomCenterCursorButton = zoomCenterCursorButton;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="yCenterField">
    protected DoubleField yCenterField = null;

    public DoubleField getYCenterField()
    {
        return yCenterField;
    }

    /**
     * Both center fields must be set before clearLabels, clearAll, setFieldColor or any zoom
     * handler runs.
     */
    public void setYCenterField(DoubleField yCenterField)
    {
        this.yCenterField = yCenterField;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="xCenterField">
    protected DoubleField xCenterField = null;

    public DoubleField getXCenterField()
    {
        return xCenterField;
    }

    public void setXCenterField(DoubleField xCenterField)
    {
        this.xCenterField = xCenterField;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomSlider">
    protected Slider zoomSlider = null;

    public Slider getZoomSlider()
    {
        return zoomSlider;
    }

    /**
     * Needed by clearAll and by each slider handler except the mouse-exit one.
     */
    public void setZoomSlider(Slider zoomSlider)
    {
        this.zoomSlider = zoomSlider;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomByClicking(MouseEvent evt)">
public void zoomByClicking(MouseEvent evt)
    {
        boolean noProblems = true;
        double xCenter = 0, yCenter = 0;

        // Centering works the same way as in zoomByMouseWheel. Unlike the wheel handler, no zoom
        // magnitude is set here.
        if (zoomCenterCursorButton.isSelected())
        {
            xCenter = grapher.getXVal(evt.getX());
            yCenter = grapher.getYVal(evt.getY());
        }
        else
        {
            if (xCenterField.hasError())
            {
                noProblems = false;
            }
            else
            {
                xCenter = xCenterField.getDoubleVal();
            }
            if (yCenterField.hasError())
            {
                noProblems = false;
            }
            else
            {
                yCenter = yCenterField.getDoubleVal();
            }
        }
        if (noProblems)
        {
            grapher.setZoomCenterX(xCenter);
            grapher.setZoomCenterY(yCenter);
            // The primary button zooms in and the secondary button (BUTTON3) zooms out. Any other
            // button, including the middle one, also zooms in.
            if (evt.getButton() == MouseEvent.BUTTON1)
            {
                zoomIn();
            }
            else if (evt.getButton() == MouseEvent.BUTTON3)
            {
                zoomOut();
            }
            else
            {
                zoomIn();
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="grapher">
    private Grapher2D grapher = null;

    public Grapher2D getGrapher()
    {
        return grapher;
    }

    /**
     * Either this or register must be called before any handler, since every zoom goes through the
     * grapher.
     */
    public void setGrapher(Grapher2D grapher)
    {
        this.grapher = grapher;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="listenerList">
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Add a PropertyChangeListener to the listener list. The listener is
     * registered for all properties.
     * @param l the PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        // Listeners receive "focusField" changes from setFocusField, and "zoomSliderHasMoved"
        // after each slider drag or key press that is allowed through.
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    /**
     * Removes a PropertyChangeListener from the listener list. This removes a
     * PropertyChangeListener that was registered for all properties.
     * @param l the PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="sliderDoubleVal">
    private double sliderDoubleVal = 0.0;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="fieldColor">
    private Color fieldColor = new Color(242, 242, 251);

    public Color getFieldColor()
    {
        return fieldColor;
    }

    /**
     * Besides storing the color, this repaints both center fields at once, so they must already be
     * set.
     */
    public void setFieldColor(Color fieldColor)
    {
        this.fieldColor = fieldColor;
        xCenterField.setBackground(fieldColor);
        yCenterField.setBackground(fieldColor);
    }
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="focusField">
    private JTextField focusField = null;

    public JTextField getFocusField()
    {
        return focusField;
    }

    public void setFocusField(JTextField focusField)
    {
        // The old value is kept so that listeners get both values. PropertyChangeSupport skips the
        // event when the old and new fields are the same non-null object.
        JTextField oldFocusField = this.focusField;
        this.focusField = focusField;
        propertyChangeSupport.firePropertyChange("focusField", oldFocusField, focusField);
    }
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="register(Grapher2D grapher)">
    public void register(Grapher2D grapher)
    {
        // Only stores the grapher. It adds no listeners and changes nothing on the grapher.
        this.grapher = grapher;
    // </editor-fold>
    }

    // <editor-fold defaultstate="collapsed" desc="zoomBothButton">
    protected JRadioButton zoomBothButton = null;

    public JRadioButton getZoomBothButton()
    {
        return zoomBothButton;
    }

    public void setZoomBothButton(JRadioButton zoomBothButton)
    {
        this.zoomBothButton = zoomBothButton;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomXButton">
    protected JRadioButton zoomXButton = null;

    public JRadioButton getZoomXButton()
    {
        return zoomXButton;
    }

    public void setZoomXButton(JRadioButton zoomXButton)
    {
        // zoomIn and zoomOut check this button and zoomYButton for null, so leaving them unset is
        // allowed and means zooming both directions.
        this.zoomXButton = zoomXButton;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="zoomYButton">
    protected JRadioButton zoomYButton = null;

    public JRadioButton getZoomYButton()
    {
        return zoomYButton;
    }

    public void setZoomYButton(JRadioButton zoomYButton)
    {
        this.zoomYButton = zoomYButton;
    }// </editor-fold>
}
