package com.bribefen.datagrapher2d;

import com.bribefen.convert.Convert;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.myclasses.MachineEpsilon;
import com.bribefen.plotstuff2d.Crosses2D;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuffConstants;
import com.bribefen.plotstuff2d.PolarGrid;
import com.bribefen.plotstuff2d.RectGrid;
import com.bribefen.plotstuff2d.VectorField2D;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Grapher2D subclass that draws each PlotStuff trace in its plot style; the polygon and slope
 * fields are scratch state reused on every call, so one instance must not draw from two threads at
 * once.
 */
public class DataGrapher2D extends Grapher2D implements PlotStuffConstants
{
    // Tolerance used when comparing two doubles for equality (e.g. to detect a vertical arrow)
    private double epsilon = MachineEpsilon.getEpsilon();

    // Triangle used for the arrow heads drawn at the end of arrow line segments
    private int [] triangleX = new int[3];
    private int [] triangleY = new int[3];
    private Polygon trianglePlot = new Polygon(triangleX, triangleY, 3);

    // Quadrilateral used for plotting rectangular and trapezoidal areas
    private int [] areaX = new int[4];
    private int [] areaY = new int[4];
    private Polygon areaPlot = new Polygon(areaX, areaY, 4);

    // Working values for plotting slope directions at each point of a rectangular grid
    private double directLength = 0.0;
    private double directScaleFactor = 0.75;
    private double slope = 0.0;
    private double directDeltaX = 0.0;
    private double directXVal = 0.0;
    private double directYVal = 0.0;
    private int newX1 = 0;
    private int newX2 = 0;
    private int newY1 = 0;
    private int newY2 = 0;

    protected void createBackgroundImage()
    {
        // No background image is needed here, so do nothing
    }

    protected void plotLine(int localNumPoints, int size, double x[], double y[], Graphics2D g)
    {
        /*
        Draws first and all subsequent line segments by using
        the special function, g.drawLine(x1, y1, x2, y2).
        */
        int graphX1 = 0, graphY1 = 0, graphX2 = 0, graphY2 = 0;
        int startI = 0;

        g.setStroke(new BasicStroke(size, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL));

        // Search for the first good data point, skipping bad data
        while (startI <= (localNumPoints - 1) && (Double.isNaN(x[startI]) || Double.isNaN(y[startI])))
        {
            startI ++;
        }

        if (startI <= (localNumPoints - 1))
        {
            graphX1 = getXPixel(x[startI]);
            graphY1 = getYPixel(y[startI]);
        }

        // Loop over the remaining data points
        for (int i = startI + 1; i <= (localNumPoints - 1); i++)
        {
            if (!Double.isNaN(x[i]) && !Double.isNaN(y[i]))
            {
                graphX2 = getXPixel(x[i]);
                graphY2 = getYPixel(y[i]);
                g.drawLine(graphX1, graphY1, graphX2, graphY2);
                graphX1 = graphX2;
                graphY1 = graphY2;
            }
            else
            {
                // Line broke due to bad data, point 1 and point 2 are identical
                graphX2 = graphX1;
                graphY2 = graphY1;
                g.drawLine(graphX1, graphY1, graphX2, graphY2); // Make a point

                // Search for the next good data point
                while (i <= (localNumPoints - 1) && (Double.isNaN(x[i]) || Double.isNaN(y[i])))
                {
                    i ++;
                }
                // If the data ends in NaNs, the start point is left unchanged and the loop ends.
                if (i <= (localNumPoints - 1))
                {
                    graphX1 = getXPixel(x[i]);
                    graphY1 = getYPixel(y[i]);
                }
            }
        }
    } // plotLine

