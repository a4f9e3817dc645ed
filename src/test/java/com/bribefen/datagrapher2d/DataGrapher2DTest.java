/*
 * Tests DataGrapher2D by drawing into its image and reading pixels back. A 124 by 124 grapher over
 * [-5, 5] x [-5, 5] gives 10 pixels per unit, and data points are turned into pixels with
 * getXPixel and getYPixel. Each plot style, the axes styles, axis title placement and the drawing
 * order of several traces are checked by whether given points carry a given colour.
 */
package com.bribefen.datagrapher2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.plotstuff2d.Crosses2D;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStuff2D;
import com.bribefen.plotstuff2d.PolarGrid;
import com.bribefen.plotstuff2d.RectGrid;
import com.bribefen.plotstuff2d.VectorField2D;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class DataGrapher2DTest {

    /**
     * These colours differ from the blue, red and white used by traces and background, so a
     * pixel's colour tells which element drew it.
     */
    private static final Color AXES = new Color(10, 20, 30);
    private static final Color GRID = new Color(40, 50, 60);
    private static final Color TITLE = new Color(70, 80, 90);

    /** Axes 100 pixels long over [-5, 5] x [-5, 5], so one unit is 10 pixels. */
    private static DataGrapher2D grapher(int axesStyle) {
        DataGrapher2D grapher = new DataGrapher2D();
        grapher.setSize(124, 124);
        grapher.setDomainRange(new double[] {-5.0, 5.0, -5.0, 5.0});
        grapher.setAxesStyle(axesStyle);
        grapher.setAxesColor(AXES);
        grapher.setGridColor(GRID);
        grapher.setXAxisTitleColor(TITLE);
        grapher.setYAxisTitleColor(TITLE);
        return grapher;
    }

    private static boolean shows(DataGrapher2D grapher, Color color, double x, double y) {
        // An exact ARGB match is needed; a blended edge colour counts as not shown.
        return grapher.getBufferedImage().getRGB(grapher.getXPixel(x), grapher.getYPixel(y)) == color.getRGB();
    }

    private static PlotStuff2D trace(int style, double[] x, double[] y) {
        // Width 1 in blue, with the point count taken from the x array.
        return new PlotStuff2D(x.length, Color.BLUE, style, 1, x, y);
    }

    /** Plots the trace alone and checks where its colour is and is not. */
    private static DataGrapher2D check(PlotStuff trace, double[][] on, double[][] off) {
        // With NONE, no axes or grid are drawn, so every coloured pixel comes from the trace. The
        // failure message names the style and the point.
        DataGrapher2D grapher = grapher(Grapher2D.NONE);
        grapher.plotData(trace);
        for (double[] point : on) {
            assertTrue(trace.getPlotStyle() + " at " + point[0] + "," + point[1], shows(grapher, trace.getPlotColor(), point[0], point[1]));
        }
        for (double[] point : off) {
            assertFalse(trace.getPlotStyle() + " off " + point[0] + "," + point[1], shows(grapher, trace.getPlotColor(), point[0], point[1]));
        }
        return grapher;
    }

    @Test
    public void plotsATraceIntoItsImage() {
        DataGrapher2D grapher = grapher(Grapher2D.GRID_AND_CROSSED_AXES);
        // The line from (-4,-4) to (4,4) passes (2,2). Crossed axes put AXES at (3,0). The point
        // (2.5,3.5) lies off the line and away from whole-unit coordinates, so it stays white.
        grapher.plotData(trace(PlotStuff.LINES, new double[] {-4.0, 4.0}, new double[] {-4.0, 4.0}));
        BufferedImage image = grapher.getBufferedImage();
        assertEquals(124, image.getWidth());
        assertTrue(shows(grapher, Color.BLUE, 2.0, 2.0));
        assertTrue(shows(grapher, AXES, 3.0, 0.0));
        assertTrue(shows(grapher, Color.WHITE, 2.5, 3.5));
    }

    @Test
    public void linesBreakAtMissingData() {
        double[] x = {-4.0, -2.0, Double.NaN, 2.0, 4.0};
        double[] y = {1.0, 1.0, 1.0, 1.0, 1.0};
        // The NaN breaks the line into -4..-2 and 2..4 at y = 1. Points -1 and 0 lie in the gap,
        // which proves that no segment bridges the missing point.
        check(trace(PlotStuff.LINES, x, y), new double[][] {{-3, 1}, {3, 1}}, new double[][] {{0, 1}, {-1, 1}});
        check(trace(PlotStuff.POINTS_AND_LINES, new double[] {-2, 2}, new double[] {0, 0}), new double[][] {{0, 0}}, new double[][] {{0, 1}});
        // POINTS colours the data points only: (0,0) is between them and (-2,0) is one unit below
        // the first point.
        check(trace(PlotStuff.POINTS, new double[] {-2, 3}, new double[] {1, -2}), new double[][] {{-2, 1}, {3, -2}}, new double[][] {{0, 0}, {-2, 0}});
    }

    @Test
    public void arrowsEndInAHeadAtTheSecondPoint() {
        // Five directions: horizontal, both diagonals, vertical, and one diagonal pointing back
        // toward the origin corner.
        double[][] ends = {{-4, 0, 4, 0}, {-4, -4, 4, 4}, {-4, 4, 4, -4}, {0, -4, 0, 4}, {4, 4, -4, -4}};
        // A point of each head beside its shaft, near the tip.
        double[][] inHead = {{3.6, 0.3}, {3.8, 3.6}, {3.8, -3.7}, {0.2, 3.7}, {-3.8, -3.6}};
        for (int i = 0; i < ends.length; i++) {
            double[] e = ends[i];
            // The midpoint must be on the shaft, and the point near the second end must be in the
            // head. The mirror of that point, near the first end, must stay clear, so the head is
            // drawn only at the second point.
            check(trace(PlotStuff.ARROWS, new double[] {e[0], e[2]}, new double[] {e[1], e[3]}),
                    new double[][] {{(e[0] + e[2]) / 2, (e[1] + e[3]) / 2}, inHead[i]},
                    new double[][] {{-inHead[i][0], -inHead[i][1]}});
        }
    }

    @Test
    public void areasFillDownToTheOrigin() {
        // The bars span from each x to the next, with the height of the left point: (0.5,1) is
        // inside the bar of height 2 and (1.5,2.5) inside the bar of height 3. No bar is drawn
        // past the last x, so (2.5,0.5) is clear.
        check(trace(PlotStuff.RECT, new double[] {0, 1, 2}, new double[] {2, 3, 1}),
                new double[][] {{0.5, 1}, {1.5, 2.5}}, new double[][] {{0.5, 2.5}, {2.5, 0.5}});
        // On the line from (0,1) to (2,3), x = 1 gives y = 2, which is coloured above the bar of
        // height 1.
        check(trace(PlotStuff.RECT_AND_LINES, new double[] {0, 2}, new double[] {1, 3}),
                new double[][] {{1, 0.5}, {1, 2}}, new double[][] {{1, 2.5}});
        // Without shading, only the outline is coloured: the top edge at (1,2) and the left edge
        // at (0,1), while (1,1) inside is not.
        check(trace(PlotStuff.RECT_NO_SHADE, new double[] {0, 2}, new double[] {2, 2}),
                new double[][] {{1, 2}, {0, 1}}, new double[][] {{1, 1}});
        // The trapezoid under y = x from 0 to 2 fills (1.5,0.5) below the slope and leaves
        // (0.5,1.5) above it.
        check(trace(PlotStuff.TRAP, new double[] {0, 2}, new double[] {0, 2}),
                new double[][] {{1.5, 0.5}}, new double[][] {{0.5, 1.5}});
        check(trace(PlotStuff.TRAP_NO_SHADE, new double[] {0, 2}, new double[] {0, 2}),
                new double[][] {{1, 1}, {2, 1}}, new double[][] {{1.5, 0.5}});
        // Bars next to the NaN are skipped, so x = 2 has nothing under it while the bars at 0..1
        // and 3..4 are drawn.
        check(trace(PlotStuff.RECT, new double[] {0, 1, Double.NaN, 3, 4}, new double[] {1, 1, 1, 1, 1}),
                new double[][] {{0.5, 0.5}, {3.5, 0.5}}, new double[][] {{2, 0.5}});
    }

    @Test
    public void marksPointsWithCrossesAndHashMarks() {
        Crosses2D crosses = new Crosses2D();
        crosses.setCrossSize(3);
        crosses.setDataX(new double[] {1});
        crosses.setDataY(new double[] {1});
        crosses.setNumPoints(1);
        // Size 3 reaches 3 pixels (0.3 units) straight right of and below the centre but not along
        // the diagonal, so the cross has upright arms.
        check(crosses, new double[][] {{1.3, 1}, {1, 0.7}}, new double[][] {{1.3, 1.3}});

        PlotStuff2D hashes = trace(PlotStuff.HASH_MARKS, new double[] {1}, new double[] {1});
        // By default the hash mark is upright: 2 pixels above the point is coloured and 2 pixels
        // to the side is not.
        check(hashes, new double[][] {{1, 1.2}}, new double[][] {{1.2, 1}});
        // Width 2 with height 0 turns the mark flat; setting both to 2 reaches (1.2,1.2) but not
        // (1.4,1).
        hashes.setHashMarkWidth(2);
        hashes.setHashMarkHeight(0);
        check(hashes, new double[][] {{1.2, 1}}, new double[][] {{1, 1.2}});
        hashes.setHashMarkHeight(2);
        check(hashes, new double[][] {{1.2, 1.2}}, new double[][] {{1.4, 1}});
    }

    @Test
    public void drawsVectorFieldsAndGrids() {
        VectorField2D field = new VectorField2D();
        field.setNumXGridPoints(2);
        field.setNumYGridPoints(1);
        field.setDataX(new double[] {-2, 2});
        field.setDataY(new double[] {0});
        field.setSlopeX(new double[][] {{1}, {0}});
        field.setSlopeY(new double[][] {{1}, {1}});
        field.setPlotColor(Color.BLUE);
        // The vector at (-2,0) with slope (1,1) colours (-1,1) and also (-3,-1) on the other side
        // of its grid point. The vector at (2,0) with slope (0,1) colours (2,1.5) but not (2.5,0).
        check(field, new double[][] {{-1, 1}, {-3, -1}, {2, 1.5}}, new double[][] {{-1, -1}, {2.5, 0}});

        PolarGrid polar = new PolarGrid();
        polar.setRadiusMax(4.0);
        polar.setNumCircles(2);
        polar.setNumRays(4);
        polar.createData();
        // Empty point lists are passed because rays and circles have their own colours; those
        // colours are checked below.
        DataGrapher2D grapher = check(polar, new double[0][], new double[0][]);
        assertTrue(shows(grapher, polar.getRayColor(), 0, 3));
        assertTrue(shows(grapher, polar.getRayColor(), 3, 0));
        assertTrue(shows(grapher, polar.getCircleColor(), 0, -2));
        // The twelfth data point of circle 1 must carry the circle colour, so the drawn circle
        // passes through its own data.
        assertTrue(shows(grapher, polar.getCircleColor(), polar.getCircles(1).getDataX(12), polar.getCircles(1).getDataY(12)));

        RectGrid rect = new RectGrid();
        rect.setHeight(4.0);
        rect.setVertColor(Color.BLUE);
        rect.setHorizColor(Color.RED);
        rect.createData();
        grapher = check(rect, new double[][] {{-2, 1}}, new double[][] {{-2, 1.5}});
        assertTrue(shows(grapher, Color.BLUE, -1.5, 1.5));
        assertTrue(shows(grapher, Color.BLUE, -3, 1.5));
        assertTrue(shows(grapher, Color.RED, 2.5, 2));
    }

    @Test
    public void drawsTheTracesInTheirOrder() {
        // Two lines three pixels wide crossing at the origin, so the colour at (0,0) shows which
        // trace was drawn last.
        PlotStuff2D blue = new PlotStuff2D(2, Color.BLUE, PlotStuff.LINES, 3, new double[] {-4, 4}, new double[] {0, 0});
        PlotStuff2D red = new PlotStuff2D(2, Color.RED, PlotStuff.LINES, 3, new double[] {0, 0}, new double[] {-4, 4});
        DataGrapher2D grapher = grapher(Grapher2D.NONE);
        grapher.setNumTraces(2);
        // Array order draws red last, so red covers the crossing.
        grapher.plotData(new PlotStuff[] {blue, red});
        assertTrue(shows(grapher, Color.RED, 0, 0));
        assertTrue(shows(grapher, Color.BLUE, 2, 0));
        // The int array gives the drawing order, so blue is now drawn last and covers the
        // crossing, while red still shows away from it.
        grapher.plotData(new int[] {1, 0}, new PlotStuff[] {blue, red});
        assertTrue(shows(grapher, Color.BLUE, 0, 0));
        assertTrue(shows(grapher, Color.RED, 0, 2));
    }

    @Test
    public void eachAxesStyleDrawsItsAxesOrGrid() {
        // Points on the x-axis, on a grid line only, and on the left frame.
        int[] styles = {Grapher2D.NONE, Grapher2D.CROSSED_AXES, Grapher2D.BOXED_AXES, Grapher2D.GRID,
                Grapher2D.GRID_AND_CROSSED_AXES, Grapher2D.GRID_AND_BOXED_AXES, Grapher2D.GRID_AND_CROSSED_AND_BOXED_AXES};
        Color white = Color.WHITE;
        // One row per style, in the order of styles, giving the expected colour at the three raw
        // pixels.
        Color[][] expected = {{white, white, white}, {AXES, white, white}, {white, white, AXES}, {GRID, GRID, GRID},
                {AXES, GRID, GRID}, {GRID, GRID, AXES}, {AXES, GRID, AXES}};
        for (int s = 0; s < styles.length; s++) {
            DataGrapher2D grapher = grapher(styles[s]);
            grapher.init();
            // A short trace at (4.5,4.5) is plotted away from the three sampled pixels.
            grapher.plotData(trace(PlotStuff.LINES, new double[] {4.5, 4.5}, new double[] {4.5, 4.5}));
            // Raw pixels are read here instead of getXPixel, so these checks depend on the
            // 124-pixel size and the 100-pixel axes.
            assertEquals("style " + styles[s], expected[s][0], new Color(grapher.getBufferedImage().getRGB(92, 62)));
            assertEquals("style " + styles[s], expected[s][1], new Color(grapher.getBufferedImage().getRGB(72, 32)));
            assertEquals("style " + styles[s], expected[s][2], new Color(grapher.getBufferedImage().getRGB(12, 37)));
            // Every style but NONE puts title-coloured pixels in the right-hand and top regions
            // where the default titles sit.
            assertEquals("style " + styles[s], styles[s] != Grapher2D.NONE, titleIn(grapher, 100, 124, 50, 70));
            assertEquals("style " + styles[s], styles[s] != Grapher2D.NONE, titleIn(grapher, 55, 70, 0, 12));
        }
    }

    @Test
    public void axisTitlesGoWhereTheirLocationSays() {
        DataGrapher2D grapher = grapher(Grapher2D.CROSSED_AXES);
        grapher.setXAxisTitle("time");
        // The x title moves to the left at mid height and no longer appears at the right. The y
        // title moves to the bottom and no longer appears at the top.
        grapher.setXAxisTitleLocation(Grapher2D.LEFT_ABOVE);
        grapher.setYAxisTitleLocation(Grapher2D.BOTTOM_RIGHT);
        grapher.plotData(trace(PlotStuff.POINTS, new double[] {4}, new double[] {4}));
        assertTrue(titleIn(grapher, 0, 30, 48, 62));
        assertFalse(titleIn(grapher, 80, 124, 40, 80));
        assertTrue(titleIn(grapher, 62, 80, 110, 124));
        assertFalse(titleIn(grapher, 40, 80, 0, 15));
    }

    private static boolean titleIn(DataGrapher2D grapher, int x0, int x1, int y0, int y1) {
        // Bounds are half-open, x0 <= x < x1 and y0 <= y < y1, and the scan stops at the first
        // TITLE pixel.
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (grapher.getBufferedImage().getRGB(x, y) == TITLE.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }
}
