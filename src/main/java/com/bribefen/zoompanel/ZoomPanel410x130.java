/*
 * A fixed 410 by 130 pixel Swing panel that builds a set of zoom controls and hands them to a
 * ZoomPanelMethods instance, which holds the zoom behaviour. The controls are a vertical slider,
 * two radio buttons choosing the zoom center with x and y center fields, and three radio buttons
 * choosing the zoom direction. Listeners on the slider and the two center fields pass each event
 * through this panel's public handlers to that instance. Its property change events are re-fired
 * as this panel's own, so outside code can listen only to the panel. Apart from the constructor,
 * every public method is a one-line call into the same instance.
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
Grapher Zoom panel.  410 x 130 pixels.
 */
public class ZoomPanel410x130 extends JPanel implements ZoomPanelInterface {

    // Make the ZoomPanel that performs most of the methods
    ZoomPanelMethods zpm = null;

    /**
     * Builds the widgets, passes them to a new ZoomPanelMethods, then attaches the listeners that
     * route user input to it.
     */
    public ZoomPanel410x130() {

        // Must run first, because the setter calls below pass the widget fields it creates, and
        // those fields are null until it returns.
        initComponents();
        // The panel and all its sub-panels use a null layout, so the absolute bounds set in
        // initComponents only line up with this fixed size.
        this.setSize(410, 130);
        // new instance of ZoomPanelMethods
        zpm = new ZoomPanelMethods();

        // The widgets built by initComponents are given to zpm here.
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        zpm.setZoomSlider(zoomSlider);
        zpm.setZoomXButton(zoomXButton);
        zpm.setZoomYButton(zoomYButton);
        zpm.setZoomBothButton(zoomBothButton);
        // Each slider listener calls this panel's public handler rather than zpm directly, so
        // every drag, key press, enter, exit and release goes through the same delegating methods
        // that outside callers can use.
        zoomSlider.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent evt) {
                zoomSliderMouseDragged(evt);
            }
        });

        zoomSlider.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                zoomSliderKeyPressed(evt);
            }
        });

        zoomSlider.addMouseListener(new MouseAdapter() {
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

        // Only focus gains on the two center fields are forwarded, and zpm decides what to do with
        // them.
        yCenterField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                yCenterFieldFocusGained(evt);

            }
        });

        xCenterField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent evt) {
                xCenterFieldFocusGained(evt);
            }
        });

        // Forward property change events from the zoom methods to this panel's listeners
        zpm.addPropertyChangeListener(new PropertyChangeListener() {

            // Without this forwarding, listeners added to this panel would never see changes
            // raised inside zpm.
            public void propertyChange(PropertyChangeEvent evt) {
                zoomPanelPropertyChange(evt);
            }
        });

    }// end constructor

    /**
     * Re-fires the event with this panel as its source. Through JComponent.firePropertyChange, an
     * event whose old and new values are equal and non-null is not delivered.
     */
    private void zoomPanelPropertyChange(PropertyChangeEvent evt) {
        firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }

    public void xCenterFieldFocusGained(FocusEvent evt) {
        zpm.xCenterFieldFocusGained(evt);
    }

    public void yCenterFieldFocusGained(FocusEvent evt) {
        zpm.yCenterFieldFocusGained(evt);
    }

    public void zoomSliderKeyPressed(java.awt.event.KeyEvent evt) {
        zpm.zoomSliderKeyPressed(evt);
    }

    public void zoomSliderMouseDragged(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseDragged(evt);
    }

    public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseEntered(evt);
    }

    public void zoomSliderMouseExited(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseExited(evt);
    }

    public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseReleased(evt);
    }

    /**
     * Clears state held by zpm. The widgets built here are not touched directly.
     */
    public void clearAll() {
        zpm.clearAll();
    }

    /**
     * Nothing in this panel registers a listener that calls this, so a caller must forward clicks
     * on the graph itself.
     */
    public void zoomByClicking(MouseEvent evt) {
        zpm.zoomByClicking(evt);
    }

    /**
     * Like zoomByClicking, this must be fed wheel events by the caller, since no wheel listener is
     * attached here.
     */
    public void zoomByMouseWheel(MouseWheelEvent evt) {
        zpm.zoomByMouseWheel(evt);
    }

    /**
     * Makes the same zpm.clearAll call as clearAll.
     */
    public void clearLabels() {
        zpm.clearAll();
    }

    public Color getFieldColor() {
       return zpm.getFieldColor();
    }

    public void setFieldColor(Color fieldColor){
        zpm.setFieldColor(fieldColor);
    }

    public Grapher2D getGrapher() {
        return zpm.getGrapher();
    }

    /**
     * The grapher is stored only in zpm, and this panel keeps no reference of its own.
     */
    public void setGrapher(Grapher2D grapher) {
        zpm.setGrapher(grapher);
    }

    public JTextField getFocusField() {
        return zpm.getFocusField();
    }

    /**
     * Passes the grapher to zpm's register method. What registration sets up beyond setGrapher is
     * decided there.
     */
    public void register(Grapher2D grapher) {
        zpm.register(grapher);
    }

    public DoubleField getXCenterField() {
        return zpm.getXCenterField();
    }

    /**
     * Replaces only zpm's reference. The field on screen stays the one built in initComponents,
     * and the new field gets no focus listener, so after this call the getter and the displayed
     * widget differ.
     */
    public void setXCenterField(DoubleField xCenterField) {
        zpm.setXCenterField(xCenterField);
    }

    public DoubleField getYCenterField() {
        return zpm.getYCenterField();
    }

    /**
     * Same as setXCenterField: the displayed y field and its focus listener are left unchanged.
     */
    public void setYCenterField(DoubleField yCenterField) {
        zpm.setYCenterField(yCenterField);
    }

    public Slider getZoomSlider() {
        return zpm.getZoomSlider();
    }

    /**
     * A slider passed here is not added to the panel and gets none of the mouse or key listeners
     * attached in the constructor.
     */
    public void setZoomSlider(Slider zoomSlider) {
        zpm.setZoomSlider(zoomSlider);
    }

    public JRadioButton getZoomCenterCursorButton() {
        return zpm.getZoomCenterCursorButton();
    }

    /**
     * The replacement button is not placed in zoomCenterButtonGroup, so it is not mutually
     * exclusive with the displayed buttons.
     */
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton) {
        this.zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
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

    /**
     * As with the center buttons, a replacement is not added to zoomDirectionButtonGroup.
     */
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
    private void initComponents() {
        // Each group makes its radio buttons mutually exclusive: one group for the two center
        // choices, one for the three direction choices.
        zoomCenterButtonGroup = new ButtonGroup();
        zoomDirectionButtonGroup = new ButtonGroup();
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
        zoomInOutPanel = new JPanel();
        minusLabel = new JLabel();
        plusLabel = new JLabel();
        zoomSlider = new Slider();
        zoomInOutLabel = new JLabel();
        zoomInOutLabel1 = new JLabel();
        zoomInOutLabel2 = new JLabel();
        zoomInOutLabel3 = new JLabel();

        // A white background is set but opacity is turned off, so the parent shows through. The
        // null layout means every child below needs explicit bounds.
        setBackground(new Color(255, 255, 255));
        setBorder(BorderFactory.createEtchedBorder());
        setOpaque(false);
        setLayout(null);

        zoomCenterPanel.setBackground(new Color(255, 255, 255));
        zoomCenterPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomCenterPanel.setOpaque(false);
        zoomCenterPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
        zoomCenterButtonGroup.add(zoomCenterCursorButton);
        // In the Font constructor, style 1 is bold and style 0 (used for the fields) is plain.
        zoomCenterCursorButton.setFont(new Font("LucidaSans", 1, 10));
        // Centering at the cursor is the starting choice, and the group keeps exactly one of the
        // two center buttons selected.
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
        // The parenthesis and comma labels frame the two fields as an (x, y) pair: left paren at x
        // 99, x field from 105 to 200, comma at 201, y field from 207 to 302, right paren at 303.
        leftParenthesisLabel.setBounds(99, 18, 5, 24);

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
        // Fills the bottom strip from y 82 to 128 across nearly the full width, under the two
        // upper panels, which both end at y 82.
        zoomCenterPanel.setBounds(2, 82, 406, 46);

        zoomDirectionPanel.setBackground(new Color(255, 255, 255));
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setOpaque(false);
        zoomDirectionPanel.setLayout(null);

        zoomBothButton.setBackground(new Color(255, 255, 255));
        zoomDirectionButtonGroup.add(zoomBothButton);
        zoomBothButton.setFont(new Font("LucidaSans", 1, 10));
        // Zooming both directions is the starting choice.
        zoomBothButton.setSelected(true);
        zoomBothButton.setText("Zoom both directions");
        zoomBothButton.setOpaque(false);
        zoomDirectionPanel.add(zoomBothButton);
        zoomBothButton.setBounds(38, 2, 136, 20);

        zoomXButton.setBackground(new Color(255, 255, 255));
        zoomDirectionButtonGroup.add(zoomXButton);
        zoomXButton.setFont(new Font("LucidaSans", 1, 10));
        zoomXButton.setText("Zoom x direction only");
        zoomXButton.setOpaque(false);
        zoomDirectionPanel.add(zoomXButton);
        zoomXButton.setBounds(38, 28, 136, 20);

        zoomYButton.setBackground(new Color(255, 255, 255));
        zoomDirectionButtonGroup.add(zoomYButton);
        zoomYButton.setFont(new Font("LucidaSans", 1, 10));
        zoomYButton.setText("Zoom y direction only");
        zoomYButton.setOpaque(false);
        zoomDirectionPanel.add(zoomYButton);
        zoomYButton.setBounds(38, 54, 136, 20);

        add(zoomDirectionPanel);
        // Placed at x 190 with width 218, so it ends at x 408, directly right of zoomInOutPanel,
        // which spans x 0 to 190.
        zoomDirectionPanel.setBounds(190, 2, 218, 80);

        zoomInOutPanel.setBackground(new Color(255, 255, 255));
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInOutPanel.setOpaque(false);
        zoomInOutPanel.setLayout(null);

        minusLabel.setFont(new Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // In the vertical slider the minus label sits at the bottom (y 65) and the plus label at
        // the top (y 0), marking which end zooms out and which zooms in.
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        minusLabel.setBounds(34, 65, 16, 13);

        plusLabel.setFont(new Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(34, 0, 16, 13);

        zoomSlider.setForeground(new Color(0, 0, 0));
        zoomSlider.setMajorTickSpacing(2);
        // The integer side is given a maximum of 12, ticks every 2 (major) and every 1 (minor),
        // with snapping on.
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(SwingConstants.VERTICAL);
        zoomSlider.setPaintTicks(true);
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        // Starts with integer value 6 while the double side is set to 0.0 on a range of -6.0 to
        // 6.0.
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        zoomSlider.setDoubleMax(6.0);
        zoomSlider.setDoubleMin(-6.0);
        zoomSlider.setDoubleVal(0.0);
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(5, 0, 30, 80);

        // The instruction labels list the three ways to zoom: clicking the graph, dragging the
        // slider and scrolling the wheel. Of these, only the slider is wired up inside this panel.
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
        // Added last but placed at the left, top corner. With a null layout, the order of add
        // calls only affects painting overlap, not position.
        zoomInOutPanel.setBounds(0, 2, 190, 80);

    }
    // Variables declaration
    private JLabel commaLabel;
    private JLabel leftParenthesisLabel;
    private JLabel minusLabel;
    private JLabel plusLabel;
    private JLabel rightParenthesisLabel;
    /**
     * These two fields and the slider are the instances shown on screen and given to zpm in the
     * constructor, and the constructor's listeners are attached to them.
     */
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    private JRadioButton zoomBothButton;
    private ButtonGroup zoomCenterButtonGroup;
    private JRadioButton zoomCenterCursorButton;
    private JRadioButton zoomCenterDefaultButton;
    private JPanel zoomCenterPanel;
    private ButtonGroup zoomDirectionButtonGroup;
    private JPanel zoomDirectionPanel;
    private JLabel zoomInOutLabel;
    private JLabel zoomInOutLabel1;
    private JLabel zoomInOutLabel2;
    private JLabel zoomInOutLabel3;
    private JPanel zoomInOutPanel;
    /**
     * Carries both an integer value and a double value, and both are set in initComponents.
     */
    private Slider zoomSlider;
    private JRadioButton zoomXButton;
    private JRadioButton zoomYButton;
    // End of variables declaration
}
