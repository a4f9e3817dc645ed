/*
 * A fixed 450 by 80 Swing panel with two halves. The left half holds a vertical zoom slider and
 * hint labels. The right half lets the user centre the zoom at the cursor or at a default point
 * typed into x and y fields. All zoom behaviour lives in a ZoomPanelMethods helper: the
 * constructor builds the widgets, hands the slider, both centre fields and the two centre buttons
 * to the helper, and routes slider and field events to it. The helper's property changes are
 * re-fired from this panel, and every public method here only forwards to the helper.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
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

/**
 * Implements ZoomPanelInterface purely by delegation, so swapping in another layout only needs a
 * new panel that feeds its own widgets to a ZoomPanelMethods instance.
 */
public class ZoomPanel450x80 extends JPanel implements ZoomPanelInterface {
    /**
     * Owns every piece of zoom logic and state. It stays null until the constructor creates it
     * after initComponents.
     */
    private ZoomPanelMethods zpm = null;
    
    /** Creates new form ZoomPanel450x80 */
    public ZoomPanel450x80() {
        // Must run before the helper is given its widgets, because the widget fields are null
        // until initComponents creates them.
        initComponents();
        // Matches the absolute layout below, where two 225 pixel wide subpanels sit side by side
        // and are each 80 pixels tall.
        setSize(450, 80);
        
        zpm = new ZoomPanelMethods();
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        // No zoom-both, zoom-x or zoom-y buttons are built or passed here. Their getters return
        // whatever the helper holds, which changes only through the matching setters.
        zpm.setZoomSlider(zoomSlider);
  
        // Listeners are attached only after the helper exists and has its widgets, so no delegated
        // event can reach a null helper.
        zoomSlider.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                zoomSliderMouseDragged(evt);
            }
        });

        zoomSlider.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                zoomSliderKeyPressed(evt);
            }
        });

        zoomSlider.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                zoomSliderMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                zoomSliderMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                zoomSliderMouseReleased(evt);
            }
        });

        yCenterField.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                yCenterFieldFocusGained(evt);
            }
        });

        xCenterField.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                xCenterFieldFocusGained(evt);
            }
        });
        
        // Events from the helper would otherwise have the helper as their source. Forwarding them
        // lets listeners registered on this panel receive them.
        zpm.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                zoomPanelPropertyChange(evt);
            }
        });
    }   
    
    /**
     * Re-fires through the standard JComponent mechanism with this panel as the source. An event
     * whose old and new values are equal and non-null is dropped there.
     */
    private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
        firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }
    

    /**
     * This handler and the five below it each pass the event unchanged to the helper method of the
     * same name.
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
     * No listener in this class calls this method. Clicks on a graph reach it only when other code
     * forwards them.
     */
    public void zoomByClicking(MouseEvent evt) {
        zpm.zoomByClicking(evt);
    }  

    /**
     * Like zoomByClicking, nothing in this class registers this method for wheel events.
     */
    public void zoomByMouseWheel(MouseWheelEvent evt) {
        zpm.zoomByMouseWheel(evt);
    }
   
    /**
     * Has the same effect as clearAll, because both forward to the helper's clearAll.
     */
    public void clearLabels() {
        zpm.clearAll();
    }
 
    public java.awt.Color getFieldColor() {
       return zpm.getFieldColor();
    }

    public void setFieldColor(java.awt.Color fieldColor) {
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
     * Forwards the grapher to the helper's register method, which is separate from setGrapher.
     */
    public void register(Grapher2D grapher) {
        zpm.register(grapher);
    }
    
    //////P Bean properties
    public DoubleField getXCenterField() {
        return zpm.getXCenterField();
    }

    /**
     * This setter and the other widget setters replace only the helper's reference. The widget
     * already placed in this panel's layout stays visible, and the private field keeps pointing at
     * it.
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
  * Builds the whole UI with null layouts and fixed pixel bounds. The zoom controls fill x 0 to 225
  * and the centre controls fill x 225 to 450.
  */
 private void initComponents() {//GEN-BEGIN:initComponents
        zoomCenterButtonGroup = new ButtonGroup();
        zoomInOutPanel = new JPanel();
        minusLabel = new JLabel();
        plusLabel = new JLabel();
        zoomSlider = new Slider();
        zoomInOutLabel = new JLabel();
        zoomInOutLabel1 = new JLabel();
        zoomInOutLabel2 = new JLabel();
        zoomInOutLabel3 = new JLabel();
        zoomDirectionPanel = new JPanel();
        zoomCenterCursorButton = new JRadioButton();
        zoomCenterDefaultButton = new JRadioButton();
        commaLabel = new JLabel();
        rightParenthesisLabel = new JLabel();
        yCenterField = new DoubleField();
        xCenterField = new DoubleField();
        leftParenthesisLabel = new JLabel();

        setBackground(new Color(255, 255, 255));
        setOpaque(false);
        // With a null layout, each child shows only where its setBounds puts it. A child added
        // without bounds keeps a zero size and stays invisible.
        setLayout(null);

        zoomInOutPanel.setBackground(Color.gray);
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInOutPanel.setLayout(null);

        // Font style 1 is Font.BOLD and style 0 is Font.PLAIN. The same codes recur in every font
        // below.
        minusLabel.setFont(new Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        // The minus label sits at the bottom of the 80 pixel column and the plus label at the top.
        // Both sit just right of the slider, which spans x 5 to 35.
        minusLabel.setBounds(34, 65, 16, 13);

        plusLabel.setFont(new Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(34, 0, 16, 13);

        // The integer range runs from 0 to 12, snaps to unit ticks and starts at the middle value
        // 6. The Slider's own double range, -6 to 6, has the same width of 12 and likewise starts
        // at its middle, 0.
        zoomSlider.setForeground(new Color(0, 0, 0));
        zoomSlider.setMajorTickSpacing(2);
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(SwingConstants.VERTICAL);
        zoomSlider.setPaintTicks(true);
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        zoomSlider.setDoubleMax(6.0);
        zoomSlider.setDoubleMin(-6.0);
        zoomSlider.setDoubleVal(0.0);
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(5, 0, 30, 80);

        // The four labels stacked at x 75 list the ways to zoom, and only the heading is bold.
        zoomInOutLabel.setFont(new Font("LucidaSans", 1, 9));
        zoomInOutLabel.setText("To zoom:");
        zoomInOutPanel.add(zoomInOutLabel);
        zoomInOutLabel.setBounds(75, 5, 62, 15);

        zoomInOutLabel1.setFont(new Font("LucidaSans", 0, 9));
        zoomInOutLabel1.setText("* R/L click graph");
        zoomInOutPanel.add(zoomInOutLabel1);
        zoomInOutLabel1.setBounds(75, 23, 77, 15);

        zoomInOutLabel2.setFont(new Font("LucidaSans", 0, 9));
        zoomInOutLabel2.setText("* Drag slider");
        zoomInOutPanel.add(zoomInOutLabel2);
        zoomInOutLabel2.setBounds(75, 40, 62, 15);

        zoomInOutLabel3.setFont(new Font("LucidaSans", 0, 9));
        zoomInOutLabel3.setText("* Scroll wheel");
        zoomInOutPanel.add(zoomInOutLabel3);
        zoomInOutLabel3.setBounds(75, 57, 62, 15);

        add(zoomInOutPanel);
        zoomInOutPanel.setBounds(0, 0, 225, 80);

        zoomDirectionPanel.setBackground(Color.gray);
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
        // Putting both centre buttons in one group keeps exactly one of them selected. Centring at
        // the cursor is selected at start-up.
        zoomCenterButtonGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterCursorButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(38, 10, 134, 16);

        zoomCenterDefaultButton.setBackground(new Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterDefaultButton.setText("Center zoom at default");
        zoomCenterDefaultButton.setOpaque(false);
        zoomDirectionPanel.add(zoomCenterDefaultButton);
        zoomCenterDefaultButton.setBounds(38, 30, 144, 16);

        // The parenthesis and comma labels wrap the two fields so the row reads as a coordinate
        // pair, (x , y).
        commaLabel.setFont(new Font("LucidaSans", 1, 14));
        commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomDirectionPanel.add(commaLabel);
        commaLabel.setBounds(106, 55, 3, 17);

        rightParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
        rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomDirectionPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(209, 53, 5, 17);

        // The y field spans x 112 to 207 and the x field spans x 10 to 105, with the comma label
        // at x 106 between them.
        yCenterField.setBackground(new Color(242, 242, 251));
        yCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(yCenterField);
        yCenterField.setBounds(112, 55, 95, 16);

        xCenterField.setBackground(new Color(242, 242, 251));
        xCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomDirectionPanel.add(xCenterField);
        xCenterField.setBounds(10, 55, 95, 16);

        leftParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
        leftParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomDirectionPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(4, 53, 5, 17);

        add(zoomDirectionPanel);
        zoomDirectionPanel.setBounds(225, 0, 225, 80);

    }//GEN-END:initComponents
    /**
     * Widget fields are set once in initComponents and then shared with the helper by reference
     * from the constructor.
     */
    private ButtonGroup zoomCenterButtonGroup;
    private JLabel commaLabel;
    private JPanel zoomInOutPanel;
    private Slider zoomSlider;
    private JLabel leftParenthesisLabel;
    private JLabel zoomInOutLabel1;
    private JLabel zoomInOutLabel2;
    private JLabel minusLabel;
    private JLabel plusLabel;
    private JLabel zoomInOutLabel;
    private JPanel zoomDirectionPanel;
    private JRadioButton zoomCenterDefaultButton;
    private JRadioButton zoomCenterCursorButton;
    private JLabel zoomInOutLabel3;
    private JLabel rightParenthesisLabel;
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    // End of variables declaration//GEN-END:variables

}
