package com.bribefen.zoompanel;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.slider.Slider;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * ZoomPanel350x80 is a &quot;prepackaged&quot; 350x80 zoom panel for a
 * <code>Grapher2D</code>. Zooming is done by clicking on the graph, by using
 * the scroll wheel or by dragging the zoom slider. The zoom can be centered
 * at the cursor or at the point entered in the x and y center fields.
 * The work is delegated to <code>ZoomPanelMethods</code>.
 * @see Grapher2D
 **/
public class ZoomPanel350x80 extends javax.swing.JPanel implements ZoomPanelInterface{
  
  private ZoomPanelMethods zpm = null;
  
  /**
   * Creates a new instance of ZoomPanel350x80.
   **/
  public ZoomPanel350x80(){
    initComponents();
    
    //set the panel size
    this.setSize(350, 80);
    
    //hand the components over to the shared zoom logic
    zpm = new ZoomPanelMethods();
    
    // The panel owns the widgets but the zoom behavior lives in zpm, so zpm must be given the same
    // instances that initComponents placed in the layout; handing it other objects would make the
    // visible controls inert.
    zpm.setXCenterField(xCenterField);
    zpm.setYCenterField(yCenterField);
    zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
    zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
    // Listeners are attached after zpm has the slider, so every forwarded slider event reaches a
    // zpm that already knows its components.
    zpm.setZoomSlider(zoomSlider);
    
    //set up the zoom slider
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
    
    /*set up the focus listeners for the two center fields
     **/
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
    
    //pass property changes of the zoom logic on to this panel's listeners
    zpm.addPropertyChangeListener(new PropertyChangeListener(){
      public void propertyChange(PropertyChangeEvent evt){
        zoomPanelPropertyChange(evt);
      }
    });
    
  }//constructor
  
  /**
   * Re-fires each zpm event from this panel's own PropertyChangeSupport, so listeners see this
   * panel as the event source instead of the internal zpm object. PropertyChangeSupport skips the
   * event when old and new values are equal and non-null.
   */
  private void zoomPanelPropertyChange(PropertyChangeEvent evt){
    firePropertyChange(evt.getPropertyName(),
            evt.getOldValue(), evt.getNewValue());
  }
  
  /**Handles the xCenterField gaining the focus.
   * @param evt the focus event from the xCenter field
   **/
  public void xCenterFieldFocusGained(java.awt.event.FocusEvent evt) {
    zpm.xCenterFieldFocusGained(evt);
  }
  
  /**Handles the yCenterField gaining the focus.
   * @param evt the focus event from the yCenter field
   **/
  public void yCenterFieldFocusGained(java.awt.event.FocusEvent evt) {
    zpm.yCenterFieldFocusGained(evt);
  }
  
  /**
   * Handles a key pressed on the zoom slider.
   * @param evt the key event from the zoom slider.
   **/
  public void zoomSliderKeyPressed(java.awt.event.KeyEvent evt){
   zpm.zoomSliderKeyPressed(evt);
  }
  
  /**Zooms upon dragging of the zoom slider.
   * @param evt the mouse motion event from the zoom slider
   **/
  public void zoomSliderMouseDragged(java.awt.event.MouseEvent evt) {
    zpm.zoomSliderMouseDragged(evt);
  }
  
  /**Handles the mouse entering the zoom slider.
   * @param evt the mouse button entered event from the zoom slider
   **/
  public void zoomSliderMouseEntered(java.awt.event.MouseEvent evt) {
   zpm.zoomSliderMouseEntered(evt);
  }
  
  /**Handles the mouse leaving the zoom slider.
   * @param evt the mouse button exited event from the zoom slider
   **/
  public void zoomSliderMouseExited(java.awt.event.MouseEvent evt) {
    zpm.zoomSliderMouseExited(evt);
  }
  
  /**Handles the release of the zoom slider.
   * @param evt the mouse button released event from the zoom slider
   **/
  public void zoomSliderMouseReleased(java.awt.event.MouseEvent evt) {
    zpm.zoomSliderMouseReleased(evt);
  }
  
