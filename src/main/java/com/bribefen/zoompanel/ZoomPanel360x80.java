/*
 * Builds a fixed 360 by 80 pixel zoom control panel for a Grapher2D and hands all zoom behaviour
 * to one ZoomPanelMethods instance. The constructor first builds the Swing components, then passes
 * the slider, the two center fields and the two centering radio buttons to that instance, and only
 * then attaches the listeners that forward slider and field events to it. Property changes raised
 * by the helper are fired again from this panel, so outside code listens here rather than on the
 * helper. Every public accessor simply delegates, so the helper holds the live control references
 * and the grapher.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This panel holds the zoom controls for a Grapher2D and delegates
 * the zooming work to a ZoomPanelMethods instance.
 * The Grapher2D is set with setGrapher or register.
 */
public class ZoomPanel360x80 extends JPanel implements ZoomPanelInterface {
    
    /**
     * Holds the delegate that does all the zoom work; it stays null until the constructor reaches
     * the point after initComponents.
     */
    ZoomPanelMethods zpm = null;
    
    /** Creates new form ZoomPanel360x80 */
    public ZoomPanel360x80() {
        // This must run first, because the component fields are null until it does, and the setter
        // calls below would otherwise pass null to the helper.
        initComponents();
        // The panel uses absolute layout, so this size must match the child bounds: the zoom panel
        // spans x 0 to 140 and the direction panel spans x 140 to 360, giving 360 in total.
        this.setSize(360,80);
        zpm = new ZoomPanelMethods();
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        zpm.setZoomSlider(zoomSlider);
        // Listeners are attached only after the helper exists and holds its components, so no
        // forwarded event can reach a null delegate.
        zoomSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                zoomSliderMouseDragged(evt);
            }
        });
        zoomSlider.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                zoomSliderKeyPressed(evt);
            }
        });
        // A single adapter covers enter, exit and release on the slider; its other mouse callbacks
        // keep the adapter's empty defaults.
        zoomSlider.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                zoomSliderMouseEntered(evt);
            }           
            public void mouseExited(java.awt.event.MouseEvent evt) {
                zoomSliderMouseExited(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                zoomSliderMouseReleased(evt);
            }
        });
        yCenterField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                yCenterFieldFocusGained(evt);
            }
        });
        xCenterField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                xCenterFieldFocusGained(evt);
            }
        });
        // Relays each change the helper reports as a property change of this panel, keeping the
        // name and the old and new values.
        zpm.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                zoomPanelPropertyChange(evt);
            }
        });
    }
    
    private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
        // The beans rules apply here too: nothing is fired again when the old and new values are
        // equal and not null.
        firePropertyChange(evt.getPropertyName(),evt.getOldValue(),evt.getNewValue());
    }
    
    public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt) {
        zpm.xCenterFieldFocusGained(evt);
    }
    public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt) {
        zpm.yCenterFieldFocusGained(evt);
    }
    
    public void zoomSliderKeyPressed(KeyEvent evt) {
        zpm.zoomSliderKeyPressed(evt);
    }
    public void zoomSliderMouseDragged(MouseEvent evt) {
        zpm.zoomSliderMouseDragged(evt);
    }
    public void zoomSliderMouseEntered(MouseEvent evt) {
        zpm.zoomSliderMouseEntered(evt);
    }
    public void zoomSliderMouseExited(MouseEvent evt) {
        zpm.zoomSliderMouseExited(evt);
    }
    public void zoomSliderMouseReleased(MouseEvent evt) {
        zpm.zoomSliderMouseReleased(evt);
    }
    public void clearAll() {
        zpm.clearAll();
    }
    public void zoomByClicking(MouseEvent evt) {
        zpm.zoomByClicking(evt);
    }
    public void zoomByMouseWheel(MouseWheelEvent evt) {
        zpm.zoomByMouseWheel(evt);
    }
    /**
     * This calls the same helper method as clearAll, so the two methods do the same thing.
     */
    public void clearLabels() {
        zpm.clearAll();
    }
    public Color getFieldColor() {
        return zpm.getFieldColor();
    }
    public void setFieldColor(Color fieldColor) {
        zpm.setFieldColor(fieldColor);
    }
    public Grapher2D getGrapher() {
        return zpm.getGrapher();
    }
    
    /**
     * The grapher lives only in the helper; this panel keeps no reference of its own.
     */
    public void setGrapher(Grapher2D grapher) {
        zpm.setGrapher(grapher);
    }
    public JTextField getFocusField() {
        return zpm.getFocusField();
    }
    /**
     * Like setGrapher, this hands the grapher to the helper, but it goes through the helper's
     * register method instead.
     */
    public void register(Grapher2D grapher) {
        zpm.register(grapher);
    }
    public DoubleField getXCenterField() {
        return zpm.getXCenterField();
    }
    /**
     * This swaps the field only inside the helper. The focus listener from the constructor stays
     * on the field that initComponents built, and that field stays on screen.
     */
    public void setXCenterField(DoubleField xCenterField) {
        zpm.setXCenterField(xCenterField);
    }
    public DoubleField getYCenterField() {
        return zpm.getYCenterField();
    }
    public void setYCenterField(DoubleField yCenterField) {
        zpm.setYCenterField(yCenterField);
    }
    public Slider getZoomSlider() {
        return zpm.getZoomSlider();
    }
    /**
     * The replacement slider gets none of the drag, key or mouse listeners that the constructor
     * placed on the original one.
     */
    public void setZoomSlider(Slider zoomSlider) {
        zpm.setZoomSlider(zoomSlider);
    }
    public JRadioButton getZoomCenterCursorButton() {
        return zpm.getZoomCenterCursorButton();
    }
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton) {
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
    }
    public JRadioButton getZoomCenterDefaultButton() {
        return zpm.getZoomCenterDefaultButton();
    }
    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton) {
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
    }
    /**
     * The constructor passes none of the both, x or y buttons to the helper, so these getters
     * return only what was set through the matching setters.
     */
    public JRadioButton getZoomBothButton() {
        return zpm.getZoomBothButton();
    }
    public void setZoomBothButton(JRadioButton zoomBothButton) {
        zpm.setZoomBothButton(zoomBothButton);
    }
    public JRadioButton getZoomXButton() {
        return zpm.getZoomXButton();
    }
    public void setZoomXButton(JRadioButton zoomXButton) {
        zpm.setZoomXButton(zoomXButton);
    }
    public JRadioButton getZoomYButton() {
        return zpm.getZoomYButton();
    }
    public void setZoomYButton(JRadioButton zoomYButton) {
        zpm.setZoomYButton(zoomYButton);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // This group makes the two centering radio buttons mutually exclusive, so selecting one
        // clears the other.
        zoomCenterButtonGroup = new javax.swing.ButtonGroup();
        zoomInOutPanel = new javax.swing.JPanel();
        minusLabel = new javax.swing.JLabel();
        plusLabel = new javax.swing.JLabel();
        zoomSlider = new com.bribefen.slider.Slider();
        zoomInOutLabel = new javax.swing.JLabel();
        zoomInOutLabel1 = new javax.swing.JLabel();
        zoomInOutLabel2 = new javax.swing.JLabel();
        zoomInOutLabel3 = new javax.swing.JLabel();
        zoomDirectionPanel = new javax.swing.JPanel();
        zoomCenterCursorButton = new javax.swing.JRadioButton();
        zoomCenterDefaultButton = new javax.swing.JRadioButton();
        commaLabel = new javax.swing.JLabel();
        rightParenthesisLabel = new javax.swing.JLabel();
        yCenterField = new com.bribefen.functionfield.DoubleField();
        xCenterField = new com.bribefen.functionfield.DoubleField();
        leftParenthesisLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(null);

        zoomInOutPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomInOutPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        zoomInOutPanel.setOpaque(false);
        zoomInOutPanel.setLayout(null);

        // Font style 1 is bold and 0 is plain; this pattern holds for every label and button
        // below.
        minusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        // On a vertical slider the minus label sits at the bottom (y 65) and the plus label at the
        // top (y 0), which lines them up with the low and high ends.
        minusLabel.setBounds(34, 65, 16, 13);

        plusLabel.setFont(new java.awt.Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(34, 0, 16, 13);

        zoomSlider.setForeground(new java.awt.Color(0, 0, 0));
        // The integer scale uses a maximum of 12 with a step of 1 and snapping, so the thumb can
        // only stop on whole ticks. Value 6 is half of 12, and double value 0 is the midpoint of
        // the range -6 to 6, so both scales start at the center.
        zoomSlider.setMajorTickSpacing(2);
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(javax.swing.SwingConstants.VERTICAL);
        zoomSlider.setPaintTicks(true);
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        // The double bounds run from -6 to 6, a span of 12 that matches the 12 integer steps. The
        // helper reads this double scale when it zooms.
        zoomSlider.setDoubleMax(6);
        zoomSlider.setDoubleMin(-6);
        zoomSlider.setDoubleVal(0);
        // With opaque set to false, the slider does not paint its own background, so the panel
        // behind it shows through.
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(5, 0, 30, 80);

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
        // The panel's height of 80 matches the outer panel, and the slider bounds of height 80 at
        // x 5 fill it vertically.
        zoomInOutPanel.setBounds(0, 0, 140, 80);

        zoomDirectionPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setOpaque(false);
        zoomDirectionPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
        // Centering at the cursor is selected when the panel is built.
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterCursorButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(38, 10, 134, 16);

        zoomCenterDefaultButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomCenterDefaultButton.setText("Center zoom at default");
        zoomCenterDefaultButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setBounds(38, 30, 144, 16);

        commaLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        commaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomDirectionPanel.add(commaLabel);
        // The labels and fields in this row read "(x , y)". The left parenthesis sits at x 4, the
        // x field spans x 10 to 105, the comma sits at x 106, the y field spans x 112 to 207, and
        // the right parenthesis sits at x 209, all inside the 220-wide panel.
        commaLabel.setBounds(106, 55, 3, 17);

        rightParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        rightParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomDirectionPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(209, 53, 5, 17);

        // Both center fields share this pale blue background. The helper's field colour accessors
        // can read or change it later.
        yCenterField.setBackground(new java.awt.Color(242, 242, 251));
        yCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(yCenterField);
        yCenterField.setBounds(112, 55, 95, 16);

        xCenterField.setBackground(new java.awt.Color(242, 242, 251));
        xCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(xCenterField);
        xCenterField.setBounds(10, 55, 95, 16);

        leftParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
        leftParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomDirectionPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(4, 53, 5, 17);

        add(zoomDirectionPanel);
        // This panel starts where the zoom panel ends, at x 140, and its width of 220 reaches the
        // 360-pixel edge.
        zoomDirectionPanel.setBounds(140, 0, 220, 80);

    }//GEN-END:initComponents
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel commaLabel;
    private javax.swing.JLabel leftParenthesisLabel;
    private javax.swing.JLabel minusLabel;
    private javax.swing.JLabel plusLabel;
    private javax.swing.JLabel rightParenthesisLabel;
    /**
     * These two fields are the only place that holds the components built here. The helper
     * receives the same objects, and the setters above can later point the helper at different
     * ones.
     */
    private com.bribefen.functionfield.DoubleField xCenterField;
    private com.bribefen.functionfield.DoubleField yCenterField;
    private javax.swing.ButtonGroup zoomCenterButtonGroup;
    private javax.swing.JRadioButton zoomCenterCursorButton;
    private javax.swing.JRadioButton zoomCenterDefaultButton;
    private javax.swing.JPanel zoomDirectionPanel;
    private javax.swing.JLabel zoomInOutLabel;
    private javax.swing.JLabel zoomInOutLabel1;
    private javax.swing.JLabel zoomInOutLabel2;
    private javax.swing.JLabel zoomInOutLabel3;
    private javax.swing.JPanel zoomInOutPanel;
    private com.bribefen.slider.Slider zoomSlider;
    // End of variables declaration//GEN-END:variables
    
}
