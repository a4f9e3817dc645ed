/*
 * Drives DataGrapher2D directly, with no window, and checks pixel-to-value conversion, panning by
 * drag, rectangle zoom and zoom about a set centre. Each test calls the mouse handlers itself with
 * built events. It then reads back the domain array given to registerObjects, the grapher's own
 * bounds, and any registered fields and labels, which a pan or zoom updates together.
 */
package com.bribefen.grapher2d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.numberlabel.NumberLabel;

import java.awt.event.MouseEvent;
import java.util.Locale;

import org.junit.Test;

public class Grapher2DTest {

    private static final double TOL = 1e-12;

    /** A grapher whose axes are 100 pixels long, from pixel 12 to 112. */
    static DataGrapher2D grapher(double xMin, double xMax, double yMin, double yMax) {
        // A range of r units thus gets 100 / r pixels per unit, e.g. 10 pixels per unit for the
        // range of 10 most tests use.
        DataGrapher2D grapher = new DataGrapher2D();
        grapher.setSize(124, 124);
        grapher.setDomainRange(new double[] {xMin, xMax, yMin, yMax});
        return grapher;
    }

    static MouseEvent mouse(DataGrapher2D grapher, int id, int x, int y) {
        // Button-1 events with one click, built with the grapher as source so x and y are the
        // grapher's own pixels. They are handed straight to the listener methods, not dispatched.
        return new MouseEvent(grapher, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    public void convertsBetweenPixelsAndValues() {
        DataGrapher2D grapher = grapher(0.0, 10.0, -2.0, 8.0);
        // Over 0..10, x = 3 lands 30 pixels past 12, at 42. y counts down from yMax, so y = 3 is
        // (8 - 3) * 10 = 50 pixels below 12, at 62.
        assertEquals(42, grapher.getXPixel(3.0));
        assertEquals(3.0, grapher.getXVal(42), TOL);
        assertEquals(62, grapher.getYPixel(3.0));
        assertEquals(3.0, grapher.getYVal(62), TOL);
        assertEquals(12, grapher.getXPixel(0.0));
        assertEquals(8.0, grapher.getYVal(12), TOL);
        // Changing one bound rescales only that axis. x now spans 20 units, 5 pixels each, so 0
        // sits at 12 + 50 = 62. y spans 5 units, 20 pixels each, so 0 sits at 12 + 3 * 20 = 72.
        grapher.setXMin(-10.0);
        grapher.setYMax(3.0);
        assertEquals(62, grapher.getXPixel(0.0));
        assertEquals(0.0, grapher.getXVal(62), TOL);
        assertEquals(72, grapher.getYPixel(0.0));
    }

    @Test
    public void dragPansAndUpdatesTheRegisteredObjects() {
        Locale locale = Locale.getDefault();
        // The expected texts use '.' as the decimal separator, so the default locale is pinned to
        // US and restored in finally for the other tests.
        Locale.setDefault(Locale.US);
        try {
            DataGrapher2D grapher = grapher(-5.0, 5.0, -5.0, 5.0);
            double[] domain = {-5.0, 5.0, -5.0, 5.0};
            DoubleField[] fields = {new DoubleField(), new DoubleField(), new DoubleField(), new DoubleField()};
            grapher.registerObjects(domain, fields[0], fields[1], fields[2], fields[3]);
            NumberLabel xMinLabel = new NumberLabel();
            NumberLabel yMaxLabel = new NumberLabel();
            NumberLabel cursor = new NumberLabel();
            grapher.setXMinLabel(xMinLabel);
            grapher.setYMaxLabel(yMaxLabel);
            grapher.setNumberLabel(cursor);

            // At 10 pixels per unit, pixel 50 is 38 pixels in from 12: x = -5 + 3.8 = -1.2 and y =
            // 5 - 3.8 = 1.2.
            grapher.mouseMoved(mouse(grapher, MouseEvent.MOUSE_MOVED, 50, 50));
            assertEquals("(-1.2,1.2)", cursor.getText());
            grapher.mousePressed(mouse(grapher, MouseEvent.MOUSE_PRESSED, 50, 50));
            grapher.mouseDragged(mouse(grapher, MouseEvent.MOUSE_DRAGGED, 60, 40));
            // The point under the cursor stays where it was grabbed.
            assertEquals("(-1.2,1.2)", cursor.getText());
            // Dragging 10 pixels right and 10 up shifts the view by one unit so that (-1.2, 1.2)
            // now sits at (60, 40). Every bound drops by 1.
            assertArrayEquals(new double[] {-6.0, 4.0, -6.0, 4.0}, domain, TOL);
            assertEquals(-6.0, grapher.getXMin(), TOL);
            for (int i = 0; i < 4; i++) {
                assertEquals(domain[i], fields[i].getDoubleVal(), TOL);
                assertEquals(domain[i], Double.parseDouble(fields[i].getText()), TOL);
            }
            assertEquals("-6.0", xMinLabel.getText());
            assertEquals("4.0", yMaxLabel.getText());
            // -1 is 5 units from the new xMin of -6, so it lands at 12 + 50 = 62.
            assertEquals(62, grapher.getXPixel(-1.0));

            grapher.mouseExited(mouse(grapher, MouseEvent.MOUSE_EXITED, 0, 0));
            assertEquals("", cursor.getText());
            grapher.mouseEntered(mouse(grapher, MouseEvent.MOUSE_ENTERED, 62, 62));
            // (62, 62) is 5 units from both -6 and 4, giving (-1, -1).
            assertEquals("(-1.0,-1.0)", cursor.getText());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void dragRectangleZoomsUnlessTooNarrow() {
        DataGrapher2D grapher = grapher(-5.0, 5.0, -5.0, 5.0);
        double[] domain = {-5.0, 5.0, -5.0, 5.0};
        grapher.registerObjects(domain, null, null, null, null);
        grapher.setUsingMouseDragForZoom(true);

        grapher.mousePressed(mouse(grapher, MouseEvent.MOUSE_PRESSED, 62, 62));
        grapher.mouseDragged(mouse(grapher, MouseEvent.MOUSE_DRAGGED, 63, 63));
        // A one-pixel drag is rejected: release returns false and the domain is untouched.
        assertFalse(grapher.mouseReleased(mouse(grapher, MouseEvent.MOUSE_RELEASED, 63, 63)));
        assertArrayEquals(new double[] {-5.0, 5.0, -5.0, 5.0}, domain, TOL);

        // The press is the centre; the rectangle keeps the axes' shape whichever way it is dragged.
        grapher.mousePressed(mouse(grapher, MouseEvent.MOUSE_PRESSED, 72, 52));
        // The press at (72, 52) is the point (1, 1). The drag is 25 pixels across and 8 down, and
        // here the square's width is twice the 25-pixel offset, 50 pixels.
        grapher.mouseDragged(mouse(grapher, MouseEvent.MOUSE_DRAGGED, 97, 60));
        assertEquals(50, grapher.getZoomRectWidth());
        assertTrue(grapher.mouseReleased(mouse(grapher, MouseEvent.MOUSE_RELEASED, 97, 60)));
        // 50 pixels is 5 units, so each axis becomes 1 ± 2.5.
        assertArrayEquals(new double[] {-1.5, 3.5, -1.5, 3.5}, domain, TOL);
        assertEquals(3.5, grapher.getYMax(), TOL);

        // On the new view of 20 pixels per unit, pixel 62 is again the point (1, 1).
        grapher.mousePressed(mouse(grapher, MouseEvent.MOUSE_PRESSED, 62, 62));
        // No drag precedes this release. Its offsets, 5 across and 30 down, give a half-width of
        // 30 pixels, or 1.5 units, so both axes become 1 ± 1.5.
        assertTrue(grapher.mouseReleased(mouse(grapher, MouseEvent.MOUSE_RELEASED, 57, 92)));
        assertArrayEquals(new double[] {-0.5, 2.5, -0.5, 2.5}, domain, TOL);
    }

    @Test
    public void zoomsInAndOutAboutTheZoomCentre() {
        DataGrapher2D grapher = grapher(-5.0, 5.0, -5.0, 5.0);
        double[] domain = {-5.0, 5.0, -5.0, 5.0};
        grapher.registerObjects(domain, null, null, null, null);
        grapher.setZoomCenterX(1.0);
        grapher.setZoomCenterY(-1.0);
        // Zoom in keeps the centre's place in the range. The distances from x = 1 to the ends, 6
        // and 4, halve to 3 and 2, giving -2..3, and y is left alone.
        grapher.zoomIn(Grapher2D.X_DIRECTION);
        assertArrayEquals(new double[] {-2.0, 3.0, -5.0, 5.0}, domain, TOL);
        grapher.zoomIn(Grapher2D.Y_DIRECTION);
        assertArrayEquals(new double[] {-2.0, 3.0, -3.0, 2.0}, domain, TOL);
        // With magnitude 2, each zoom out multiplies those distances by 4: for x, 3 and 2 become
        // 12 and 8, giving -11..9.
        grapher.setZoomMagnitude(2.0);
        grapher.zoomOut(Grapher2D.BOTH_DIRECTIONS);
        assertArrayEquals(new double[] {-11.0, 9.0, -9.0, 11.0}, domain, TOL);
        grapher.zoomOut(Grapher2D.Y_DIRECTION);
        // A y-only zoom out: the distances 8 and 12 around -1 become 32 and 48.
        assertArrayEquals(new double[] {-11.0, 9.0, -33.0, 47.0}, domain, TOL);
        assertEquals(-11.0, grapher.getXMin(), TOL);
        // The origin pixel follows the new domain.
        assertEquals(grapher.getXPixel(0.0), grapher.getOriginX());
    }
}