  /**
   * Zooms by clicking on the graph.
   * @param evt the mouse event from the click
   **/
  public void zoomByClicking(java.awt.event.MouseEvent evt) {
    zpm.zoomByClicking(evt);
  }
  
  /**
   * Zooms by rotating the mouse wheel.
   * @param evt the mouse wheel event from the mouse wheel upon rotation
   **/
  public void zoomByMouseWheel(java.awt.event.MouseWheelEvent evt){
    zpm.zoomByMouseWheel(evt);
  }

  /**Clears the zoom panel.
   **/
  public void clearAll(){
    zpm.clearAll();
  }
  
  /**Clears the zoom panel; does the same as <code>clearAll</code>.
   **/
  public void clearLabels(){
    // Kept as a second entry point for the same reset; both names must stay in step if clearing
    // changes.
    zpm.clearAll();
  }
  
  /**
   * Gets the color of the text fields.
   * @return the color as a <code>Color</code> object
   **/
  public Color getFieldColor(){
    return zpm.getFieldColor();
  }
  
  /**
   * Sets the color of the text fields.
   * @param fieldColor the color as a <code>Color</code> object
   **/
  public void setFieldColor(Color fieldColor){
    zpm.setFieldColor(fieldColor);
  }
  
  // Variables declaration - do not modify
  private javax.swing.JLabel commaLabel;
  private javax.swing.JLabel leftParenthesisLabel;
  private javax.swing.JLabel minusLabel;
  private javax.swing.JLabel plusLabel;
  private javax.swing.JLabel rightParenthesisLabel;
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
  // End of variables declaration
  
  /**
   * Gets the <code>Grapher2D</code> associated with the zoom panel.
   * @return the <code>Grapher2D</code> associated with the zoom panel
   **/
  public Grapher2D getGrapher(){
    return zpm.getGrapher();
  }
  
  /**
   * Sets the <code>Grapher2D</code> associated with the zoom panel.
   * @param grapher the <code>Grapher2D</code> to associate with the zoom panel
   **/
  public void setGrapher(Grapher2D grapher){
    zpm.setGrapher(grapher);
  }
  
  /**
   * Gets the current focus field.
   * @return the focus <code>JTextField</code>
   **/
  public JTextField getFocusField(){
    return zpm.getFocusField();
  }
  
  /**
   * Registers a <code>Grapher2D</code> with the zoom panel.
   * @param grapher the <code>Grapher2D</code> to register
   **/
  public void register(Grapher2D grapher){
    // Unlike setGrapher, this goes through zpm's register path; which one a caller needs depends
    // on zpm.
    zpm.register(grapher);
  }
  
  /**
   * Gets the xCenter field of the zoom panel (the field used to specify the
   * x-coordinate of the zoom center).
   * @return the xCenter field of the zoom panel
   **/
  public DoubleField getXCenterField(){
    return zpm.getXCenterField();
  }
  
  /**
   * Sets the xCenter field (the field used to specify the x-coordinate of the
   * zoom center) for a zoom panel.
   * @param xCenterField the <code>DoubleField</code> to use as the xCenter field
   **/
  public void setXCenterField(DoubleField xCenterField){
    // Only zpm is redirected; the field built by initComponents stays in the layout and keeps its
    // focus listener, so a replacement needs its own listener and placement.
    zpm.setXCenterField(xCenterField);
  }
  
  /**
   * Gets the yCenter field of the zoom panel (the <code>DoubleField</code> used
   * to specify the y-coordinate of the zoom center).
   * @return the yCenter field of the zoom panel
   **/
  public DoubleField getYCenterField(){
    return zpm.getYCenterField();
  }
  
  /**
   * Sets the yCenter field (the field used to specify the y-coordinate of
   * the zoom center) for a zoom panel.
   * @param yCenterField the <code>DoubleField</code> to use as the yCenter
   *field
   **/
  public void setYCenterField(DoubleField yCenterField){
    zpm.setYCenterField(yCenterField);
  }
  
  /**
   * Gets the zoom slider.
   * @return the zoom slider
   **/
  public Slider getZoomSlider(){
    return zpm.getZoomSlider();
  }
  
