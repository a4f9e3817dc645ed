/*
 * Builds a fixed 350x100 zoom control and hands all of its behaviour to one ZoomPanelMethods
 * helper. initComponents creates the widgets: a vertical slider with instruction labels on the
 * left, and two radio buttons plus x/y center fields on the right. The constructor then passes the
 * slider, the center fields and those two buttons to the helper and attaches listeners that route
 * slider and field events to it. Property changes raised by the helper are re-fired from this
 * panel, so outside listeners only need to watch the panel. Every public method here simply
 * forwards to the helper.
 */
package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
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

/**
 * The ZoomPanel350x100 is a JPanel that contains a linear Slider and 2 radio button JRadioButtons and some
 * labels.  The slider is used to zoom the attached Grapher2D. <br>
 * The work is delegated to a ZoomPanelMethods instance, whose property changes are re-fired by this panel.
 * @see Grapher2D
 * @see Slider
 */
public class ZoomPanel350x100 extends javax.swing.JPanel implements ZoomPanelInterface {  
  
  /**
   * Stays null until the constructor assigns it after initComponents; each public method below
   * dereferences it, so none of them may run before construction ends.
   */
  private ZoomPanelMethods zpm = null;
  public  Grapher2D getGrapher() { return zpm.getGrapher(); }
  public void  setGrapher(Grapher2D grapher) { zpm.setGrapher(grapher); }
  public JTextField getFocusField() { return zpm.getFocusField(); }
  public void register(Grapher2D grapher) { zpm.register(grapher);}

