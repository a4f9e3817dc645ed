/*
 * Builds a fixed 410 by 150 Swing panel of zoom controls and hands all of their behaviour to a
 * ZoomPanelMethods helper. The controls are a vertical zoom slider, a pair of radio buttons
 * choosing the zoom center, x and y center fields, and three radio buttons choosing the zoom
 * direction. The constructor creates the widgets, passes each one to the helper, then sends slider
 * and field events on to it. Property changes fired by the helper are fired again from this panel,
 * so outside code listens here. Each public method forwards to the helper.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ZoomPanel410x150 extends JPanel implements ZoomPanelInterface {

    /**
     * Set once in the constructor; every public method uses it, so none of them may run before
     * construction finishes.
     */
    private ZoomPanelMethods zpm = null;

    /**
     * The order matters: initComponents must run first, because the widget fields are null until
     * then and the helper would be given null references.
     */
    public ZoomPanel410x150() {
        initComponents();        
        // The size holds the three sub-panels with 2-pixel margins: the slider panel spans x 2 to
        // 216, the direction panel x 216 to 408, and both cover y 2 to 102; the center panel spans
        // y 102 to 148.
        this.setSize(410, 150);        
        zpm = new ZoomPanelMethods();
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        zpm.setZoomSlider(zoomSlider);
        zpm.setZoomXButton(zoomXButton);
        zpm.setZoomYButton(zoomYButton);
        zpm.setZoomBothButton(zoomBothButton);
        // The slider and the two center fields get listeners here that pass the raw event to the
        // matching public handler below, which hands it to the helper.
        zoomSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                public void mouseDragged(java.awt.event.MouseEvent evt) {
                    zoomSliderMouseDragged(evt);
                }
            });
        zoomSlider.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                zoomSliderKeyPressed(evt);
            }
        });
        zoomSlider.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                zoomSliderMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                zoomSliderMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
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
        // Without this bridge, listeners added to this panel would never hear the helper's
        // changes, since the helper is a separate object.
        zpm.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
              zoomPanelPropertyChange(evt);   
            }
        });    
    }

   /**
    * The name and both values are passed through unchanged; Component.firePropertyChange sends
    * nothing when the old and new values are equal and non-null, so such changes stop here too.
    */
   private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
       firePropertyChange(evt.getPropertyName(),
               evt.getOldValue(), evt.getNewValue());
       
   }

    /**
     * Each of these public handlers only forwards its event to the helper of the same name and
     * adds no logic of its own.
     */
    public void xCenterFieldFocusGained(FocusEvent evt) {
        zpm.xCenterFieldFocusGained(evt);
    }

     public void yCenterFieldFocusGained(FocusEvent evt) {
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

    /**
     * This panel registers no listener that calls this method or the mouse-wheel one, so graph
     * mouse events must be passed in from outside.
     */
    public void zoomByClicking(MouseEvent evt) {
        zpm.zoomByClicking(evt);
    }

    public void zoomByMouseWheel(MouseWheelEvent evt) {
        zpm.zoomByMouseWheel(evt);
    }

    /**
     * Calls the same helper method as clearAll, so the two have the same effect.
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

    public void setGrapher(Grapher2D grapher) {
        zpm.setGrapher(grapher);
}

    public JTextField getFocusField() {
        return zpm.getFocusField();
}

    /**
     * The grapher is passed to the helper as is; the helper decides how the graph is tied to the
     * controls.
     */
    public void register(Grapher2D grapher) {
        zpm.register(grapher);
    }

    public DoubleField getXCenterField() {
        return zpm.getXCenterField();        
    }

    /**
     * Only the helper's reference changes; the field shown in this panel's layout stays the one
     * built in initComponents. The same holds for the other widget setters below.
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
    

    /**
     * The panel and its three sub-panels use null layouts, so every child is placed by the
     * setBounds call that follows its add; moving or resizing one widget means checking its
     * neighbours' coordinates by hand.
     */
    private void initComponents() {
        zoomCenterButtonGroup = new ButtonGroup();
        zoomDirectionButtonGroup = new ButtonGroup();
        zoomInOutPanel = new JPanel();
        zoomInOutLabel = new JLabel();
        minusLabel = new JLabel();
        plusLabel = new JLabel();
        zoomSlider = new Slider();
        zoomCenterPanel = new JPanel();
        zoomCenterCursorButton = new JRadioButton();
        zoomCenterDefaultButton = new JRadioButton();
        leftParenthesisLabel = new JLabel();
        xCenterField = new DoubleField();
        yCenterField = new DoubleField();
        rightParenthesisLabel = new JLabel();
        commaLabel = new JLabel();
        zoomDirectionPanel = new JPanel();
        zoomBothButton = new JRadioButton();
        zoomXButton = new JRadioButton();
        zoomYButton = new JRadioButton();

        // With opaque set to false, Swing does not fill the white background, so the panel shows
        // whatever lies behind it.
        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createEtchedBorder());
        setOpaque(false);
        setLayout(null);

        zoomInOutPanel.setBackground(new Color(255, 255, 255));
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInOutPanel.setOpaque(false);
        zoomInOutPanel.setLayout(null);

        // Font style 1 is Font.BOLD; the plain style 0 is used only for the two center fields.
        zoomInOutLabel.setFont(new Font("LucidaSans", 1, 10));
        zoomInOutLabel.setText("Right/left click on graph to zoom.");
        zoomInOutPanel.add(zoomInOutLabel);
        zoomInOutLabel.setBounds(26, 2, 173, 13);

        minusLabel.setFont(new Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        // The minus label sits near the bottom of the slider at y 81 and the plus label near its
        // top at y 14, beside a slider placed at x 79.
        minusLabel.setBounds(108, 81, 16, 13);

        plusLabel.setFont(new Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(108, 14, 16, 13);

        zoomSlider.setForeground(new Color(0, 0, 0));
        // Ticks fall at each whole step, with a longer mark every 2 steps, and snapping keeps the
        // knob on whole steps. The integer maximum is 12 with the knob starting at 6, while the
        // double range runs from -6.0 to 6.0 with 0.0 set as the starting value.
        zoomSlider.setMajorTickSpacing(2);
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(SwingConstants.VERTICAL);
        zoomSlider.setPaintTicks(true);
        // Only the tick marks are drawn, with no track behind them.
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        zoomSlider.setDoubleMax(6.0);
        zoomSlider.setDoubleMin(-6.0);
        zoomSlider.setDoubleVal(0.0);
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(79, 15, 30, 80);

        add(zoomInOutPanel);
        zoomInOutPanel.setBounds(2, 2, 214, 100);

        zoomCenterPanel.setBackground(new Color(255, 255, 255));
        zoomCenterPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomCenterPanel.setOpaque(false);
        zoomCenterPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
        // Adding both center buttons to one ButtonGroup makes them mutually exclusive; the cursor
        // option starts selected, so at least one of the two is always on.
        zoomCenterButtonGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterCursorButton.setOpaque(false);
        zoomCenterPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(60, 2, 141, 16);

        zoomCenterDefaultButton.setBackground(new Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterDefaultButton.setText("Center zoom at default");
        zoomCenterDefaultButton.setOpaque(false);
        zoomCenterPanel.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setBounds(210, 2, 144, 16);

        leftParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
        leftParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomCenterPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(99, 18, 5, 24);

        // The fields and labels form "(x , y)" by their x positions: "(" at 99, the x field from
        // 105 to 200, "," at 201, the y field from 207 to 302, and ")" at 303.
        xCenterField.setBackground(new Color(242, 242, 251));
        xCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(xCenterField);
        xCenterField.setBounds(105, 24, 95, 16);

        yCenterField.setBackground(new Color(242, 242, 251));
        yCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(yCenterField);
        yCenterField.setBounds(207, 24, 95, 16);

        rightParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
        rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomCenterPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(303, 18, 5, 24);

        commaLabel.setFont(new Font("LucidaSans", 1, 14));
        commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomCenterPanel.add(commaLabel);
        commaLabel.setBounds(201, 20, 3, 24);

        add(zoomCenterPanel);
        zoomCenterPanel.setBounds(2, 102, 406, 46);

        zoomDirectionPanel.setBackground(new Color(255, 255, 255));
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setOpaque(false);
        zoomDirectionPanel.setLayout(null);

        zoomBothButton.setBackground(new Color(255, 255, 255));
        // The three direction buttons share one group, and "both directions" starts selected, so
        // exactly one direction mode is active at the start.
        zoomDirectionButtonGroup.add(zoomBothButton);
        zoomBothButton.setFont(new Font("LucidaSans", 1, 10));
        zoomBothButton.setSelected(true);
        zoomBothButton.setText("Zoom both directions");
        zoomBothButton.setOpaque(false);
        zoomDirectionPanel.add(zoomBothButton);
        zoomBothButton.setBounds(25, 10, 136, 20);

        zoomXButton.setBackground(new Color(255, 255, 255));
        zoomDirectionButtonGroup.add(zoomXButton);
        zoomXButton.setFont(new Font("LucidaSans", 1, 10));
        zoomXButton.setText("Zoom x direction only");
        zoomXButton.setOpaque(false);
        zoomDirectionPanel.add(zoomXButton);
        zoomXButton.setBounds(25, 40, 136, 20);

        zoomYButton.setBackground(new Color(255, 255, 255));
        zoomDirectionButtonGroup.add(zoomYButton);
        zoomYButton.setFont(new Font("LucidaSans", 1, 10));
        zoomYButton.setText("Zoom y direction only");
        zoomYButton.setOpaque(false);
        zoomDirectionPanel.add(zoomYButton);
        zoomYButton.setBounds(25, 70, 136, 20);

        add(zoomDirectionPanel);
        zoomDirectionPanel.setBounds(216, 2, 192, 100);

    }
        
    /**
     * The widgets below are created in initComponents, and the constructor hands the interactive
     * ones to the helper, so both objects refer to the same components.
     */
    private JLabel commaLabel;
    private JLabel leftParenthesisLabel;
    private JLabel minusLabel;
    private JLabel plusLabel;
    private JLabel rightParenthesisLabel;
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    private JRadioButton zoomBothButton;
    /**
     * These two groups only enforce single selection in the UI; this panel never reads which
     * button is selected.
     */
    private ButtonGroup zoomCenterButtonGroup;
    private JRadioButton zoomCenterCursorButton;
    private JRadioButton zoomCenterDefaultButton;
    private JPanel zoomCenterPanel;
    private ButtonGroup zoomDirectionButtonGroup;
    private JPanel zoomDirectionPanel;
    private JLabel zoomInOutLabel;
    private JPanel zoomInOutPanel;
    private Slider zoomSlider;
    private JRadioButton zoomXButton;
    private JRadioButton zoomYButton;
   
}
