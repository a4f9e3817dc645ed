/*
 * Builds a Swing window that samples a typed function at 501 evenly spaced x values across the
 * grapher's current x range and draws it as a blue line. Every change of view ends in a call to
 * plot, so the curve is rebuilt for the new range. These changes are Enter in the text field, a
 * move of the zoom slider, a choice in the view box, and a click, wheel turn or drag on the graph.
 * The grapher and the choice box are registered on the same domainRange array and the same four
 * number fields, so all of them show one view. The constructor wires the listeners, lays out the
 * frame, plots once and then shows it, and main runs the constructor on the event dispatch thread.
 */
package com.bribefen.example;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.domainchoicebox.ComplexDomainChoiceBox;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.functionparser.FunctionParser;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.zoompanel.ZoomPanel410x130;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A host form that joins the components: a grapher plotting the function typed in the field, a
 * zoom panel, a choice box of views with the four domain fields, and a label for the cursor.
 */
public class GrapherExample {
    /**
     * Samples per curve, giving 500 gaps; over the starting range of -3 to 3 each step is 6 / 500
     * = 0.012.
     */
    private static final int NUM_POINTS = 501;

    private final DataGrapher2D grapher = new DataGrapher2D();
    private final FunctionParser parser = new FunctionParser();
    private final JTextField functionField = new JTextField("sin(3x)+x/2", 25);
    private final JLabel errorLabel = new JLabel(" ");
    private final ZoomPanel410x130 zoomPanel = new ZoomPanel410x130();
    private final ComplexDomainChoiceBox domainBox = new ComplexDomainChoiceBox();
    private final NumberLabel cursorLabel = new NumberLabel();
    /**
     * Order is xMin, xMax, yMin, yMax. The same array goes to both the grapher and the choice box,
     * so a view set by one is seen by the other; the choice applied in the constructor may
     * overwrite these starting values.
     */
    private final double[] domainRange = {-3.0, 3.0, -3.0, 3.0};
    /**
     * True only while this form's own listener is inside itemClicked.
     */
    private boolean choosingDomain = false;

    public GrapherExample() {
        // The four fields are passed in the order xMin, xMax, yMin, yMax to both registerObjects
        // calls and are laid out under labels in that order below, so all three orders must stay
        // the same.
        DoubleField[] fields = {new DoubleField(), new DoubleField(), new DoubleField(), new DoubleField()};
        grapher.setPreferredSize(new Dimension(500, 500));
        grapher.setAxesStyle(Grapher2D.GRID_AND_CROSSED_AXES);
        grapher.setNumberLabel(cursorLabel);
        grapher.registerObjects(domainRange, fields[0], fields[1], fields[2], fields[3]);
        domainBox.registerObjects(grapher, domainRange, fields[0], fields[1], fields[2], fields[3]);
        // No action listener is attached yet, so selecting an index fires nothing; calling
        // itemClicked directly applies entry 3 before the first plot.
        domainBox.setSelectedIndex(3);
        domainBox.itemClicked();
        zoomPanel.register(grapher);

        functionField.addActionListener(e -> plot());
        zoomPanel.addPropertyChangeListener(e -> {
            // Other property changes on the zoom panel are ignored; only this name replots.
            if ("zoomSliderHasMoved".equals(e.getPropertyName())) plot();
        });
        // itemClicked selects entries itself, which fires this listener again.
        domainBox.addActionListener(e -> {
            // The nested event is dropped here, so itemClicked runs once per user choice and plot
            // runs once, after the choice has settled.
            if (choosingDomain) return;
            choosingDomain = true;
            domainBox.itemClicked();
            choosingDomain = false;
            plot();
        });
        // One adapter serves as mouse, motion and wheel listener. Zoom gestures and drags replot
        // because they change the grapher's range; press, move, enter and exit are only passed on
        // to the grapher.
        MouseAdapter mouse = new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                zoomPanel.zoomByClicking(evt);
                plot();
            }
            public void mouseWheelMoved(MouseWheelEvent evt) {
                zoomPanel.zoomByMouseWheel(evt);
                plot();
            }
            public void mousePressed(MouseEvent evt) {
                grapher.mousePressed(evt);
            }
            public void mouseDragged(MouseEvent evt) {
                grapher.mouseDragged(evt);
                plot();
            }
            public void mouseMoved(MouseEvent evt) {
                grapher.mouseMoved(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                grapher.mouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                grapher.mouseExited(evt);
            }
        };
        // All three registrations are needed: the motion listener delivers mouseDragged and
        // mouseMoved, and the wheel listener delivers mouseWheelMoved.
        grapher.addMouseListener(mouse);
        grapher.addMouseMotionListener(mouse);
        grapher.addMouseWheelListener(mouse);

