/*
 * Builds a one-row Swing panel of radio-button zoom options and applies one zoom step to a
 * caller's plot range. The panel has three bordered groups side by side. The first chooses zoom in
 * or out, the second the direction to zoom, and the third whether to center the zoom at the mouse
 * or at the coordinates typed into two center fields. A caller passes zoom a mouse event, a
 * DataGrapher2D, a four-element range array and four bound fields. zoom reads the current
 * selections, rewrites the array in place and pushes the new bounds to both the fields and the
 * grapher. The panel keeps no range state of its own between calls.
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

public class ZoomPanelHoriz extends javax.swing.JPanel
{

    /** Creates new form ZoomPanelHoriz */
    public ZoomPanelHoriz()
    {
        // Must run before setSize, because it creates every child component and places each one at
        // a fixed position.
        initComponents();
        // The panel uses a null layout, so its size is set by hand: the three groups are 80, 280
        // and 298 pixels wide, and 80 + 280 + 298 = 658, all 44 pixels tall.
        setSize(658, 44);
    }
    // <editor-fold defaultstate="collapsed" desc="zoom(MouseEvent evt, DataGrapher2D grapher, double[] domainRange, DoubleField xMinField, DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField)">

    public void zoom(MouseEvent evt, DataGrapher2D grapher, double[] domainRange, DoubleField xMinField, DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField)
    {
        // domainRange is read and written as [xMin, xMax, yMin, yMax], so it needs at least four
        // entries. noProblems turns false when a typed center cannot be used.
        boolean noProblems = true;
        double xCenter = 0, yCenter = 0, xWidth = 0, yHeight = 0;

        if (zoomCenterCursorButton.isSelected())
        {
            // In cursor mode the event's pixel position is turned into graph coordinates by the
            // grapher. The result is also written into the center fields, so switching to default
            // centering starts from the last clicked point.
            xCenter = grapher.getXVal(evt.getX());
            yCenter = grapher.getYVal(evt.getY());
            xCenterField.setDoubleText(xCenter);
            yCenterField.setDoubleText(yCenter);
        }
        else
        {
            // Each center field is checked on its own. An error in either one leaves the range
            // array untouched, yet the code after the zoom block still writes that unchanged range
            // back to the bound fields and the grapher.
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
            // Widths come from the range before any entry is changed, so the new bounds below are
            // all based on the old span.
            xWidth = domainRange[1] - domainRange[0];
            yHeight = domainRange[3] - domainRange[2];
            // The in/out buttons share one ButtonGroup, so an unselected Zoom In means Zoom Out.
            if (zoomInButton.isSelected())
            {
                if (zoomBothButton.isSelected())
                {
                    // Zooming in puts a quarter-width on each side of the center, which halves the
                    // span. Example: range 0 to 10 with center 2 gives width 10 and new bounds
                    // -0.5 to 4.5, width 5.
                    domainRange[0] = xCenter - xWidth / 4;
                    domainRange[1] = xCenter + xWidth / 4;
                    domainRange[2] = yCenter - yHeight / 4;
                    domainRange[3] = yCenter + yHeight / 4;

                }
                // The direction buttons share one ButtonGroup, so at most one of these three
                // blocks runs. The x-only and y-only cases leave the other axis's two entries as
                // they were.
                if (zoomXButton.isSelected())
                {
                    domainRange[0] = xCenter - xWidth / 4;
                    domainRange[1] = xCenter + xWidth / 4;
                }
                if (zoomYButton.isSelected())
                {
                    domainRange[2] = yCenter - yHeight / 4;
                    domainRange[3] = yCenter + yHeight / 4;
                }
            }
            else
            {
                if (zoomBothButton.isSelected())
                {
                    // Zooming out puts 1.5 widths on each side of the center, which triples the
                    // span. Example: range 0 to 10 with center 2 becomes -13 to 17, width 30.
                    domainRange[0] = xCenter - xWidth * 1.5;
                    domainRange[1] = xCenter + xWidth * 1.5;
                    domainRange[2] = yCenter - yHeight * 1.5;
                    domainRange[3] = yCenter + yHeight * 1.5;

                }
                if (zoomXButton.isSelected())
                {
                    domainRange[0] = xCenter - xWidth * 1.5;
                    domainRange[1] = xCenter + xWidth * 1.5;
                }
                if (zoomYButton.isSelected())
                {
                    domainRange[2] = yCenter - yHeight * 1.5;
                    domainRange[3] = yCenter + yHeight * 1.5;
                }
            }
        }
        // Because the array was changed in place, the caller's array now holds the new range. Each
        // bound is sent three ways: to its field's text, to its field's numeric value, and to the
        // grapher. The x minimum goes through setDoubleText, and the other three are written as
        // text by string concatenation, which uses Double.toString.
        xMinField.setDoubleText(domainRange[0]);
        xMinField.setDoubleVal(domainRange[0]);
        grapher.setXMin(domainRange[0]);
        xMaxField.setText("" + domainRange[1]);
        xMaxField.setDoubleVal(domainRange[1]);
        grapher.setXMax(domainRange[1]);
        yMinField.setText("" + domainRange[2]);
        yMinField.setDoubleVal(domainRange[2]);
        grapher.setYMin(domainRange[2]);
        yMaxField.setText("" + domainRange[3]);
        yMaxField.setDoubleVal(domainRange[3]);
        grapher.setYMax(domainRange[3]);
    }
    // </editor-fold>

    private void initComponents()//GEN-BEGIN:initComponents
    {
        // Each ButtonGroup makes its radio buttons mutually exclusive, so selecting one clears the
        // others in the same group.
        zoomInOutGroup = new ButtonGroup();
        zoomDirectionGroup = new ButtonGroup();
        zoomCenterGroup = new ButtonGroup();
        zoomInOutPanel = new JPanel();
        zoomInButton = new JRadioButton();
        zoomOutButton = new JRadioButton();
        zoomDirectionPanel = new JPanel();
        zoomBothButton = new JRadioButton();
        zoomXButton = new JRadioButton();
        zoomYButton = new JRadioButton();
        zoomCenterPanel = new JPanel();
        zoomCenterCursorButton = new JRadioButton();
        zoomCenterBoxButton = new JRadioButton();
        leftParenthesisLabel = new JLabel();
        commaLabel = new JLabel();
        rightParenthesisLabel = new JLabel();
        xCenterField = new DoubleField();
        yCenterField = new DoubleField();

        // With no layout manager, every child below is placed and sized only by its own setBounds
        // call.
        setLayout(null);

        setBackground(Color.white);
        zoomInOutPanel.setLayout(null);

        zoomInOutPanel.setBackground(new Color(255, 255, 255));
        zoomInOutPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomInButton.setBackground(new Color(255, 255, 255));
        zoomInOutGroup.add(zoomInButton);
        // Font style 1 is Font.BOLD. The center fields further down use style 0, which is plain.
        zoomInButton.setFont(new Font("LucidaSans", 1, 10));
        // The starting selections are Zoom In, both directions and center at cursor, set here and
        // on zoomBothButton and zoomCenterCursorButton.
        zoomInButton.setSelected(true);
        zoomInButton.setText("Zoom In");
        zoomInOutPanel.add(zoomInButton);
        zoomInButton.setBounds(2, 2, 66, 20);
        zoomOutButton.setBackground(new Color(255, 255, 255));
        zoomInOutGroup.add(zoomOutButton);
        zoomOutButton.setFont(new Font("LucidaSans", 1, 10));
        zoomOutButton.setText("Zoom Out");
        zoomInOutPanel.add(zoomOutButton);
        zoomOutButton.setBounds(2, 22, 75, 20);
        add(zoomInOutPanel);
        // The in/out group takes x 0 to 80. The direction group starts at 80 and the center group
        // at 360, so the three groups touch edge to edge.
        zoomInOutPanel.setBounds(0, 0, 80, 44);
        zoomDirectionPanel.setLayout(null);

        zoomDirectionPanel.setBackground(new Color(255, 255, 255));
        zoomDirectionPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomBothButton.setBackground(new Color(255, 255, 255));
        zoomDirectionGroup.add(zoomBothButton);
        zoomBothButton.setFont(new Font("LucidaSans", 1, 10));
        zoomBothButton.setSelected(true);
        zoomBothButton.setText("Zoom both directions");
        zoomDirectionPanel.add(zoomBothButton);
        zoomBothButton.setBounds(2, 2, 135, 20);
        zoomXButton.setBackground(new Color(255, 255, 255));
        zoomDirectionGroup.add(zoomXButton);
        zoomXButton.setFont(new Font("LucidaSans", 1, 10));
        zoomXButton.setText("Zoom x direction only");
        zoomDirectionPanel.add(zoomXButton);
        zoomXButton.setBounds(2, 22, 136, 20);
        zoomYButton.setBackground(new Color(255, 255, 255));
        zoomDirectionGroup.add(zoomYButton);
        zoomYButton.setFont(new Font("LucidaSans", 1, 10));
        zoomYButton.setText("Zoom y direction only");
        zoomDirectionPanel.add(zoomYButton);
        zoomYButton.setBounds(140, 22, 136, 20);
        add(zoomDirectionPanel);
        zoomDirectionPanel.setBounds(80, 0, 280, 44);
        zoomCenterPanel.setLayout(null);

        zoomCenterPanel.setBackground(new Color(255, 255, 255));
        zoomCenterPanel.setBorder(BorderFactory.createEtchedBorder());
        zoomCenterCursorButton.setBackground(new Color(255, 255, 255));
        zoomCenterGroup.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterCursorButton.setSelected(true);
        zoomCenterCursorButton.setText("Center zoom at cursor");
        zoomCenterPanel.add(zoomCenterCursorButton);
        zoomCenterCursorButton.setBounds(2, 2, 141, 20);
        zoomCenterBoxButton.setBackground(new Color(255, 255, 255));
        zoomCenterGroup.add(zoomCenterBoxButton);
        zoomCenterBoxButton.setFont(new Font("LucidaSans", 1, 10));
        zoomCenterBoxButton.setText("Center zoom at default");
        zoomCenterPanel.add(zoomCenterBoxButton);
        zoomCenterBoxButton.setBounds(147, 2, 144, 20);
        // The "(", "," and ")" labels sit at x 73, 145 and 218, on either side of the two center
        // fields at x 79 and 151. Together they read as a coordinate pair (x, y).
        leftParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        leftParenthesisLabel.setText("(");
        zoomCenterPanel.add(leftParenthesisLabel);
        leftParenthesisLabel.setBounds(73, 25, 5, 15);
        commaLabel.setHorizontalAlignment(SwingConstants.CENTER);
        commaLabel.setText(",");
        zoomCenterPanel.add(commaLabel);
        commaLabel.setBounds(145, 25, 5, 15);
        rightParenthesisLabel.setHorizontalAlignment(SwingConstants.CENTER);
        rightParenthesisLabel.setText(")");
        zoomCenterPanel.add(rightParenthesisLabel);
        rightParenthesisLabel.setBounds(218, 25, 5, 15);
        // This light background is the same color that ZoomPanelMethods uses as its default
        // fieldColor.
        xCenterField.setBackground(new Color(242, 242, 251));
        xCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(xCenterField);
        xCenterField.setBounds(79, 24, 64, 17);
        yCenterField.setBackground(new Color(242, 242, 251));
        yCenterField.setFont(new Font("LucidaSans", 0, 10));
        zoomCenterPanel.add(yCenterField);
        yCenterField.setBounds(151, 24, 65, 17);
        add(zoomCenterPanel);
        // The center group ends at 360 + 298 = 658, the panel width set in the constructor.
        zoomCenterPanel.setBounds(360, 0, 298, 44);
    }

    //GEN-END:initComponents
    //GEN-BEGIN:variables
    // Variables declaration - do not modify
    private JLabel commaLabel;
    private JLabel leftParenthesisLabel;
    private JLabel rightParenthesisLabel;
    /**
     * The two center fields are read as the zoom center in default mode and overwritten with the
     * clicked point in cursor mode.
     */
    private DoubleField xCenterField;
    private DoubleField yCenterField;
    /**
     * zoom checks which of the three direction buttons is selected on every call. Nothing caches
     * the choice, so a change takes effect on the next zoom.
     */
    private JRadioButton zoomBothButton;
    private JRadioButton zoomCenterBoxButton;
    private JRadioButton zoomCenterCursorButton;
    private ButtonGroup zoomCenterGroup;
    private JPanel zoomCenterPanel;
    private ButtonGroup zoomDirectionGroup;
    private JPanel zoomDirectionPanel;
    private JRadioButton zoomInButton;
    private ButtonGroup zoomInOutGroup;
    private JPanel zoomInOutPanel;
    private JRadioButton zoomOutButton;
    private JRadioButton zoomXButton;
    private JRadioButton zoomYButton;
    // End of variables declaration//GEN-END:variables
}