  /**
   * Sets the zoom slider for a zoom panel.
   * @param zoomSlider the <code>Slider</code> to use as the zoom slider
   **/
  public void setZoomSlider(Slider zoomSlider){
    // As with the center fields, the slider shown in this panel keeps its listeners and still
    // forwards its events to zpm.
    zpm.setZoomSlider(zoomSlider);
  }
  
  /**
   * Gets the button that, if checked, centers the zoom at the cursor.
   * @return the cursor <code>JRadioButton</code>
   **/
  public JRadioButton getZoomCenterCursorButton(){
    return zpm.getZoomCenterCursorButton();
  }
  
  /**
   * Sets the button that, if checked, centers the zoom at the cursor.
   * @param zoomCenterCursorButton the <code>JRadioButton</code> to use
   **/
  public void setZoomCenterCursorButton(JRadioButton zoomCenterCursorButton){
    zpm.setZoomCenterCursorButton(zoomCenterCursorButton);
  }
  
  /**
   * Gets the button that, if checked, centers the zoom at the default center.
   * @return the default <code>JRadioButton</code>
   **/
  public JRadioButton getZoomCenterDefaultButton(){
    return zpm.getZoomCenterDefaultButton();
  }
  
  /**
   * Sets the button that, if checked, centers the zoom at the default center.
   * @param zoomCenterDefaultButton the <code>JRadioButton</code> to use
   **/
  public void setZoomCenterDefaultButton(JRadioButton zoomCenterDefaultButton){
    zpm.setZoomCenterDefaultButton(zoomCenterDefaultButton);
  }
  
  /**
   * Gets the button for zooming on both x and y.
   * @return the x, y button
   */
  public JRadioButton getZoomBothButton(){
    // This panel builds no x/y direction buttons, so these accessors only pass through to whatever
    // zpm holds.
    return zpm.getZoomBothButton();
  }
  
  /**
   * Sets the button for zooming on both x and y.
   * @param zoomBothButton <code>JRadioButton</code> to use for zoomXY
   **/  
  public void setZoomBothButton(JRadioButton zoomBothButton){
    zpm.setZoomBothButton(zoomBothButton);
  }
  
  /**
   * Gets the button for zooming on x only.
   * @return the x button
   */
  public JRadioButton getZoomXButton(){
    return zpm.getZoomXButton();
  }
  
  /**
   * Sets the button for zooming on x only.
   * @param zoomXButton the <code>JRadioButton</code> to use for zoomX
   **/ 
  public void setZoomXButton(JRadioButton zoomXButton){
    zpm.setZoomXButton(zoomXButton);
  }
  
  /**
   * Gets the button for zooming on y only.
   * @return the y button
   */
  public JRadioButton getZoomYButton(){
    return zpm.getZoomYButton();
  }
  
  /**
   * Sets the button for zooming on y only.
   * @param zoomYButton the <code>JRadioButton</code> to use for zoomY
   **/ 
  public void setZoomYButton(JRadioButton zoomYButton){
    zpm.setZoomYButton(zoomYButton);
  }
  