        JPanel functionPanel = new JPanel(new BorderLayout());
        functionPanel.add(new JLabel(" f(x) = "), BorderLayout.WEST);
        functionPanel.add(functionField, BorderLayout.CENTER);
        errorLabel.setForeground(Color.RED);
        functionPanel.add(errorLabel, BorderLayout.SOUTH);

        // Zero rows lets the grid grow by rows, two cells each: a label on the left and its
        // component on the right.
        JPanel domainPanel = new JPanel(new GridLayout(0, 2));
        String[] names = {"xMin", "xMax", "yMin", "yMax"};
        for (int i = 0; i < 4; i++) {
            domainPanel.add(new JLabel(names[i]));
            domainPanel.add(fields[i]);
        }
        domainPanel.add(new JLabel("View"));
        domainPanel.add(domainBox);
        domainPanel.add(new JLabel("Cursor"));
        domainPanel.add(cursorLabel);

        JPanel controls = new JPanel(new BorderLayout());
        zoomPanel.setPreferredSize(new Dimension(410, 130));
        controls.add(zoomPanel, BorderLayout.WEST);
        controls.add(domainPanel, BorderLayout.CENTER);

        JFrame frame = new JFrame("Grapher example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(functionPanel, BorderLayout.NORTH);
        frame.add(grapher, BorderLayout.CENTER);
        frame.add(controls, BorderLayout.SOUTH);
        // The size is fixed before pack, and plot runs before setVisible, so the window first
        // appears with the curve already drawn.
        frame.setResizable(false);
        frame.pack();
        plot();
        frame.setVisible(true);
    }

    /** Plots the typed function over the grapher's x range, or shows why it does not parse. */
    private void plot() {
        // The field text is parsed again on every call, so an edited function takes effect at the
        // next replot of any kind.
        parser.parseExpression(functionField.getText());
        if (parser.funcHasError()) {
            errorLabel.setText(parser.getFuncErrorInfo());
            // On a parse error a trace with zero points is plotted in place of the curve, and the
            // label shows the parser's message.
            grapher.plotData(new PlotStuff2D(0, Color.BLUE, PlotStuff.LINES, 2));
            return;
        }
        // A single space rather than an empty string keeps the label one line tall.
        errorLabel.setText(" ");
        double[] x = new double[NUM_POINTS];
        double[] y = new double[NUM_POINTS];
        for (int i = 0; i < NUM_POINTS; i++) {
            // The range is read from the grapher, so zoom and drag changes are followed. For the
            // range -3 to 3, i = 0 gives -3, i = 250 gives -3 + 250 * 6 / 500 = 0, and i = 500
            // gives 3.
            x[i] = grapher.getXMin() + i * (grapher.getXMax() - grapher.getXMin()) / (NUM_POINTS - 1);
            y[i] = parser.evalFunc(x[i]);
        }
        grapher.plotData(new PlotStuff2D(NUM_POINTS, Color.BLUE, PlotStuff.LINES, 2, x, y));
    }

    public static void main(String[] args) {
        // The form and all its components are created on the Swing event dispatch thread.
        SwingUtilities.invokeLater(GrapherExample::new);
    }
}