  public void xCenterFieldFocusGained(FocusEvent evt) {zpm.xCenterFieldFocusGained(evt);}
  public void yCenterFieldFocusGained(FocusEvent evt) {zpm.yCenterFieldFocusGained(evt);}
  public void zoomSliderKeyPressed(java.awt.event.KeyEvent evt) {zpm.zoomSliderKeyPressed(evt);}  
  public void zoomSliderMouseDragged(java.awt.event.MouseEvent evt) {zpm.zoomSliderMouseDragged(evt);}
  public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt) {zpm.zoomSliderMouseEntered(evt);}
  public void zoomSliderMouseExited(java.awt.event.MouseEvent evt) {zpm.zoomSliderMouseExited(evt);}
  public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt) {zpm.zoomSliderMouseReleased(evt);}
  public void clearAll() { zpm.clearAll(); }
  public void zoomByClicking(MouseEvent evt) {zpm.zoomByClicking(evt);}
  public void zoomByMouseWheel(MouseWheelEvent evt) {zpm.zoomByMouseWheel(evt);}
  /**
   * Calls the same helper method as clearAll, so the two methods have identical effects.
   */
  public void clearLabels() {zpm.clearAll();}
  public Color getFieldColor() {return zpm.getFieldColor();}
  public void setFieldColor(Color fieldColor) {zpm.setFieldColor(fieldColor);}

  public DoubleField getXCenterField() {return zpm.getXCenterField();}
  public void setXCenterField(DoubleField xCenterField) {
    zpm.setXCenterField(xCenterField);
  }
 
  public DoubleField getYCenterField() {return zpm.getYCenterField();}
  public void setYCenterField(DoubleField yCenterField) {
    zpm.setYCenterField(yCenterField);
  }

  public Slider getZoomSlider() {return zpm.getZoomSlider();}
  public void setZoomSlider(Slider zoomSlider) {zpm.setZoomSlider(zoomSlider);}

  public JRadioButton getZoomCenterCursorButton() {return zpm.getZoomCenterCursorButton();}
  public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton) { 
    zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
  }

  public JRadioButton getZoomCenterDefaultButton() {return zpm.getZoomCenterDefaultButton();}
  public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton) {
    zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
  }

  /**
   * The constructor gives the helper only the cursor and default center buttons; the both, X and Y
   * buttons reach it only through these setters.
   */
  public JRadioButton getZoomBothButton() {return zpm.getZoomBothButton();}
  public void setZoomBothButton(JRadioButton zoomBothButton) {
    zpm.setZoomBothButton(zoomBothButton);
  }

  public JRadioButton getZoomXButton() {return zpm.getZoomXButton();}
  public void setZoomXButton(JRadioButton zoomXButton) {
    zpm.setZoomXButton(zoomXButton);
  }

  public JRadioButton getZoomYButton() {return zpm.getZoomYButton();}
  public void setZoomYButton(JRadioButton zoomYButton) {
    zpm.setZoomYButton(zoomYButton);
  }
  
  /** Creates new form ZoomPanel */
  public ZoomPanel350x100() {
    // Must run first: the helper setters below receive the widget fields, and those fields are
    // null until initComponents creates them.
    initComponents();
    
    // 350 is the combined width of the two child panels (0–140 and 140–350), and 100 is their
    // shared height.
    setSize(350,100);  // set default size.
    zpm = new ZoomPanelMethods();
    // The helper receives the same component instances this panel displays, so changes it makes to
    // them show up on screen directly.
    zpm.setXCenterField(xCenterField);
    zpm.setYCenterField(yCenterField);
    zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
    zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
    zpm.setZoomSlider(zoomSlider);
    
    // Each listener calls this panel's public forwarding method rather than the helper itself. The
    // event then goes on to zpm through the one-line delegates above.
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
    // Enter, exit and release are the only mouse callbacks forwarded; clicks and presses on the
    // slider reach no handler here.
    zoomSlider.addMouseListener(new java.awt.event.MouseAdapter() {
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

    // Only focus gain is forwarded for the center fields; losing focus triggers nothing in this
    // panel.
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
    // Registered last, once the helper is fully configured, so any property changes fired while it
    // was being set up are not passed on.
    zpm.addPropertyChangeListener(
      new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) { 
          zoomPanelPropertyChange(evt);
        }
    });
  }
  
  private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
    // Re-fires under this panel as source with the same name and values; as with Swing's standard
    // property support, nothing is sent when old and new are equal and non-null.
    firePropertyChange(evt.getPropertyName(),evt.getOldValue(),evt.getNewValue());
  }
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // The layout is absolute: this panel and both sub-panels use a null layout, so every child
    // needs its own setBounds call, and moving one widget means adjusting its neighbours by hand.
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
    setLayout(null);

    zoomInOutPanel.setBackground(new Color(255, 255, 255));
    zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
    // Opaque is false, so the white background set above is not painted and the parent's
    // background shows through.
    zoomInOutPanel.setOpaque(false);
    zoomInOutPanel.setLayout(null);

    minusLabel.setFont(new Font("LucidaSans", 1, 10));
    minusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    minusLabel.setText("(-)");
    minusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
    zoomInOutPanel.add(minusLabel);
    // Bounds are relative to zoomInOutPanel, not to this panel; the label sits just right of the
    // slider, which spans x 5–35.
    minusLabel.setBounds(34, 80, 16, 13);

    plusLabel.setFont(new Font("LucidaSans", 1, 10));
    plusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    plusLabel.setText("(+)");
    plusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
    zoomInOutPanel.add(plusLabel);
    plusLabel.setBounds(34, 5, 16, 13);

    zoomSlider.setForeground(new Color(0, 0, 0));
    // Major ticks every 2 and minor ticks every 1 give 7 long and 6 short marks across the 12-step
    // range when the minimum is 0.
    zoomSlider.setMajorTickSpacing(2);
    zoomSlider.setMaximum(12);
    zoomSlider.setMinorTickSpacing(1);
    // The vertical slider runs top to bottom inside its 30x90 bounds, between the (+) label at
    // the top and the (-) label at the bottom.
    zoomSlider.setOrientation(SwingConstants.VERTICAL);
    zoomSlider.setPaintTicks(true);
    zoomSlider.setPaintTrack(false);
    // Snapping together with a minor spacing of 1 keeps the integer value on whole steps.
    zoomSlider.setSnapToTicks(true);
    // The integer value 6 and the double value 0.0 each sit at the middle of their own range: 6 of
    // 12, and 0.0 halfway between -6.0 and 6.0.
    zoomSlider.setValue(6);
    zoomSlider.setDoubleBuffered(true);
    zoomSlider.setDoubleMax(6.0);
    zoomSlider.setDoubleMin(-6.0);
    zoomSlider.setDoubleVal(0.0);
    zoomSlider.setOpaque(false);
    zoomInOutPanel.add(zoomSlider);
    zoomSlider.setBounds(5, 5, 30, 90);

    zoomInOutLabel.setFont(new Font("LucidaSans", 1, 9));
    zoomInOutLabel.setText("To zoom:");
    zoomInOutPanel.add(zoomInOutLabel);
    // The instruction labels stack at 15-pixel steps (y 12, 27, 42, 57) to the right of the
    // slider.
    zoomInOutLabel.setBounds(55, 12, 62, 15);

    zoomInOutLabel1.setFont(new Font("LucidaSans", 0, 9));
    zoomInOutLabel1.setText("* R/L click graph");
    zoomInOutPanel.add(zoomInOutLabel1);
    zoomInOutLabel1.setBounds(55, 27, 77, 15);

    zoomInOutLabel2.setFont(new Font("LucidaSans", 0, 9));
    zoomInOutLabel2.setText("* Drag slider");
    zoomInOutPanel.add(zoomInOutLabel2);
    zoomInOutLabel2.setBounds(55, 42, 62, 15);

    zoomInOutLabel3.setFont(new Font("LucidaSans", 0, 9));
    zoomInOutLabel3.setText("* Scroll wheel");
    zoomInOutPanel.add(zoomInOutLabel3);
    zoomInOutLabel3.setBounds(55, 57, 62, 15);

    add(zoomInOutPanel);
    // The left section covers x 0–140, and zoomDirectionPanel below starts at 140 so the two sit
    // edge to edge.
    zoomInOutPanel.setBounds(0, 0, 140, 100);

    zoomDirectionPanel.setBackground(new Color(255, 255, 255));
    zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
    zoomDirectionPanel.setOpaque(false);
    zoomDirectionPanel.setLayout(null);

    zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
    // Putting both radio buttons in one ButtonGroup makes them exclusive, so selecting one clears
    // the other.
    zoomCenterButtonGroup.add(zoomCenterCursorButton);
    zoomCenterCursorButton.setFont(new Font("LucidaSans", 0, 10));
    // The cursor-centred mode starts selected, so zooming begins centred at the cursor until the
    // user picks the default.
    zoomCenterCursorButton.setSelected(true);
    zoomCenterCursorButton.setText("Center zoom at cursor");
    zoomCenterCursorButton.setOpaque(false);
    zoomDirectionPanel.add(zoomCenterCursorButton);
    zoomCenterCursorButton.setBounds(33, 13, 134, 16);

    zoomCenterDefaultButton.setBackground(new Color(255, 255, 255));
    zoomCenterButtonGroup.add(zoomCenterDefaultButton);
    zoomCenterDefaultButton.setFont(new Font("LucidaSans", 0, 10));
    zoomCenterDefaultButton.setText("Center zoom at default");
    zoomCenterDefaultButton.setOpaque(false);
    zoomDirectionPanel.add(zoomCenterDefaultButton);
    zoomCenterDefaultButton.setBounds(33, 42, 144, 16);

    commaLabel.setFont(new Font("LucidaSans", 1, 14));
    commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
    commaLabel.setText(",");
    zoomDirectionPanel.add(commaLabel);
    // The row at y 69–71 reads as a coordinate pair: "(" at x 4, x field 10–100, "," at 101, y
    // field 107–197, ")" at 199.
    commaLabel.setBounds(101, 71, 3, 17);

    rightParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
    rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
    rightParenthesisLabel.setText(")");
    zoomDirectionPanel.add(rightParenthesisLabel);
    rightParenthesisLabel.setBounds(199, 69, 5, 17);

    // Both center fields use the same pale fill so they stand out from the transparent panel
    // behind them.
    yCenterField.setBackground(new Color(242, 242, 251));
    yCenterField.setFont(new Font("LucidaSans", 0, 10));
    zoomDirectionPanel.add(yCenterField);
    yCenterField.setBounds(107, 71, 90, 16);

    xCenterField.setBackground(new Color(242, 242, 251));
    xCenterField.setFont(new Font("LucidaSans", 0, 10));
    zoomDirectionPanel.add(xCenterField);
    xCenterField.setBounds(10, 71, 90, 16);

    leftParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
    leftParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
    leftParenthesisLabel.setText("(");
    zoomDirectionPanel.add(leftParenthesisLabel);
    leftParenthesisLabel.setBounds(4, 69, 5, 17);

    add(zoomDirectionPanel);
    // At 210 pixels wide this section ends exactly at the panel's 350-pixel edge; the ")" label
    // ends at x 204 inside it.
    zoomDirectionPanel.setBounds(140, 0, 210, 100);

  }
  
  // Variables declaration
  private JLabel commaLabel;
  private JLabel leftParenthesisLabel;
  private JLabel minusLabel;
  private JLabel plusLabel;
  private JLabel rightParenthesisLabel;
  private DoubleField xCenterField;
  private DoubleField yCenterField;
  private ButtonGroup zoomCenterButtonGroup;
  /**
   * Passed to the helper in the constructor along with the other center button.
   */
  private JRadioButton zoomCenterCursorButton;
  private JRadioButton zoomCenterDefaultButton;
  private JPanel zoomDirectionPanel;
  private JLabel zoomInOutLabel;
  private JLabel zoomInOutLabel1;
  private JLabel zoomInOutLabel2;
  private JLabel zoomInOutLabel3;
  private JPanel zoomInOutPanel;
  /**
   * Passed to the helper in the constructor; all zoom input from the slider reaches the helper
   * through the listeners attached there.
   */
  private Slider zoomSlider;
  // End of variables declaration
}