  private void initComponents() {//GEN-BEGIN:initComponents
    // Layout is absolute, so every child bounds call below fixes position and size; resizing the
    // panel does not move anything.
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
    // A null layout is why setSize in the constructor and the fixed bounds here, rather than a
    // layout manager, decide the 350x80 footprint.
    setLayout(null);

    zoomInOutPanel.setBackground(new java.awt.Color(255, 255, 255));
    zoomInOutPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    // Opaque false lets the white parent background show through despite the white background set
    // here.
    zoomInOutPanel.setOpaque(false);
    zoomInOutPanel.setLayout(null);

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
    // Integer ticks run 0 to 12 with snapping, so the slider only stops at whole steps; major
    // ticks every 2 give seven labelled positions.
    zoomSlider.setMajorTickSpacing(2);
    zoomSlider.setMaximum(12);
    zoomSlider.setMinorTickSpacing(1);
    zoomSlider.setOrientation(javax.swing.JSlider.VERTICAL);
    zoomSlider.setPaintTicks(true);
    zoomSlider.setPaintTrack(false);
    zoomSlider.setSnapToTicks(true);
    // Integer value 6 is the middle of 0..12 and lines up with the double value 0.0 in the -6..6
    // range set below, so 0 is the no-zoom rest position.
    zoomSlider.setValue(6);
    zoomSlider.setDoubleBuffered(true);
    // The double range maps onto the integer ticks one to one: 13 integer stops across 12 units
    // give a step of 1.0, so integer 0 is -6.0 and 12 is 6.0.
    zoomSlider.setDoubleMax(6.0);
    zoomSlider.setDoubleMin(-6.0);
    zoomSlider.setDoubleVal(0.0);
    zoomSlider.setOpaque(false);
    zoomInOutPanel.add(zoomSlider);
    // The slider is 80 high, the full panel height, so the plus label at the top and the minus
    // label at y 65 sit at its two ends.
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
    // The left panel takes x 0..140 and the right panel starts at 140 with width 210, together
    // filling the 350 width exactly.
    zoomInOutPanel.setBounds(0, 0, 140, 80);

    zoomDirectionPanel.setBackground(new java.awt.Color(255, 255, 255));
    zoomDirectionPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    zoomDirectionPanel.setOpaque(false);
    zoomDirectionPanel.setLayout(null);

    zoomCenterCursorButton.setBackground(new java.awt.Color(255, 255, 255));
    // Adding both center buttons to one group makes cursor and default mutually exclusive.
    zoomCenterButtonGroup.add(zoomCenterCursorButton);
    zoomCenterCursorButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
    // Cursor centering is the starting mode; the center fields apply only when the default button
    // is chosen.
    zoomCenterCursorButton.setSelected(true);
    zoomCenterCursorButton.setText("Center zoom at cursor");
    zoomCenterCursorButton.setOpaque(false);
    zoomDirectionPanel.add(zoomCenterCursorButton);
    zoomCenterCursorButton.setBounds(33, 10, 134, 16);

    zoomCenterDefaultButton.setBackground(new java.awt.Color(255, 255, 255));
    zoomCenterButtonGroup.add(zoomCenterDefaultButton);
    zoomCenterDefaultButton.setFont(new java.awt.Font("LucidaSans", 0, 10));
    zoomCenterDefaultButton.setText("Center zoom at default");
    zoomCenterDefaultButton.setOpaque(false);
    zoomDirectionPanel.add(zoomCenterDefaultButton);
    zoomCenterDefaultButton.setBounds(33, 30, 144, 16);

    commaLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
    commaLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    commaLabel.setText(",");
    zoomDirectionPanel.add(commaLabel);
    // The labels and fields form the text "(x , y)": left parenthesis at 4, x field 10..100, comma
    // at 101, y field 107..197, right parenthesis at 199, all inside the 210 wide panel.
    commaLabel.setBounds(101, 55, 3, 17);

    rightParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
    rightParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    rightParenthesisLabel.setText(")");
    zoomDirectionPanel.add(rightParenthesisLabel);
    rightParenthesisLabel.setBounds(199, 53, 5, 17);

    // Both center fields share this tint; setFieldColor goes through zpm and may change it later.
    yCenterField.setBackground(new java.awt.Color(242, 242, 251));
    yCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
    zoomDirectionPanel.add(yCenterField);
    yCenterField.setBounds(107, 55, 90, 16);

    xCenterField.setBackground(new java.awt.Color(242, 242, 251));
    xCenterField.setFont(new java.awt.Font("LucidaSans", 0, 10));
    zoomDirectionPanel.add(xCenterField);
    xCenterField.setBounds(10, 55, 90, 16);

    leftParenthesisLabel.setFont(new java.awt.Font("LucidaSans", 1, 14));
    leftParenthesisLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    leftParenthesisLabel.setText("(");
    zoomDirectionPanel.add(leftParenthesisLabel);
    leftParenthesisLabel.setBounds(4, 53, 5, 17);

    add(zoomDirectionPanel);
    zoomDirectionPanel.setBounds(140, 0, 210, 80);

  }//GEN-END:initComponents
  
  
}//close ZoomPanel350x80 class
