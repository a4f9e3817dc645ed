/*
 * Checks the two zoom panels. Given a click, the grapher, the domain array and four bound fields,
 * their zoom method must zoom in or out, in one direction or both, about the click or about the
 * centre typed into the panel. It must then write the result to every holder. A third test checks
 * that the horizontal panel's controls all have room and do not overlap. The panel's own buttons
 * and fields are found by walking its component tree.
 */
package com.bribefen.zoompanel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

import org.junit.Test;

public class ZoomPanelHorizAndVerticalTest {

    /**
     * Matches the signature of both panels' zoom methods, so checkZoom can run on either one
     * through a method reference.
     */
    interface Zoomer {
        void zoom(MouseEvent evt, DataGrapher2D grapher, double[] domainRange, DoubleField xMinField,
                DoubleField xMaxField, DoubleField yMinField, DoubleField yMaxField);
    }

    @Test
    public void horizontalPanelZoomsTheGrapher() {
        ZoomPanelHoriz panel = new ZoomPanelHoriz();
        checkZoom(panel, panel::zoom);
    }

    @Test
    public void verticalPanelZoomsTheGrapher() {
        ZoomPanelVertical panel = new ZoomPanelVertical();
        checkZoom(panel, panel::zoom);
    }

    @Test
    public void horizontalPanelShowsEveryControlApart() {
        ZoomPanelHoriz panel = new ZoomPanelHoriz();
        // No layout call is made, so the sizes checked are the ones the panel has as constructed.
        assertEquals(3, panel.getComponentCount());
        checkInsideAndApart(panel);
        for (Component sub : panel.getComponents()) {
            assertTrue(sub.getWidth() > 0 && sub.getHeight() > 0);
            checkInsideAndApart((Container) sub);
        }
    }

    /**
     * Checks that each child lies inside the parent's own area and is not empty, and that no two
     * children overlap. Each pair is compared once, and touching edges count as apart.
     */
    private static void checkInsideAndApart(Container parent) {
        Rectangle area = new Rectangle(0, 0, parent.getWidth(), parent.getHeight());
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            Rectangle bounds = children[i].getBounds();
            assertTrue(bounds + " in " + area, area.contains(bounds) && !bounds.isEmpty());
            for (int j = i + 1; j < children.length; j++) {
                assertFalse(bounds + " over " + children[j].getBounds(), bounds.intersects(children[j].getBounds()));
            }
        }
    }

    private static void checkZoom(JPanel panel, Zoomer zoomer) {
        DataGrapher2D grapher = new DataGrapher2D();
        // The same 124-pixel square as in the grapher tests, so a range of 10 gives 10 pixels per
        // unit.
        grapher.setSize(124, 124);
        double[] domain = {0.0, 10.0, 0.0, 10.0};
        // The same array is passed to zoom below, and the assertions read it back after each zoom.
        grapher.setDomainRange(domain);
        DoubleField[] bounds = {new DoubleField(), new DoubleField(), new DoubleField(), new DoubleField()};
        // Fields are gathered depth first in component order, and the first two are taken as the x
        // and y of the zoom centre.
        List<DoubleField> centre = fields(panel, new ArrayList<DoubleField>());

        // Cursor centre, both directions, zoom in: the pixel (62, 37) is the point (5, 7.5).
        zoomer.zoom(click(grapher, 62, 37), grapher, domain, bounds[0], bounds[1], bounds[2], bounds[3]);
        // The clicked point becomes the middle of the new view. Each range halves to 5 wide: x
        // runs 2.5..7.5 around 5, and y runs 5..10 around 7.5.
        assertArrayEquals(new double[] {2.5, 7.5, 5.0, 10.0}, domain, 1e-12);
        assertEquals(5.0, Double.parseDouble(centre.get(0).getText()), 1e-12);
        assertEquals(7.5, Double.parseDouble(centre.get(1).getText()), 1e-12);
        assertEquals(2.5, grapher.getXMin(), 1e-12);
        assertEquals(10.0, grapher.getYMax(), 1e-12);
        for (int i = 0; i < 4; i++) {
            assertEquals(domain[i], bounds[i].getDoubleVal(), 1e-12);
            assertEquals(domain[i], Double.parseDouble(bounds[i].getText()), 1e-12);
        }

        // Zoom out in x only about the new centre pixel (5, 7.5).
        button(panel, "Zoom Out").setSelected(true);
        button(panel, "Zoom x direction only").setSelected(true);
        // On this view of 20 pixels per unit, pixel 62 is 50 pixels past 12, or 2.5 units, so x =
        // 2.5 + 2.5 = 5.
        zoomer.zoom(click(grapher, 62, 62), grapher, domain, bounds[0], bounds[1], bounds[2], bounds[3]);
        // The x width grows from 5 to 15 about 5, while y keeps 5..10.
        assertArrayEquals(new double[] {-2.5, 12.5, 5.0, 10.0}, domain, 1e-12);

        // Zoom in y only about the typed centre (1, 2).
        button(panel, "Zoom In").setSelected(true);
        button(panel, "Zoom y direction only").setSelected(true);
        button(panel, "Center zoom at default").setSelected(true);
        centre.get(0).setText("1");
        centre.get(1).setText("2");
        // With the default centre chosen, the click position plays no part. y halves from 5 to 2.5
        // wide around 2, giving 0.75..3.25.
        zoomer.zoom(click(grapher, 0, 0), grapher, domain, bounds[0], bounds[1], bounds[2], bounds[3]);
        assertArrayEquals(new double[] {-2.5, 12.5, 0.75, 3.25}, domain, 1e-12);
        assertEquals(0.75, grapher.getYMin(), 1e-12);

        // A typed centre that is not a number leaves the view as it was.
        centre.get(1).setText("two");
        zoomer.zoom(click(grapher, 0, 0), grapher, domain, bounds[0], bounds[1], bounds[2], bounds[3]);
        assertArrayEquals(new double[] {-2.5, 12.5, 0.75, 3.25}, domain, 1e-12);
        // The bound fields keep their earlier values as well.
        assertEquals(3.25, bounds[3].getDoubleVal(), 1e-12);
    }

    /**
     * Click events carry the given component as source, so x and y are read as its own pixels.
     */
    static MouseEvent click(Component source, int x, int y) {
        return new MouseEvent(source, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1);
    }

    /**
     * Searches depth first through nested JPanels for the button with exactly this text. It
     * returns null if there is none, which makes the caller's setSelected throw.
     */
    static AbstractButton button(Container parent, String text) {
        for (Component child : parent.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof JPanel) {
                AbstractButton found = button((Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends to and returns the list it is given, so one list collects results across the
     * recursion. Only JPanels are searched inside.
     */
    static List<DoubleField> fields(Container parent, List<DoubleField> found) {
        for (Component child : parent.getComponents()) {
            if (child instanceof DoubleField) {
                found.add((DoubleField) child);
            } else if (child instanceof JPanel) {
                fields((Container) child, found);
            }
        }
        return found;
    }
}
