/*
 * Builds a PolarGrid and a RectGrid from set properties, calls createData, and checks each
 * generated line's coordinates, the number of lines and their colours. Each line is a PlotStuff
 * read back through getDataX and getDataY. The tests also check that colours set after createData
 * reach the lines already built and survive a rebuild.
 */
package com.bribefen.plotstuff2d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class GridTest {

    private static final double TOL = 1e-12;

    @Test
    public void polarGridMakesRaysAndCirclesAboutItsCentre() {
        PolarGrid grid = new PolarGrid();
        grid.setCenterX(1.0);
        grid.setCenterY(2.0);
        grid.setRadiusMax(4.0);
        grid.setNumRays(4);
        grid.setNumCircles(2);
        grid.setNumRayPoints(3);
        grid.setNumCirclePoints(5);
        grid.setCircleColor(Color.BLUE);
        // Radius 4 with two circles gives radii 2 and 4. Each ray gets 3 points, at radius 0, 2
        // and 4, and each circle gets 5.
        grid.createData();

        // A full turn: no ray is repeated at thetaMax.
        assertEquals(4, grid.getNumTotalRays());
        // Ray 1 points straight up, a quarter of the full turn: x stays at the centre's 1 and y
        // climbs 2, 4, 6.
        assertArrayEquals(new double[] {1.0, 1.0, 1.0}, grid.getRays(1).getDataX(), TOL);
        assertArrayEquals(new double[] {2.0, 4.0, 6.0}, grid.getRays(1).getDataY(), TOL);
        // Ray 2 points left, half a turn.
        assertArrayEquals(new double[] {1.0, -1.0, -3.0}, grid.getRays(2).getDataX(), TOL);
        for (int c = 0; c < 2; c++) {
            PlotStuff circle = grid.getCircles(c);
            // Points 0 and 4 both sit at angle 0, so each circle is closed, with x = 1 + 2(c + 1).
            assertEquals(3.0 + 2.0 * c, circle.getDataX(0), TOL);
            assertEquals(3.0 + 2.0 * c, circle.getDataX(4), TOL);
            assertEquals(2.0, circle.getDataY(4), TOL);
            for (int j = 0; j < 5; j++) {
                assertEquals(2.0 * (c + 1), Math.hypot(circle.getDataX(j) - 1.0, circle.getDataY(j) - 2.0), TOL);
            }
            assertEquals(Color.BLUE, circle.getPlotColor());
        }
        // No ray colour was set, so this is the colour the grid gives rays unprompted.
        assertEquals(new Color(0, 102, 0), grid.getRays(0).getPlotColor());

        // A half turn adds the two edge rays, spread from 0 to pi.
        grid.setThetaMax(Math.PI);
        grid.createData();
        // Six rays over 0..π are π/5 apart. Ray 0 ends at 1 + 4 = 5, and ray 5, at angle π, ends
        // at (-3, 2).
        assertEquals(6, grid.getNumTotalRays());
        assertEquals(5.0, grid.getRays(0).getDataX(2), TOL);
        assertEquals(-3.0, grid.getRays(5).getDataX(2), TOL);
        assertEquals(2.0, grid.getRays(5).getDataY(2), TOL);
        assertEquals(2.0 + 4.0 * Math.sin(Math.PI / 5), grid.getRays(1).getDataY(2), TOL);
        // Circles follow the half turn too: circle 0, of radius 2, ends at angle π, at x = 1 - 2 =
        // -1.
        assertEquals(-1.0, grid.getCircles(0).getDataX(4), TOL);

        grid.setRayColor(Color.ORANGE);
        // Setting the ray colour after createData recolours the rays already built.
        assertEquals(Color.ORANGE, grid.getRays(5).getPlotColor());
    }

    @Test
    public void rectGridMakesHatchesAndSidesInTheirColours() {
        RectGrid grid = new RectGrid();
        grid.setCenterX(1.0);
        grid.setCenterY(1.0);
        grid.setWidth(4.0);
        grid.setHeight(2.0);
        grid.setNumVertHatches(1);
        grid.setNumVertPoints(3);
        grid.setVertColor(Color.BLUE);
        // The centre (1, 1), width 4 and height 2 span x from -1 to 3 and y from 0 to 2.
        grid.createData();

        // The one vertical hatch splits the width in two at x = 1, with its 3 points spread over
        // the height.
        assertArrayEquals(new double[] {1.0, 1.0, 1.0}, grid.getVertHatches(0).getDataX(), TOL);
        assertArrayEquals(new double[] {0.0, 1.0, 2.0}, grid.getVertHatches(0).getDataY(), TOL);
        for (int i = 0; i < 3; i++) {
            // No horizontal count or colour was set, yet three hatches are read back. They sit at
            // y = 0.5, 1.0 and 1.5, height / 4 apart, each with two points and coloured red.
            assertArrayEquals(new double[] {-1.0, 3.0}, grid.getHorizHatches(i).getDataX(), TOL);
            assertEquals(0.5 * (i + 1), grid.getHorizHatches(i).getDataY(1), TOL);
            assertEquals(Color.RED, grid.getHorizHatches(i).getPlotColor());
        }
        // The left and right sides take the vertical point count, 3. The top and bottom take two
        // points, like the horizontal hatches.
        assertArrayEquals(new double[] {-1.0, -1.0, -1.0}, grid.getLeftSide().getDataX(), TOL);
        assertArrayEquals(new double[] {3.0, 3.0, 3.0}, grid.getRightSide().getDataX(), TOL);
        assertArrayEquals(new double[] {0.0, 1.0, 2.0}, grid.getRightSide().getDataY(), TOL);
        assertArrayEquals(new double[] {2.0, 2.0}, grid.getTopSide().getDataY(), TOL);
        assertArrayEquals(new double[] {0.0, 0.0}, grid.getBottomSide().getDataY(), TOL);
        assertArrayEquals(new double[] {-1.0, 3.0}, grid.getBottomSide().getDataX(), TOL);
        assertEquals(Color.BLUE, grid.getVertHatches(0).getPlotColor());

        // A colour set after createData reaches the hatches, and a later createData keeps both.
        grid.setHorizColor(Color.GREEN);
        assertEquals(Color.GREEN, grid.getHorizHatches(2).getPlotColor());
        grid.setNumVertHatches(3);
        grid.setNumHorizHatches(1);
        grid.setCenterX(0.0);
        // Moving the centre to x = 0 makes the grid span -2..2. The three vertical hatches sit a
        // quarter apart, at -1, 0 and 1, and the one horizontal hatch sits mid-height at y = 1.
        grid.createData();
        assertEquals(Color.BLUE, grid.getVertHatches(2).getPlotColor());
        assertEquals(Color.GREEN, grid.getHorizHatches(0).getPlotColor());
        assertArrayEquals(new double[] {1.0, 1.0, 1.0}, grid.getVertHatches(2).getDataX(), TOL);
        assertEquals(1.0, grid.getHorizHatches(0).getDataY(0), TOL);
    }
}