    // Dispatches to the drawing method for the trace's plot style
    protected void plotData(PlotStuff trace, Graphics2D g2d)
    {
        // VECTOR_FIELD, POLAR_GRID, RECT_GRID and CROSSES cast the trace, so the trace must
        // really be that subclass. Unknown styles draw nothing.
        switch (trace.getPlotStyle())
        {
            case LINES:
                plotLine(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case POINTS:
                plotPoints(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case ARROWS:
                plotArrows(trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case POINTS_AND_LINES:
                plotLine(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                // The line is drawn first, so the points are painted on top of it.
                plotPoints(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case VECTOR_FIELD:
                plotSlopes(((VectorField2D)trace).getNumXGridPoints(), ((VectorField2D)trace).getNumYGridPoints(), trace.getPlotSize(), (VectorField2D)trace, g2d);
                break;

            case RECT:
                plotRectangle(trace.getNumPoints(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            // Fill the rectangles first, then draw the line on top so it stays visible
            case RECT_AND_LINES:
                plotRectangle(trace.getNumPoints(), trace.getDataX(), trace.getDataY(), g2d);
                plotLine(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            // Rectangles with a boundary line, but not filled
            case RECT_NO_SHADE:
                plotRectNoShade(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            // Filled trapezoids without a boundary line
            case TRAP:
                plotTrap(trace.getNumPoints(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            // Trapezoids with a boundary line, but not filled
            case TRAP_NO_SHADE:
                plotTrapNoShade(trace.getNumPoints(), trace.getPlotSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case POLAR_GRID:
                  plotPolarGridData((PolarGrid)trace, g2d);
                break;

            case RECT_GRID:
                
                plotRectGridData((RectGrid)trace, g2d);
                break;

            case CROSSES:
                plotCrosses(trace.getNumPoints(), trace.getPlotSize(), ((Crosses2D)trace).getCrossSize(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            case HASH_MARKS:
                plotHashMarks(trace.getNumPoints(), trace.getHashMarkWidth(), trace.getHashMarkHeight(), trace.getDataX(), trace.getDataY(), g2d);
                break;

            default:
                break;
        }
    } // plotData

    /*
    Draws a short line through each point of a rectangular grid in the direction
    of the slope available at that point.
    */
    protected void plotSlopes(int localNumXGridPoints, int localNumYGridPoints, int size, VectorField2D trace, Graphics2D g2d)
    {
        // First, make a pen of the requested thickness
        g2d.setStroke(new BasicStroke(trace.getPlotSize()));
        // Compute the length of the test directional line in pixels. Depends on the scale of the plotted axes so that the line shape can be preserved on rescaled drawings.
        if ((1.0 * xAxisLength / localNumXGridPoints) < (1.0 * yAxisLength / localNumYGridPoints))
        {
            // The segment length is 0.75 of the smaller grid cell side in pixels, so neighbouring
            // segments do not overlap. For example, a 400-pixel x axis with 20 points and a
            // 300-pixel y axis with 10 points give 0.75*20 = 15 pixels.
            directLength = 1.0 * directScaleFactor * (xAxisLength) / localNumXGridPoints;
        }
        else
        {
            directLength = 1.0 * directScaleFactor * (yAxisLength) / localNumYGridPoints;
        }
        // Walk through the rectangular grid on the x-y plotting plane
        for (int i = 0; i <= localNumXGridPoints - 1; i++)
        {
            for (int j = 0; j <= localNumYGridPoints - 1; j++)
            {
                // Slope in pixel units
                slope = (1.0 * (getYPixel(trace.getSlopeY(i, j)/trace.getSlopeX(i, j)) - getYPixel(0.0))) / (1.0 * (getXPixel(1.0) - getXPixel(0.0)));
                // With half-length L/2 along a line of slope s, the x offset is (L/2)/sqrt(1+s*s),
                // which is the same as sqrt(L*L/(4+4*s*s)). For example, L = 20 and s = 0 give 10,
                // and s = 1 gives about 7.07.
                directDeltaX = Math.sqrt(directLength * directLength / (4.0 + 4.0 * slope * slope));
                // Undefined slopes and horizontal extents below half a pixel are drawn as vertical lines
                if (Double.isNaN(slope) || Double.isInfinite(slope) || directDeltaX < 0.5)    // Accept line as vertical
                {
                    directXVal = getXPixel(trace.getDataX(i));
                    directYVal = getYPixel(trace.getDataY(j));
                    newX1 = Convert.toRoundedInt(directXVal);
                    newY1 = Convert.toRoundedInt(directYVal + directLength/2.0);
                    newX2 = Convert.toRoundedInt(directXVal);
                    newY2 = Convert.toRoundedInt(directYVal - directLength/2.0);
                    g2d.drawLine(newX1, newY1, newX2, newY2);
                }
                else
                {
                    directDeltaX = Math.sqrt(directLength * directLength / (4.0 + 4.0 * slope * slope));
                    directXVal = getXPixel(trace.getDataX(i));
                    directYVal = getYPixel(trace.getDataY(j));
                    newX2 = Convert.toRoundedInt(directXVal + directDeltaX);
                    // The y offset is taken from the rounded newX2 rather than from directDeltaX,
                    // so the end pixel stays on the line through the centre even after rounding.
                    newY2 = Convert.toRoundedInt(directYVal + slope * (newX2 - directXVal));
                    newX1 = Convert.toRoundedInt(directXVal - directDeltaX);
                    newY1 = Convert.toRoundedInt(directYVal + slope * (newX1 - directXVal));
                    g2d.drawLine(newX1, newY1, newX2, newY2);
                }
            }
        }
    } // plotSlopes
    
    // Draws a line from the first to the second point with an arrow head at the second point
    protected void plotArrows(int size, double[] x, double[] y, Graphics2D g2d)
    {
        /*
        The line is drawn up to the base of the arrow head; the head itself
        is a filled triangle.
        */
        int graphX1 = 0, graphY1 = 0, graphX2 = 0, graphY2 = 0;
        double xa = 0,
               ya = 0, m = 0, 
               // Size of the arrow head in user units, grown with the line thickness
               arrowHeadLength = (size + 4.0) * (yMax - yMin)/yAxisLength, 
               arrowDeltaX = 0;        // In user units, half the width of the arrow head's base

        g2d.setStroke(new BasicStroke(size, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));

        // A near-vertical line takes this branch, so the slope below is never computed from a zero
        // x difference. Only x[0..1] and y[0..1] are read, so each trace must hold at least two
        // points.
        if (Math.abs(x[1] - x[0]) <= epsilon)     // Accept line as vertical
        {
            arrowDeltaX = arrowHeadLength;
            if (y[1] > y[0])
            {
                ya = y[1] - arrowDeltaX;
            }
            else
            {
                ya = y[1] + arrowDeltaX;
            }
            trianglePlot.xpoints[0] = getXPixel(x[1] - arrowDeltaX);
            trianglePlot.ypoints[0] = getYPixel(ya);
            trianglePlot.xpoints[1] = getXPixel(x[1] + arrowDeltaX);
            trianglePlot.ypoints[1] = trianglePlot.ypoints[0];
            trianglePlot.xpoints[2] = getXPixel(x[1]);
            trianglePlot.ypoints[2] = getYPixel(y[1]);
            graphX1 = getXPixel(x[0]);
            graphY1 = getYPixel(y[0]);
            graphX2 = trianglePlot.xpoints[2];
            // The shaft ends at the base of the head (ypoints[0]), not at the tip, so the thick
            // stroke does not blunt the point of the arrow.
            graphY2 = trianglePlot.ypoints[0];
            g2d.drawLine(graphX1, graphY1, graphX2, graphY2);
            g2d.fillPolygon(trianglePlot);
        }
        else
        {
            // Line isn't vertical
            m = (y[1] - y[0]) / (x[1] - x[0]);
            if (m > 0)
            {
                // Positive slope
                arrowDeltaX = arrowHeadLength * Math.abs(m) / Math.sqrt(1.0 + m * m);
                if (x[1] > x[0])
                {
                    // Steps back from the tip by arrowHeadLength along the line, toward the side
                    // of the first point, to find the centre of the head's base (xa, ya).
                    xa = x[1] - arrowHeadLength / Math.sqrt(1.0 + m * m);
                }
                else
                {
                    xa = x[1] + arrowHeadLength / Math.sqrt(1.0 + m * m);
                }
                ya = m * (xa - x[1]) + y[1];
                trianglePlot.xpoints[0] = getXPixel(xa + arrowDeltaX);
                // Moving +dx and -dx/m stays on the perpendicular through (xa, ya), because the
                // perpendicular has slope -1/m. For a negative slope the two base corners are
                // listed the other way round.
                trianglePlot.ypoints[0] = getYPixel(-arrowDeltaX / m + ya);
                trianglePlot.xpoints[1] = getXPixel(xa - arrowDeltaX);
                trianglePlot.ypoints[1] = getYPixel(arrowDeltaX / m + ya);
                trianglePlot.xpoints[2] = getXPixel(x[1]);
                trianglePlot.ypoints[2] = getYPixel(y[1]);
                graphX1 = getXPixel(x[0]);
                graphY1 = getYPixel(y[0]);
                graphX2 = getXPixel(xa);
                graphY2 = getYPixel(ya);
                g2d.drawLine(graphX1, graphY1, graphX2, graphY2);
                g2d.fillPolygon(trianglePlot);
            }
            else
            {
                if (m < 0)
                {
                    // Negative slope
                    arrowDeltaX = arrowHeadLength * Math.abs(m) / Math.sqrt(1.0 + m * m);
                    if (x[1] > x[0])
                    {
                        xa = x[1] - arrowHeadLength / Math.sqrt(1.0 + m * m);
                    }
                    else
                    {
                        xa = x[1] + arrowHeadLength / Math.sqrt(1.0 + m * m);
                    }
                    ya = m * (xa - x[1]) + y[1];
                    trianglePlot.xpoints[0] = getXPixel(xa - arrowDeltaX);
                    trianglePlot.ypoints[0] = getYPixel(arrowDeltaX / m + ya);
                    trianglePlot.xpoints[1] = getXPixel(xa + arrowDeltaX);
                    trianglePlot.ypoints[1] = getYPixel(-arrowDeltaX / m + ya);
                    trianglePlot.xpoints[2] = getXPixel(x[1]);
                    trianglePlot.ypoints[2] = getYPixel(y[1]);
                    graphX1 = getXPixel(x[0]);
                    graphY1 = getYPixel(y[0]);
                    graphX2 = getXPixel(xa);
                    graphY2 = getYPixel(ya);
                    g2d.drawLine(graphX1, graphY1, graphX2, graphY2);
                    g2d.fillPolygon(trianglePlot);
                }
                else        // m = 0 now
                {
                    // Line is horizontal. X direction determines arrow direction
                    arrowDeltaX = arrowHeadLength;
                    if (x[1] > x[0])    // Line points to the right
                    {
                        xa = x[1] - arrowDeltaX;
                    }
                    else        // Line points to the left
                    {
                        xa = x[1] + arrowDeltaX;
                    }
                    trianglePlot.xpoints[0] = getXPixel(xa);
                    trianglePlot.ypoints[0] = getYPixel(y[1] - arrowDeltaX);
                    trianglePlot.xpoints[1] = getXPixel(xa);
                    trianglePlot.ypoints[1] = getYPixel(y[1] + arrowDeltaX);
                    trianglePlot.xpoints[2] = getXPixel(x[1]);
                    trianglePlot.ypoints[2] = getYPixel(y[1]);
                    graphX1 = getXPixel(x[0]);
                    graphY1 = getYPixel(y[0]);
                    graphX2 = trianglePlot.xpoints[0];
                    graphY2 = trianglePlot.ypoints[2];
                    g2d.drawLine(graphX1, graphY1, graphX2, graphY2);
                    g2d.fillPolygon(trianglePlot);
                }
            }
        } // else, line isn't vertical
    } // plotArrows
    

    /*
    Fills the rectangle between x(i-1) and x(i), from the height y(i-1)
    down to the origin line, for each pair of good points.
    */
    protected void plotRectangle(int localNumPoints, double[] x, double[] y, Graphics2D g2d)
    {
        int startI = 0;

        // Search for the first good data point. Bypasses and skips points containing bad data.
        while (startI <= (localNumPoints - 1) && (Double.isNaN(x[startI]) || Double.isNaN(y[startI])))
        {
            startI ++;
        }

        /*
        Loop over the remaining data points to plot rectangles at each of the points.
        Check each datum for goodness. If datum is good, plot a filled-in rectangle.
        */
        for (int i = startI + 1; i <= (localNumPoints - 1); i++)
        {
            if (!Double.isNaN(x[i]) && !Double.isNaN(y[i]))
            {
                // Each rectangle uses the height of its left point y[i-1], as in a left-endpoint
                // Riemann sum, and drops to the pixel row originY. After a NaN run, x[i-1] is the
                // NaN that ends the run, so no rectangle for that step is drawn meaningfully.
                areaPlot.xpoints[0] = getXPixel(x[i-1]);
                areaPlot.ypoints[0] = getYPixel(y[i-1]);

                areaPlot.xpoints[1] = getXPixel(x[i]);
                // Sharing the same y pixel keeps the top edge level.
                areaPlot.ypoints[1] = areaPlot.ypoints[0];

                areaPlot.xpoints[2] = areaPlot.xpoints[1];
                areaPlot.ypoints[2] = originY;

                areaPlot.xpoints[3] = areaPlot.xpoints[0];
                areaPlot.ypoints[3] = originY;

                g2d.fillPolygon(areaPlot);
            }
            else
            {
                // data = bad data; have to search for good data
                while (i <= (localNumPoints - 1) && (Double.isNaN(x[i]) || Double.isNaN(y[i])))
                {
                    i ++;
                }
            }
        } // for (int i = startI + 1; i <= (localNumPoints - 1); i++)
    } // plotRectangle


    /*
    Draws the outline of the rectangle between x(i-1) and x(i), from the height
    y(i-1) down to the origin line, for each pair of good points.
    */
    protected void plotRectNoShade(int localNumPoints, int size, double[] x, double[] y, Graphics2D g2d)
    {
        int startI = 0;

        g2d.setStroke(new BasicStroke(size));
        // Search for the first good data point. Bypasses and skips points containing bad data.
        while (startI <= (localNumPoints - 1) && (Double.isNaN(x[startI]) || Double.isNaN(y[startI])))
        {
            startI ++;
        }

        // Loop over the remaining data points to draw a polygon between x[i-1], x[i] and the origin line.
        for (int i = startI + 1; i <= (localNumPoints - 1); i++)
        {
            if (!Double.isNaN(x[i]) && !Double.isNaN(y[i]))
            {
                // Same outline as plotRectangle, but stroked, so the user's line width applies.
                areaPlot.xpoints[0] = getXPixel(x[i-1]);
                areaPlot.ypoints[0] = getYPixel(y[i-1]);

                areaPlot.xpoints[1] = getXPixel(x[i]);
                areaPlot.ypoints[1] = areaPlot.ypoints[0];

                areaPlot.xpoints[2] = areaPlot.xpoints[1];
                areaPlot.ypoints[2] = originY;

                areaPlot.xpoints[3] = areaPlot.xpoints[0];
                areaPlot.ypoints[3] = originY;

                g2d.drawPolygon(areaPlot);
            }
            else
            {
                // Got bad data; have to search for good data while moving along the arrays
                while (i <= (localNumPoints - 1) && (Double.isNaN(x[i]) || Double.isNaN(y[i])))
                {
                    i ++;
                }
            }
        } // for (int i = startI + 1; i <= (localNumPoints - 1); i++)
    } // plotRectNoShade


    /*
    Fills the trapezoid between the points (x(i-1), y(i-1)) and (x(i), y(i))
    and the origin line, for each pair of good points.
    */
    protected void plotTrap(int localNumPoints, double[] x, double[] y, Graphics2D g2d)
    {
        int startI = 0;

        // Search for the first good data point. Bypasses and skips points containing bad data.
        while (startI <= (localNumPoints - 1) && (Double.isNaN(x[startI]) || Double.isNaN(y[startI])))
        {
            startI ++;
        }

        // Loop over the remaining data points to fill a trapezoid under each segment of the curve.
        for (int i = startI + 1; i <= (localNumPoints - 1); i++)
        {
            if (!Double.isNaN(x[i]) && !Double.isNaN(y[i]))
            {
                areaPlot.xpoints[0] = getXPixel(x[i-1]);
                areaPlot.ypoints[0] = getYPixel(y[i-1]);

                areaPlot.xpoints[1] = getXPixel(x[i]);
                // Unlike plotRectangle, the top edge joins both data points, which gives the
                // trapezoid-rule area.
                areaPlot.ypoints[1] = getYPixel(y[i]);

                areaPlot.xpoints[2] = areaPlot.xpoints[1];
                areaPlot.ypoints[2] = originY;

                areaPlot.xpoints[3] = areaPlot.xpoints[0];
                areaPlot.ypoints[3] = originY;

                g2d.fillPolygon(areaPlot);
            }
            else
            {
                // New data point, no good, so have to search for next good point(s)
                while (i <= (localNumPoints - 1) && (Double.isNaN(x[i]) || Double.isNaN(y[i])))
                {
                    i ++;
                }
            }
        } // for (int i = startI + 1; i <= (localNumPoints - 1); i++)
    } // plotTrap

    /*
    Draws the outline of the trapezoid between the points (x(i-1), y(i-1)) and
    (x(i), y(i)) and the origin line, for each pair of good points.
    */
    protected void plotTrapNoShade(int localNumPoints, int size, double[] x, double[] y, Graphics2D g2d)
    {
        int startI = 0;

        g2d.setStroke(new BasicStroke(size));

        // Search for the first good data point. Bypasses and skips points containing bad data.
        while (startI <= (localNumPoints - 1) && (Double.isNaN(x[startI]) || Double.isNaN(y[startI])))
        {
            startI ++;
        }

        /*
        Loop over the remaining data points to draw all trapezoids at each point of the curve
        from x(i-1), y(i-1) to x(i), y(i).
        */
        for (int i = startI + 1; i <= (localNumPoints - 1); i++)
        {
            if (!Double.isNaN(x[i]) && !Double.isNaN(y[i]))
            {
                // Same geometry as plotTrap, but stroked instead of filled.
                areaPlot.xpoints[0] = getXPixel(x[i-1]);
                areaPlot.ypoints[0] = getYPixel(y[i-1]);

                areaPlot.xpoints[1] = getXPixel(x[i]);
                areaPlot.ypoints[1] = getYPixel(y[i]);

                areaPlot.xpoints[2] = areaPlot.xpoints[1];
                areaPlot.ypoints[2] = originY;

                areaPlot.xpoints[3] = areaPlot.xpoints[0];
                areaPlot.ypoints[3] = originY;

                g2d.drawPolygon(areaPlot);
            }
            else
            {
                // New data point, no good, so have to search for next good point(s)
                while (i <= (localNumPoints - 1) && (Double.isNaN(x[i]) || Double.isNaN(y[i])))
                {
                    i ++;
                }
            }
        } // for (int i = startI + 1; i <= (localNumPoints - 1); i++)
    } // plotTrapNoShade


    // Draws the rays and circles of a polar grid
     protected void plotPolarGridData(PolarGrid trace, Graphics2D g2d)
    {
        int localNumCircles = trace.getNumCircles();
        int localNumTotalRays = trace.getNumTotalRays();

        // Plot the rays, then the circles, each in its own color.

        for (int j = 0; j <= localNumTotalRays -1; j++)
        {
            // Each ray and circle sets its own colour before drawing, and the last colour set
            // stays on g2d afterwards.
            g2d.setColor(trace.getRays(j).getPlotColor());
            plotLine(trace.getNumRayPoints(), trace.getPlotSize(), trace.getRays(j).getDataX(), trace.getRays(j).getDataY(), g2d);
        }

        for (int j = 0; j <= localNumCircles -1; j++)
        {
            g2d.setColor(trace.getCircles(j).getPlotColor());
            plotLine(trace.getNumCirclePoints(), trace.getPlotSize(), trace.getCircles(j).getDataX(), trace.getCircles(j).getDataY(), g2d);
        }
    } // plotPolarGridData


    protected void plotPoints(int localNumPoints, int size, double[] x, double [] y, Graphics2D g2d)
    {
        // Works for size = 0 (single-pixel point) as well
        for (int i = 0; i <= (localNumPoints - 1); i++)
        {
            // Draws a disc of radius size centred on the point. The +1 makes the width odd, so the
            // disc is centred on the pixel; size 0 gives a single pixel.
            g2d.fillOval(getXPixel(x[i]) - size, getYPixel(y[i]) - size, 2 * size + 1, 2 * size + 1);
        }
    } // plotPoints

    protected void plotCrosses(int localNumPoints, int lineWidth, int crossSize, double[] x, double [] y, Graphics2D g2d)
    {
        // Now change the pen size by creating a new basic stroke object with the desired size.
        g2d.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL));

        // Now loop over data points and draw the crosses on the drawing canvas one by one.
        for (int i = 0; i <= (localNumPoints - 1); i++)
        {
            // Draws two crossing lines, each crossSize pixels out from the centre in both
            // directions, so each arm is 2*crossSize pixels long.
            g2d.drawLine(getXPixel(x[i]) - crossSize, getYPixel(y[i]), getXPixel(x[i]) + crossSize, getYPixel(y[i]));
            g2d.drawLine(getXPixel(x[i]), getYPixel(y[i]) - crossSize, getXPixel(x[i]), getYPixel(y[i]) + crossSize);
        }
    } // plotCrosses

    // Draws the hatches and the four sides of a rectangular grid
    protected void plotRectGridData(RectGrid trace, Graphics2D g2d)
    {
        int localNumVertHatches = trace.getNumVertHatches();
        int localNumHorizHatches = trace.getNumHorizHatches();

        // Plot the array of vertical hatches, then horizontal hatches (1 by 1) along with their chosen colors.
        for (int i = 0; i <= localNumVertHatches - 1; i++)
        {
            g2d.setColor(trace.getVertHatches(i).getPlotColor());
            plotLine(trace.getNumVertPoints(), trace.getPlotSize(), trace.getVertHatches(i).getDataX(), trace.getVertHatches(i).getDataY(), g2d);
        }

        // The left and right sides are drawn with whatever colour the last vertical hatch set, or
        // the caller's colour if there are no vertical hatches.
        plotLine(trace.getNumVertPoints(), trace.getPlotSize(), trace.getLeftSide().getDataX(), trace.getLeftSide().getDataY(), g2d);
        plotLine(trace.getNumVertPoints(), trace.getPlotSize(), trace.getRightSide().getDataX(), trace.getRightSide().getDataY(), g2d);

        for (int i = 0; i <= localNumHorizHatches - 1; i++)
        {
            g2d.setColor(trace.getHorizHatches(i).getPlotColor());
            plotLine(trace.getNumHorizPoints(), trace.getPlotSize(), trace.getHorizHatches(i).getDataX(), trace.getHorizHatches(i).getDataY(), g2d);
        }

        // The top and bottom sides likewise inherit the last horizontal hatch colour.
        plotLine(trace.getNumHorizPoints(), trace.getPlotSize(), trace.getTopSide().getDataX(), trace.getTopSide().getDataY(), g2d);
        plotLine(trace.getNumHorizPoints(), trace.getPlotSize(), trace.getBottomSide().getDataX(), trace.getBottomSide().getDataY(), g2d);
    } // plotRectGridData

    protected void plotHashMarks(int localNumPoints, int width, int height, double[] x, double [] y, Graphics g2d)
    {
        // A zero width gives a vertical tick of half-height height. A zero height gives a
        // horizontal tick. Both nonzero give a filled rectangle of (2*width+1) by (2*height+1)
        // pixels.
        if (width == 0)
        {
            // Works for height = 0 (single-pixel x hash mark) as well
            for (int i = 0; i <= (localNumPoints - 1); i++)
            {
                g2d.drawLine(getXPixel(x[i]), getYPixel(y[i]) + height, getXPixel(x[i]), getYPixel(y[i]) - height);
            }
        }
        else
        {
            if (height == 0)
            {
                for (int i = 0; i <= (localNumPoints - 1); i++)
                {
                    g2d.drawLine(getXPixel(x[i]) - width, getYPixel(y[i]), getXPixel(x[i]) + width, getYPixel(y[i]));
                }
            }
            else
            {
                // Filled rectangle centered on the point
                for (int i = 0; i <= (localNumPoints - 1); i++)
                {
                    // The extra pixel in each dimension keeps the rectangle centred on the point's
                    // pixel, as in plotPoints.
                    g2d.fillRect(getXPixel(x[i]) - width, getYPixel(y[i]) - height, 2 * width + 1, 2 * height + 1);
                }
            }
        }
    } // /plotHashMarks
} // DataGrapher2D
