package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.awt.Font;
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
 * A panel with a default width of 410 and default height of 80 containing Zoom controls.
 * 
 * The panel shows a pair of panels side-by-side. The panel on the left is the Zoom In/Out panel.
 * The panel on the right is the Zoom direction panel. 
 * <p>In the Zoom In/Out panel there is a Slider oriented vertically, with "(+)" at the top
 * and "(-)" at the bottom. To the right of the Slider is a column of statements listing the
 * zoom techniques: clicking the graph, dragging the slider and rolling the scroll wheel.
 * <p>The Zoom direction panel contains two radio buttons. The first (selected by default) 
 * centers the zoom at the cursor; the second centers the zoom at the default center.
 * Below them are the fields for the X and Y center.
 * <p>All behaviour is delegated to a ZoomPanelMethods instance.
 * @see Grapher2D
 */
public class ZoomPanel410x80 extends JPanel implements ZoomPanelInterface {

    // Instead of extending ZoomPanelMethods, delegate to a member field of ZoomPanelMethods.
    // All the methods and properties that are in ZoomPanelMethods will be accessed via a delegate
    // named "zpm".


    private ZoomPanelMethods zpm = null;   // Constructor will instantiate zpm as a new ZoomPanelMethods().

    
    
    /** 
    * Creates a new instance of ZoomPanel410x80
    */
    public ZoomPanel410x80() {
        initComponents();

        // This size matches the combined bounds of the two sub-panels set in initComponents(). A
        // layout manager on a parent container may still override it.
        setSize(410,80);
        
        // zpm must exist before any listener below can run, because every handler forwards to it.
        // initComponents() must run first so that the fields passed to zpm are already built.
        zpm = new ZoomPanelMethods();          // Instantiate the delegate field.
        
        // Initialize the ZoomPanelMethods's variables for use with this ZoomPanel410x80 instance.
        zpm.setXCenterField(xCenterField);
        zpm.setYCenterField(yCenterField);
        // Both center buttons are in one ButtonGroup, so at most one is selected at a time. The
        // cursor button starts selected.
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
        zpm.setZoomSlider(zoomSlider);
        
        // Set up listening hardware for the Slider.
        zoomSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                zoomSliderMouseDragged(evt);
            }
        });
        zoomSlider.addKeyListener(new java.awt.event.KeyAdapter(){
            public void keyPressed(java.awt.event.KeyEvent evt){
                zoomSliderKeyPressed(evt);
            }
        });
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
        
        // Set up listening hardware for the xCenterField and yCenterField.
        yCenterField.addFocusListener(new java.awt.event.FocusAdapter(){
            public void focusGained(java.awt.event.FocusEvent evt){
                yCenterFieldFocusGained(evt);
            }
        });
        xCenterField.addFocusListener(new java.awt.event.FocusAdapter(){
            public void focusGained(java.awt.event.FocusEvent evt){
                xCenterFieldFocusGained(evt);
            }
        });

        // Forward property changes fired by zpm to the listeners of this ZoomPanel410x80.
        zpm.addPropertyChangeListener(new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent evt){
                zoomPanelPropertyChange(evt);
            }
        });
        
    }

    
    // *************************** Listener Methods for Components **********************************************
    //
    private void zoomPanelPropertyChange(PropertyChangeEvent evt){
        // Re-fires each event from zpm under its own name and values, so listeners registered on
        // this panel see the delegate's changes. PropertyChangeSupport drops the event when old
        // and new values are equal and both non-null.
        firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }
    
    public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt){
        zpm.xCenterFieldFocusGained(evt);
    }
    
    public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt){
        zpm.yCenterFieldFocusGained(evt);
    }
    
    public void zoomSliderKeyPressed(java.awt.event.KeyEvent evt){
        zpm.zoomSliderKeyPressed(evt);
    }
    
    public void zoomSliderMouseDragged(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseDragged(evt);
    }
    
    
    public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt){
        zpm.zoomSliderMouseEntered(evt);
    }
    
    
    public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt){
        zpm.zoomSliderMouseReleased(evt);
    }
    
    
    public void zoomSliderMouseExited(java.awt.event.MouseEvent evt) {
        zpm.zoomSliderMouseExited(evt);
    }
    
    // ***************************************** Other Methods for the ZoomPanel410x80 Object **************************
    
    public void clearAll(){
        zpm.clearAll();  
    }

    /**
     * Zooms in or out in response to a mouse click on the grapher.
     * @param evt The mouse event of the click.
     */
    public void zoomByClicking(MouseEvent evt){
        // Meant to be called from the grapher's own mouse handling, since this panel does not
        // listen to the graph.
        zpm.zoomByClicking(evt);
    }
    
    /**
     * Zooms in or out, as specified by the scroll direction of the mouse wheel.
     */
    public void zoomByMouseWheel(MouseWheelEvent evt){
        // This is likewise called by the owner of the grapher; wheel events over the slider are
        // not routed here.
        zpm.zoomByMouseWheel(evt);
    }
    
    /** Same as the clearAll() method.
     * @see #clearAll
     */
    public void clearLabels(){
        // Kept as an alias, and it does exactly what clearAll() does.
        zpm.clearAll();
    }

    public Color getFieldColor(){
        return zpm.getFieldColor();
    }
    
    public void setFieldColor(Color fieldColor){
        zpm.setFieldColor(fieldColor);
    }

    
    
    // ********************* Methods for the Grapher2D instance field. ******************************
    
    /** Gets this ZoomPanel's Grapher2D reference from the delegate zpm.
     */
    public Grapher2D getGrapher(){
        return zpm.getGrapher();
    }
    
    /** Sets the grapher referenced by this ZoomPanel410x80 object.
     * @param grapher The Grapher2D to be used with the ZoomPanel410x80 object.
     */
    public void setGrapher(Grapher2D grapher){
        zpm.setGrapher(grapher);
    }
    
    public JTextField getFocusField(){
        return zpm.getFocusField();
    }
    
    /**
     * This is handed straight to zpm, and this panel does no work of its own for the grapher.
     */
    public void register(Grapher2D grapher){
        zpm.register(grapher);
    }


    // ********************************* Methods for the X and Y Center Field Objects ******************************
    //       getXCenterField(), setXCenterField(), getYCenterField(), setYCenterField()
    public DoubleField getXCenterField(){
        return zpm.getXCenterField();
    }
    
    /**
     * This only replaces the field held by zpm. The field already placed in this panel's layout
     * stays on screen and keeps the focus listener that the constructor added.
     */
    public void setXCenterField(DoubleField xCenterField){
        zpm.setXCenterField(xCenterField);
    }

    public DoubleField getYCenterField(){
        return zpm.getYCenterField();
    }
    
    public void setYCenterField(DoubleField yCenterField){
        zpm.setYCenterField(yCenterField);
    }
    
    
    // ******************************** Methods for the ZoomSlider object. *********************************************
    //       getZoomSlider(), setZoomSlider()
    public Slider getZoomSlider(){
        return zpm.getZoomSlider();
    }
    
    /**
     * The slider shown in this panel, and its listeners, stay attached. Only the reference held by
     * zpm changes.
     */
    public void setZoomSlider(Slider zoomSlider){
        zpm.setZoomSlider(zoomSlider);
    }
    
    
    // ***************************** JRadioButton variables for the Zoom Slider Arrangement. *******************************
    //       getZoomCenterCursorButton(), setZoomCenterCursorButton(), getZoomCenterDefaultButton()
    //       setZoomCenterDefaultButton(), getZoomBothButton(), setZoomBothButton(), getZoomXButton(),
    //       setZoomXButton(), getZoomYButton(), setZoomYButton()
    public JRadioButton getZoomCenterCursorButton(){
        return zpm.getZoomCenterCursorButton();
    }
    
    /**
     * Replacing this button on zpm does not add the new button to zoomCenterButtonGroup or to the
     * layout.
     */
    public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton){
        zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
    }
    
    public JRadioButton getZoomCenterDefaultButton(){
        return zpm.getZoomCenterDefaultButton();
    }
    
    public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton){
        zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
    }
    
    // The following radio buttons are not part of this panel's own layout.
    public JRadioButton getZoomBothButton(){
        return zpm.getZoomBothButton();
    }
    
    public void setZoomBothButton(JRadioButton zoomBothButton){
        zpm.setZoomBothButton(zoomBothButton);
    }
    
    public JRadioButton getZoomXButton(){
        return zpm.getZoomXButton();
    }
    
    public void setZoomXButton(JRadioButton zoomXButton){
        zpm.setZoomXButton(zoomXButton);
    }
    
    public JRadioButton getZoomYButton(){
        return zpm.getZoomYButton();
    }
    
    public void setZoomYButton(JRadioButton zoomYButton){
        zpm.setZoomYButton(zoomYButton);
    }
    
  
    
    
    // ********************************************** Components ******************************************************
    
    private ButtonGroup zoomCenterButtonGroup;
    private JRadioButton zoomCenterCursorButton;
    private JRadioButton zoomCenterDefaultButton;
    private JLabel zoomInOutLabel;
    private JLabel zoomInOutLabel1;
    private JLabel zoomInOutLabel2;
    private JLabel zoomInOutLabel3;
    private JPanel zoomInOutPanel;
    private JLabel minusLabel;
    private Slider zoomSlider;
    private JLabel plusLabel;
    private JPanel zoomDirectionPanel;

    private JLabel leftParenthesisLabel;
    private DoubleField xCenterField;
    private JLabel commaLabel;
    private DoubleField yCenterField;
    private JLabel rightParenthesisLabel;
    
    
    private void initComponents() {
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
        // A null layout means every child keeps the bounds set below. Moving or resizing a
        // component means editing its setBounds numbers by hand.
        setLayout(null);

        zoomInOutPanel.setBackground(new Color(255, 255, 255));
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInOutPanel.setOpaque(false);
        zoomInOutPanel.setLayout(null);

        minusLabel.setFont(new Font("LucidaSans", 1, 10));
        minusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        minusLabel.setText("(-)");
        minusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(minusLabel);
        // "(-)" is at the bottom (y 65) and "(+)" at the top (y 0) of the vertical slider, which
        // spans the panel's full height of 80.
        minusLabel.setBounds(34, 65, 16, 13);

        plusLabel.setFont(new Font("LucidaSans", 1, 10));
        plusLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        plusLabel.setText("(+)");
        plusLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        zoomInOutPanel.add(plusLabel);
        plusLabel.setBounds(34, 0, 16, 13);

        zoomSlider.setForeground(new Color(0, 0, 0));
        // The integer range 0..12 with snapping to whole ticks gives 13 positions. The double
        // range is set to -6.0..6.0, and the integer value 6 is the middle of 0..12, which lines
        // up with the double value 0.0.
        zoomSlider.setMajorTickSpacing(2);
        zoomSlider.setMaximum(12);
        zoomSlider.setMinorTickSpacing(1);
        zoomSlider.setOrientation(SwingConstants.VERTICAL);
        zoomSlider.setPaintTicks(true);
        zoomSlider.setPaintTrack(false);
        zoomSlider.setSnapToTicks(true);
        // The integer value 6 puts the knob at the middle, matching setDoubleVal(0.0) below.
        zoomSlider.setValue(6);
        zoomSlider.setDoubleBuffered(true);
        zoomSlider.setDoubleMax(6.0);
        zoomSlider.setDoubleMin(-6.0);
        zoomSlider.setDoubleVal(0.0);
        zoomSlider.setOpaque(false);
        zoomInOutPanel.add(zoomSlider);
        zoomSlider.setBounds(5, 0, 30, 80);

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
        // The left panel covers x 0..190 and the right panel starts at x 190 with width 220.
        // Together they fill the 410x80 size set in the constructor, so changing one width means
        // shifting the other panel.
        zoomInOutPanel.setBounds(0, 0, 190, 80);

        zoomDirectionPanel.setBackground(new Color(255, 255, 255));
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomDirectionPanel.setOpaque(false);
        zoomDirectionPanel.setLayout(null);

        zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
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

        commaLabel.setFont(new Font("LucidaSans", 1, 14));
        commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomDirectionPanel.add(commaLabel);
        // The labels "(", ",", ")" around the two fields make the center read as "(x , y)". They
        // are placed in the gaps between the fields: x at 10..105, comma at 106, y at 112..207,
        // and ")" at 209.
        commaLabel.setBounds(106, 55, 3, 17);

        rightParenthesisLabel.setFont(new Font("LucidaSans", 1, 14));
        rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomDirectionPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(209, 53, 5, 17);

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
        zoomDirectionPanel.setBounds(190, 0, 220, 80);

    }

    
    
}
