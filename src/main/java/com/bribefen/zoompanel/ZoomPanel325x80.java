/*
 * Builds a fixed 325 by 80 zoom control panel and hands all zoom behaviour to a ZoomPanelMethods
 * delegate. The panel has a vertical zoom slider, two radio buttons choosing where a zoom is
 * centered, and two numeric fields for an (x, y) center. The constructor creates and lays out the
 * widgets, passes them to the delegate, then attaches listeners that forward slider and field
 * events to it. Property changes the delegate fires are re-fired from this panel, so outside code
 * listens on the panel rather than on the delegate. Each public method simply forwards to the
 * delegate.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Implements ZoomPanelInterface by delegation; apart from the widgets it creates, it keeps no zoom
 * state of its own.
 */
public class ZoomPanel325x80 extends JPanel implements ZoomPanelInterface {

    /**
     * Delegate holding the widget references and zoom logic; assigned once in the constructor and
     * used by every forwarding method below.
     */
    private ZoomPanelMethods zpm = null;

    public ZoomPanel325x80() {
        // Must run first: it creates the widgets that the following setter calls hand to the
        // delegate, which would otherwise receive nulls.
        initComponents();
        // Matches the child bounds set in initComponents: a 140 wide zoom panel plus a 185 wide
        // direction panel gives 325, both 80 tall; with a null layout these bounds alone place the
        // children.
        setSize(325,80);
        
        zpm = new ZoomPanelMethods();

        // Only the slider, both center fields and the two centering buttons are handed over here;
        // the both, X and Y axis buttons are never created by this panel, so the delegate gets
        // them only through their setters.
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        zpm.setZoomSlider(zoomSlider);
        
        // initComponents selected the cursor button; since both buttons share
        // zoomCenterButtonGroup, selecting the default button here deselects it, so the panel
        // starts centered at default.
        zoomCenterDefaultButton.setSelected(true);
        
        // These listeners only call the public handlers below, which in turn pass the event to the
        // delegate.
        zoomSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                zoomSliderMouseDragged(evt);
            }
        });
        zoomSlider.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                zoomSliderKeyPressed(evt);
            }
        });
        zoomSlider.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                zoomSliderMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                zoomSliderMouseExited(evt);
            }
            @Override
            public void mouseReleased(MouseEvent evt) {
                zoomSliderMouseReleased(evt);
            }
        });

        yCenterField.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                yCenterFieldFocusGained(evt);
            }
        });

        xCenterField.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                xCenterFieldFocusGained(evt);
            }
        });
        
        // Relays the delegate's events out through this panel via zoomPanelPropertyChange.
        this.zpm.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                zoomPanelPropertyChange(evt);
            }
        });
    }

    /**
     * Re-fires with this panel as the source; Component.firePropertyChange sends nothing when the
     * old and new values are equal and non-null.
     */
    private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
        firePropertyChange(evt.getPropertyName(),evt.getOldValue(),evt.getNewValue());
    }

    /**
     * The constructor's listeners call these public handlers, which may also be called directly;
     * each passes the event unchanged to the delegate.
     */
    public void xCenterFieldFocusGained(FocusEvent evt) {
        this.zpm.xCenterFieldFocusGained(evt);
    }

    public void yCenterFieldFocusGained(FocusEvent evt) {
        this.zpm.yCenterFieldFocusGained(evt);
    }

    public void zoomSliderKeyPressed(KeyEvent evt) {
        this.zpm.zoomSliderKeyPressed(evt);
    }

    public void zoomSliderMouseDragged(MouseEvent evt) {
        this.zpm.zoomSliderMouseDragged(evt);
    }

    public void zoomSliderMouseEntered(MouseEvent evt) {
        this.zpm.zoomSliderMouseEntered(evt);
    }

    public void zoomSliderMouseExited(MouseEvent evt) {
        this.zpm.zoomSliderMouseExited(evt);
    }

    public void zoomSliderMouseReleased(MouseEvent evt) {
        this.zpm.zoomSliderMouseReleased(evt);
    }

    public void clearAll() {
        this.zpm.clearAll();
    }

    /**
     * Unlike the slider handlers, zoomByClicking and zoomByMouseWheel are not attached to any
     * widget here; whoever receives the mouse or wheel events must call them.
     */
    public void zoomByClicking(MouseEvent evt) {
        this.zpm.zoomByClicking(evt);
    }

    public void zoomByMouseWheel(MouseWheelEvent evt) {
        this.zpm.zoomByMouseWheel(evt);
    }

    public void clearLabels() {
        // Calls the delegate's clearAll, so it has the same effect as clearAll.
        this.zpm.clearAll();
    }

    public Color getFieldColor() {
        return this.zpm.getFieldColor();
    }

    public void setFieldColor(Color fieldColor) {
        this.zpm.setFieldColor(fieldColor);
    }
    public Grapher2D getGrapher() {
        return this.zpm.getGrapher();
    }

    public void setGrapher(Grapher2D grapher) {
        // setGrapher and register both pass the grapher to the delegate, but through different
        // delegate methods.
        this.zpm.setGrapher(grapher);
    }

    /**
     * Returns the delegate's focus field; the constructor routes focus-gained events from both
     * center fields to the delegate.
     */
    public JTextField getFocusField() {
        return this.zpm.getFocusField();
    }

    public void register(Grapher2D grapher) {
        this.zpm.register(grapher);
    }

    public DoubleField getXCenterField() {
        return this.zpm.getXCenterField();
    }

    /**
     * Replaces only the delegate's reference: the field shown in this panel and the focus listener
     * added in the constructor stay on the original xCenterField; the other widget setters behave
     * the same way.
     */
    public void setXCenterField(DoubleField xCenterField) {
        this.zpm.setXCenterField(xCenterField);
    }

    public DoubleField getYCenterField() {
        return this.zpm.getYCenterField();
    }

    public void setYCenterField(DoubleField yCenterField) {
        this.zpm.setYCenterField(yCenterField);
    }

    public Slider getZoomSlider() {
        return this.zpm.getZoomSlider();
    }

    public void setZoomSlider(Slider zoomSlider) {
        this.zpm.setZoomSlider(zoomSlider);
    }

    public JRadioButton getZoomCenterCursorButton() {
        return this.zpm.getZoomCenterCursorButton();
    }

    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton) {
        this.zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
    }

    public JRadioButton getZoomCenterDefaultButton() {
        return this.zpm.getZoomCenterDefaultButton();
    }

    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton) {
        this.zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
    }

    /**
     * This panel never creates the axis buttons; these getters return whatever the delegate holds.
     */
    public JRadioButton getZoomBothButton() {
        return this.zpm.getZoomBothButton();
    }

    public void setZoomBothButton(JRadioButton zoomBothButton) {
        this.zpm.setZoomBothButton(zoomBothButton);
    }

    public JRadioButton getZoomXButton() {
        return this.zpm.getZoomXButton();
    }

    public void setZoomXButton(JRadioButton zoomXButton) {
        this.zpm.setZoomXButton(zoomXButton);
    }

    public JRadioButton getZoomYButton() {
        return this.zpm.getZoomYButton();
    }

    public void setZoomYButton(JRadioButton zoomYButton) {
        this.zpm.setZoomYButton(zoomYButton);
    }

    /**
     * Creates every widget and places it with absolute bounds, because this panel and both
     * sub-panels use a null layout.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        zoomCenterButtonGroup = new javax.swing.ButtonGroup();
        zoomInOutPanel = new javax.swing.JPanel();
        minusLabel = new javax.swing.JLabel();
        plusLabel = new javax.swing.JLabel();
        zoomSlider = new Slider();
        zoomInOutLabel = new javax.swing.JLabel();
        zoomInOutLabel1 = new javax.swing.JLabel();
        zoomInOutLabel2 = new javax.swing.JLabel();
        zoomInOutLabel3 = new javax.swing.JLabel();
        zoomDirectionPanel = new javax.swing.JPanel();
        zoomCenterCursorButton = new javax.swing.JRadioButton();
        zoomCenterDefaultButton = new javax.swing.JRadioButton();
        commaLabel = new javax.swing.JLabel();
        rightParenthesisLabel = new javax.swing.JLabel();
        yCenterField = new DoubleField();
        xCenterField = new DoubleField();
        leftParenthesisLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        zoomInOutPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomInOutPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        zoomInOutPanel.setOpaque(false);
        zoomInOutPanel.setLayout(null);

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN; the (+) label at y 0 and the (-) label at
        // y 65 mark the top and bottom ends of the vertical slider.
        minusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        minusLabel.setBounds(34, 65, 16, 13);

        plusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(34, 0, 16, 13);

        zoomSlider.setForeground(new java.awt.Color(0, 0, 0));
        // Snapping to ticks with minor spacing 1 keeps the thumb on whole steps up to the maximum
        // of 12, with major marks every 2 steps.
        zoomSlider.setMajorTickSpacing(2);
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(javax.swing.JSlider.VERTICAL);
        zoomSlider.setPaintTicks(true);
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        // Slider's own double range runs from -6 to 6 and starts at 0, its midpoint, alongside the
        // integer start value of 6.
        zoomSlider.setDoubleMax(6.000000);
        zoomSlider.setDoubleMin(-6.000000);
        zoomSlider.setDoubleVal(0.000000);
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(5, 1, 30, 77);

        zoomInOutLabel.setFont(new java.awt.Font("LucidaSans", 1, 9));
        zoomInOutLabel.setText("To zoom:");
        zoomInOutPanel.add(zoomInOutLabel);
        zoomInOutLabel.setBounds(55, 5, 62, 15);

        zoomInOutLabel1.setFont(new java.awt.Font("LucidaSans", 0, 9));
        zoomInOutLabel1.setText("* R/L click graph");
        zoomInOutPanel.add(zoomInOutLabel1);
        zoomInOutLabel1.setBounds(55, 23, 77, 15);

        zoomInOutLabel2.setFont(new java.awt.Font("LucidaSans", 0, 9));
        zoomInOutLabel2.setText("* Drag slider");
        zoomInOutPanel.add(zoomInOutLabel2);
        zoomInOutLabel2.setBounds(55, 40, 62, 15);

        zoomInOutLabel3.setFont(new java.awt.Font("LucidaSans", 0, 9));
        zoomInOutLabel3.setText("* Scroll wheel");
        zoomInOutPanel.add(zoomInOutLabel3);
        zoomInOutLabel3.setBounds(55, 57, 62, 15);

        add(zoomInOutPanel);
        // Occupies the left 140 pixels of the 325 wide panel.
        zoomInOutPanel.setBounds(0, 0, 140, 80);

        zoomDirectionPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setOpaque(false);
        zoomDirectionPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
        // The constructor overrides this by selecting the default button after initComponents
        // returns.
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterCursorButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        zoomCenterCursorButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(0, 10, 144, 16);

        zoomCenterDefaultButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomCenterDefaultButton.setText("Center zoom at default");
        zoomCenterDefaultButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setBounds(0, 30, 144, 16);

        commaLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        commaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomDirectionPanel.add(commaLabel);
        // Left to right: ( at x 4, xCenterField from 10 to 90, the comma at 91, yCenterField from
        // 95 to 175 and ) at 176, so the two fields read as a coordinate pair (x, y).
        commaLabel.setBounds(91, 55, 3, 17);

        rightParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        rightParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomDirectionPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(176, 53, 5, 17);

        yCenterField.setBackground(new java.awt.Color(242, 242, 251));
        yCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(yCenterField);
        yCenterField.setBounds(95, 55, 80, 16);

        xCenterField.setBackground(new java.awt.Color(242, 242, 251));
        xCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(xCenterField);
        xCenterField.setBounds(10, 55, 80, 16);

        leftParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        leftParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomDirectionPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(4, 53, 5, 17);

        add(zoomDirectionPanel);
        // Starts where zoomInOutPanel ends at x 140 and is 185 wide, filling out to x 325.
        zoomDirectionPanel.setBounds(140, 0, 185, 80);

    }//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel commaLabel;
    /**
     * Each widget field is assigned only in initComponents; the constructor then passes several of
     * them to the delegate.
     */
    private javax.swing.JLabel leftParenthesisLabel;
    private javax.swing.JLabel minusLabel;
    private javax.swing.JLabel plusLabel;
    private javax.swing.JLabel rightParenthesisLabel;
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    /**
     * Groups the two centering buttons so that selecting one deselects the other.
     */
    private javax.swing.ButtonGroup zoomCenterButtonGroup;
    private javax.swing.JRadioButton zoomCenterCursorButton;
    private javax.swing.JRadioButton zoomCenterDefaultButton;
    private javax.swing.JPanel zoomDirectionPanel;
    private javax.swing.JLabel zoomInOutLabel;
    private javax.swing.JLabel zoomInOutLabel1;
    private javax.swing.JLabel zoomInOutLabel2;
    private javax.swing.JLabel zoomInOutLabel3;
    private javax.swing.JPanel zoomInOutPanel;
    private Slider zoomSlider;
    // End of variables declaration//GEN-END:variables
}
