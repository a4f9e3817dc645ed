/*
 * A Swing panel of radio buttons and two number fields that sets how a 2D graph zooms, and applies
 * one zoom step when asked. initComponents builds three button groups (in or out, which axes,
 * where to center) plus a center point entry, all placed at fixed pixel bounds. zoom reads those
 * controls, rescales the caller's four-element range array about the chosen center, then pushes
 * the result into four range fields and the grapher. The range array is shared state: zoom both
 * reads and overwrites it, so the caller sees the new range after the call.
 */
package com.bribefen.zoompanel;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class ZoomPanelVertical extends JPanel {
    
    /**
     * Children are placed by absolute bounds in initComponents, so the panel's own size is set
     * explicitly after they are built.
     */
    public ZoomPanelVertical() {
        initComponents();
        setSize(404,84);
    }
    
    /**
     * domainRange is laid out as {xMin, xMax, yMin, yMax}, matching the reads at the width step
     * and the writes to the four fields; evt is only consulted when centering at the cursor.
     */
    public void zoom(MouseEvent evt, DataGrapher2D grapher, double[] domainRange, DoubleField xMinField, DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField){
        // Cleared when a typed center does not parse; the range is then left as it was but is
        // still re-sent to the fields and grapher below.
        boolean noProblems = true;
        double xCenter = 0.0;
        double yCenter = 0.0;
        double xWidth = 0.0;
        double yHeight = 0.0;
        
        if (zoomCenterCursorButton.isSelected()) {
            // The grapher turns the click's pixel position into data coordinates; writing them
            // back to the center fields leaves the last cursor center visible, ready for use in
            // default-center mode.
            xCenter = grapher.getXVal(evt.getX());
            yCenter = grapher.getYVal(evt.getY());
            xCenterField.setDoubleText(xCenter);
            yCenterField.setDoubleText(yCenter);
        } else {
            // Both fields are checked separately and both must be valid; one bad field blocks the
            // whole zoom.
            if (xCenterField.hasError()) {
                noProblems = false;
            } else {
                xCenter = xCenterField.getDoubleVal();
            }
            if (yCenterField.hasError()) {
                noProblems = false;
            } else {
                yCenter = yCenterField.getDoubleVal();
            }
        }
        
        if (noProblems) {
            // Width and height are taken from the old range before any element is overwritten,
            // since the assignments below replace domainRange[0] and domainRange[2] first.
            xWidth = domainRange[1] - domainRange[0];
            yHeight = domainRange[3] - domainRange[2];
            
            // Zooming in uses a half-span of a quarter of the old span, so the new span is half as
            // wide, e.g. x from 0 to 8 with center 2 becomes 0 to 4. The center need not lie
            // inside the old range.
            if (zoomInButton.isSelected()) {
                
                // The three direction buttons share one ButtonGroup, so only one of these three
                // branches runs; zoomBoth starts selected, so one is always chosen.
                if (zoomBothButton.isSelected()) {
                    domainRange[0] = xCenter - xWidth/4.0;
                    domainRange[1] = xCenter + xWidth/4.0;
                    domainRange[2] = yCenter - yHeight/4.0;
                    domainRange[3] = yCenter + yHeight/4.0;
                }
                if (zoomXButton.isSelected()) {
                    domainRange[0] = xCenter - xWidth/4.0;
                    domainRange[1] = xCenter + xWidth/4.0;
                }
                if (zoomYButton.isSelected()) {
                    domainRange[2] = yCenter - yHeight/4.0;
                    domainRange[3] = yCenter + yHeight/4.0;
                }
            } else {
                
                // Zooming out uses a half-span of 1.5 times the old span, so the new span is three
                // times as wide, e.g. x from 0 to 8 with center 4 becomes -8 to 16.
                if (zoomBothButton.isSelected()) {
                    domainRange[0] = xCenter - xWidth*1.5;
                    domainRange[1] = xCenter + xWidth*1.5;
                    domainRange[2] = yCenter - yHeight*1.5;
                    domainRange[3] = yCenter + yHeight*1.5;
                }
                if (zoomXButton.isSelected()) {
                    domainRange[0] = xCenter - xWidth*1.5;
                    domainRange[1] = xCenter + xWidth*1.5;
                }
                if (zoomYButton.isSelected()) {
                    domainRange[2] = yCenter - yHeight*1.5;
                    domainRange[3] = yCenter + yHeight*1.5;
                }
            }
        }
        // Runs whether or not the center was valid. Each range field gets both its shown text and
        // its stored value, and the grapher is given each bound one at a time.
        xMinField.setDoubleText(domainRange[0]);
        xMinField.setDoubleVal(domainRange[0]);
        grapher.setXMin(domainRange[0]);
        
        xMaxField.setText(""+ domainRange[1]);
        xMaxField.setDoubleVal(domainRange[1]);
        grapher.setXMax(domainRange[1]);
        
        yMinField.setText(""+ domainRange[2]);
        yMinField.setDoubleVal(domainRange[2]);
        grapher.setYMin(domainRange[2]);
        
        yMaxField.setText(""+ domainRange[3]);
        yMaxField.setDoubleVal(domainRange[3]);
        grapher.setYMax(domainRange[3]);
    }
    

    /**
     * Every component is placed with setBounds under a null layout. Each ButtonGroup keeps its
     * buttons mutually exclusive, and the defaults selected here (zoom in, both directions, center
     * at cursor) decide which branches zoom takes until the user changes them.
     */
    private void initComponents() {
        zoomInOutGroup = new ButtonGroup();
        zoomDirectionGroup = new ButtonGroup();
        zoomCenterGroup = new ButtonGroup();
        zoomInOutPanel = new JPanel();
        zoomInButton = new JRadioButton();
        zoomOutButton = new JRadioButton();
        zoomDirectionPanel = new JPanel();
        zoomXButton = new JRadioButton();
        zoomYButton = new JRadioButton();
        zoomBothButton = new JRadioButton();
        zoomCenterPanel = new JPanel();
        zoomCenterCursorButton = new JRadioButton();
        zoomCenterBoxButton = new JRadioButton();
        leftParenthesisLabel = new JLabel();
        commaLabel = new JLabel();
        rightParenthesisLabel = new JLabel();
        xCenterField = new DoubleField();
        yCenterField = new DoubleField();

        setLayout(null);

        setBackground(Color.white);
        zoomInOutPanel.setLayout(null);

        zoomInOutPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomInOutGroup.add(zoomInButton);
        // Style 1 is bold; the center fields later use style 0, plain.
        zoomInButton.setFont(new Font("LucidaSans", 1, 10));
        zoomInButton.setSelected(true);
        zoomInButton.setText("Zoom In");
        zoomInOutPanel.add(zoomInButton);
        zoomInButton.setBounds(1, 1, 66, 15);

        zoomOutButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomInOutGroup.add(zoomOutButton);
        zoomOutButton.setFont(new Font("LucidaSans", 1, 10));
        zoomOutButton.setText("Zoom Out");
        zoomInOutPanel.add(zoomOutButton);
        zoomOutButton.setBounds(66, 1, 75, 15);

        add(zoomInOutPanel);
        // The three sub-panels stack at y 0, 18 and 51 with heights 18, 33 and 34, all 322 pixels
        // wide.
        zoomInOutPanel.setBounds(0, 0, 322, 18);

        zoomDirectionPanel.setLayout(null);

        zoomDirectionPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomXButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionGroup.add(zoomXButton);
        zoomXButton.setFont(new Font("LucidaSans", 1, 10));
        zoomXButton.setText("Zoom x direction only");
        zoomDirectionPanel.add(zoomXButton);
        // The both-directions button sits on the top row at y 1; the x-only and y-only buttons
        // share the second row at y 16.
        zoomXButton.setBounds(1, 16, 136, 15);

        zoomYButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionGroup.add(zoomYButton);
        zoomYButton.setFont(new Font("LucidaSans", 1, 10));
        zoomYButton.setText("Zoom y direction only");
        zoomDirectionPanel.add(zoomYButton);
        zoomYButton.setBounds(137, 16, 136, 15);

        zoomBothButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomDirectionGroup.add(zoomBothButton);
        zoomBothButton.setFont(new Font("LucidaSans", 1, 10));
        zoomBothButton.setSelected(true);
        zoomBothButton.setText("Zoom both directions");
        zoomDirectionPanel.add(zoomBothButton);
        zoomBothButton.setBounds(1, 1, 135, 15);

        add(zoomDirectionPanel);
        zoomDirectionPanel.setBounds(0, 18, 322, 33);

        zoomCenterPanel.setLayout(null);

        zoomCenterPanel.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomCenterCursorButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(145, 1, 141, 15);

        zoomCenterBoxButton.setBackground(new java.awt.Color(255, 255, 255));
        zoomCenterGroup.add(zoomCenterBoxButton);
        zoomCenterBoxButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterBoxButton.setText("Center zoom at default");
        zoomCenterPanel.add(zoomCenterBoxButton);
        zoomCenterBoxButton.setBounds(1, 1, 144, 15);

        // The three labels frame the two center fields so the row reads as a point, "( x , y )".
        leftParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomCenterPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(69, 15, 4, 15);

        commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomCenterPanel.add(commaLabel);
        commaLabel.setBounds(137, 15, 3, 15);

        rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomCenterPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(203, 15, 4, 15);

        // zoom reads these fields only in default-center mode and writes to them in cursor mode.
        xCenterField.setBackground(new Color(242, 242, 251));
        xCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(xCenterField);
        xCenterField.setBounds(75, 17, 60, 15);

        yCenterField.setBackground(new Color(242, 242, 251));
        yCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(yCenterField);
        yCenterField.setBounds(141, 17, 60, 15);

        add(zoomCenterPanel);
        zoomCenterPanel.setBounds(0, 51, 322, 34);

    }
    
    /**
     * All of these are assigned once in initComponents and are read afterwards only by zoom.
     */
    private ButtonGroup zoomCenterGroup;
    private ButtonGroup zoomDirectionGroup;
    private ButtonGroup zoomInOutGroup;
    private JLabel commaLabel;
    private JLabel leftParenthesisLabel;
    private JLabel rightParenthesisLabel;
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    private JRadioButton zoomBothButton;
    private JRadioButton zoomCenterBoxButton;
    private JRadioButton zoomCenterCursorButton;
    private JPanel zoomCenterPanel;
    private JPanel zoomDirectionPanel;
    private JRadioButton zoomInButton;
    private JPanel zoomInOutPanel;
    private JRadioButton zoomOutButton;
    private JRadioButton zoomXButton;
    private JRadioButton zoomYButton;
    
}
