/*
 * Tests drive each ZoomPanel variant with hand-built mouse, wheel, key and focus events against
 * one DataGrapher2D that owns the shared domain array. The tests check the zoom by reading the
 * four bounds back from that array. join wires a panel to the grapher and logs every property
 * change the panel fires into events. That log lets the tests count slider moves and focus
 * changes. Without the logging, the tests could not confirm that a move reached the panel's
 * listeners.
 */
package com.bribefen.zoompanel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.junit.Test;

public class ZoomPanelMethodsTest {

    /**
     * The grapher gets a fixed 124 by 124 pixel size in join, so a given pixel always maps to the
     * same data point.
     */
    private final DataGrapher2D grapher = new DataGrapher2D();
    /**
     * Holds x min, x max, y min and y max in that order. registerObjects hands the grapher this
     * very array, and zooming rewrites it in place.
     */
    private final double[] domain = {-5.0, 5.0, -5.0, 5.0};
    /**
     * Filled by join's listener with every property change the joined panel fires, in firing
     * order.
     */
    private final List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();

    /**
     * Each call sets the size, re-registers the domain and adds a fresh logging listener to the
     * given panel only. A loop can therefore reuse one grapher across panels.
     */
    private void join(ZoomPanelInterface panel) {
        grapher.setSize(124, 124);
        grapher.registerObjects(domain, null, null, null, null);
        panel.register(grapher);
        ((javax.swing.JPanel) panel).addPropertyChangeListener(events::add);
    }

    /**
     * Builds a single click whose source is the grapher, matching what the panel would receive
     * from a click on the plot.
     */
    private MouseEvent click(int button, int x, int y) {
        return new MouseEvent(grapher, MouseEvent.MOUSE_CLICKED, 0L, 0, x, y, 1, false, button);
    }

    /**
     * Negative rotation zooms in and positive zooms out. Each notch is a factor of two, so a
     * rotation of -2 shrinks both spans to a quarter.
     */
    private MouseWheelEvent wheel(int rotation, int x, int y) {
        return new MouseWheelEvent(grapher, MouseEvent.MOUSE_WHEEL, 0L, 0, x, y, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation);
    }

    /**
     * The value is set first, so the dragged event that follows reaches the slider's mouse
     * listeners with the new value already in place.
     */
    private void slide(ZoomPanelInterface panel, int value) {
        panel.getZoomSlider().setValue(value);
        panel.getZoomSlider().dispatchEvent(new MouseEvent(panel.getZoomSlider(), MouseEvent.MOUSE_DRAGGED,
                0L, 0, 5, 5, 0, false));
    }

    /** Key events reach only a focused component, and a headless test has none. */
    private void key(ZoomPanelInterface panel, int code) {
        // The event's source is the slider, and every key listener is called directly rather than
        // through the focus system.
        KeyEvent evt = new KeyEvent(panel.getZoomSlider(), KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : panel.getZoomSlider().getKeyListeners()) {
            listener.keyPressed(evt);
        }
    }

    /**
     * Every test here sends this before any slide or key step on the slider.
     */
    private void enterSlider(ZoomPanelInterface panel) {
        panel.getZoomSlider().dispatchEvent(new MouseEvent(panel.getZoomSlider(), MouseEvent.MOUSE_ENTERED,
                0L, 0, 5, 5, 0, false));
    }

    @Test
    public void panelWithDirectionButtonsZoomsTheGrapher() {
        ZoomPanel410x130 panel = new ZoomPanel410x130();
        join(panel);

        // Left click zooms in, right click out, about the point clicked: pixel (82, 42) is (2, 2).
        panel.zoomByClicking(click(MouseEvent.BUTTON1, 82, 42));
        // The zoom halves each span and keeps the point's share of it. For x this gives 2 - (2 -
        // (-5))/2 = -1.5 and 2 + (5 - 2)/2 = 3.5, and y works the same way.
        assertArrayEquals(new double[] {-1.5, 3.5, -1.5, 3.5}, domain, 1e-12);
        panel.zoomByClicking(click(MouseEvent.BUTTON3, 82, 42));
        assertArrayEquals(new double[] {-5.0, 5.0, -5.0, 5.0}, domain, 1e-12);

        // The wheel zooms by one power of two a notch.
        panel.zoomByMouseWheel(wheel(-2, 82, 42));
        // Two notches give a factor of four about (2, 2): 2 - 7/4 = 0.25 and 2 + 3/4 = 2.75.
        assertArrayEquals(new double[] {0.25, 2.75, 0.25, 2.75}, domain, 1e-12);
        panel.zoomByMouseWheel(wheel(2, 82, 42));
        assertArrayEquals(new double[] {-5.0, 5.0, -5.0, 5.0}, domain, 1e-12);
        grapher.setZoomMagnitude(1.0);

        // About the typed centre, in x only.
        panel.getZoomCenterDefaultButton().setSelected(true);
        panel.getZoomXButton().setSelected(true);
        panel.getXCenterField().setText("1");
        panel.getYCenterField().setText("-1");
        panel.zoomByClicking(click(MouseEvent.BUTTON1, 0, 0));
        // Halving x about the typed 1 gives 1 - 6/2 = -2 and 1 + 4/2 = 3. y keeps its span because
        // only x is selected.
        assertArrayEquals(new double[] {-2.0, 3.0, -5.0, 5.0}, domain, 1e-12);

        // The slider and its arrow keys zoom about the typed centre, in y only, and the panel
        // re-fires each move.
        panel.getZoomYButton().setSelected(true);
        enterSlider(panel);
        slide(panel, 7);
        // Moving from 6 to 7 halves y about the typed -1: -1 - 4/2 = -3 and -1 + 6/2 = 2.
        assertArrayEquals(new double[] {-2.0, 3.0, -3.0, 2.0}, domain, 1e-12);
        slide(panel, 6);
        assertArrayEquals(new double[] {-2.0, 3.0, -5.0, 5.0}, domain, 1e-12);
        key(panel, KeyEvent.VK_UP);
        assertArrayEquals(new double[] {-2.0, 3.0, -3.0, 2.0}, domain, 1e-12);
        key(panel, KeyEvent.VK_LEFT);
        assertArrayEquals(new double[] {-2.0, 3.0, -5.0, 5.0}, domain, 1e-12);
        // The four events are the two slides and the two key presses, one re-fired event each.
        assertEquals(4, events.size());
        assertEquals("zoomSliderHasMoved", events.get(3).getPropertyName());
        assertSame(panel, events.get(3).getSource());
        panel.getZoomSlider().dispatchEvent(new MouseEvent(panel.getZoomSlider(), MouseEvent.MOUSE_RELEASED,
                0L, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        // Releasing the mouse puts the slider back at 6 even though the domain stays where the
        // last move left it.
        assertEquals(6, panel.getZoomSlider().getValue());

        // Back to both directions through the panel's own button.
        panel.getZoomBothButton().setSelected(true);
        key(panel, KeyEvent.VK_UP);
        assertArrayEquals(new double[] {-0.5, 2.0, -3.0, 2.0}, domain, 1e-12);
    }

    @Test
    public void panelWithoutDirectionButtonsZoomsBothWays() {
        ZoomPanel350x80 panel = new ZoomPanel350x80();
        join(panel);
        panel.zoomByMouseWheel(wheel(-1, 82, 42));
        // One notch halves each span about (2, 2).
        assertArrayEquals(new double[] {-1.5, 3.5, -1.5, 3.5}, domain, 1e-12);

        // A new panel's centre fields hold 0, so the slider zooms about the origin.
        enterSlider(panel);
        slide(panel, 5);
        // Going from 6 to 5 doubles each span about 0, so [-1.5, 3.5] becomes [-3, 7].
        assertArrayEquals(new double[] {-3.0, 7.0, -3.0, 7.0}, domain, 1e-12);
        assertEquals(1, events.size());
    }

    private static ZoomPanelInterface[] sliderPanels() {
        return new ZoomPanelInterface[] {new ZoomPanel325x80(), new ZoomPanel350x100(), new ZoomPanel350x80(),
                new ZoomPanel360x80(), new ZoomPanel410x130(), new ZoomPanel410x150(), new ZoomPanel410x80(),
                new ZoomPanel450x80()};
    }

    @Test
    public void everySliderPanelWiresItsControls() {
        for (ZoomPanelInterface panel : sliderPanels()) {
            String name = panel.getClass().getSimpleName();
            events.clear();
            // The array is reset in place because the grapher and the field both refer to this
            // same array.
            System.arraycopy(new double[] {-5.0, 5.0, -5.0, 5.0}, 0, domain, 0, 4);
            join(panel);
            enterSlider(panel);
            slide(panel, 7);
            assertArrayEquals(name, new double[] {-2.5, 2.5, -2.5, 2.5}, domain, 1e-12);
            key(panel, KeyEvent.VK_DOWN);
            assertArrayEquals(name, new double[] {-5.0, 5.0, -5.0, 5.0}, domain, 1e-12);
            panel.getZoomSlider().dispatchEvent(new MouseEvent(panel.getZoomSlider(), MouseEvent.MOUSE_RELEASED,
                    0L, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            assertEquals(name, 6, panel.getZoomSlider().getValue());
            FocusEvent focus = new FocusEvent(panel.getYCenterField(), FocusEvent.FOCUS_GAINED);
            for (FocusListener listener : panel.getYCenterField().getFocusListeners()) {
                listener.focusGained(focus);
            }
            assertSame(name, panel.getYCenterField(), panel.getFocusField());
            // The three events are the slide, the key press and the focus change, in that order.
            assertEquals(name, 3, events.size());
            assertEquals(name, "focusField", events.get(2).getPropertyName());
            assertSame(name, panel, events.get(2).getSource());
        }
    }

    /** A panel delegate that, like Synth's, listens to its panel as soon as it is installed. */
    public static class ListeningPanelUI extends BasicPanelUI {
        /**
         * UIManager finds a delegate by calling this static factory on the class named under
         * "PanelUI".
         */
        public static ComponentUI createUI(JComponent c) {
            return new ListeningPanelUI();
        }

        public void installUI(JComponent c) {
            super.installUI(c);
            // The delegate adds a listener while the panel is still being constructed, before the
            // panel's own code has run.
            c.addPropertyChangeListener(evt -> { });
        }
    }

    @Test
    public void everySliderPanelTakesListenersWhileBuiltAndHearsItsOwnChanges() {
        // Every panel built inside this try gets the listening delegate during construction.
        UIManager.put("PanelUI", ListeningPanelUI.class.getName());
        try {
            for (ZoomPanelInterface panel : sliderPanels()) {
                String name = panel.getClass().getSimpleName();
                List<PropertyChangeEvent> moves = new ArrayList<PropertyChangeEvent>();
                events.clear();
                join(panel);
                ((JPanel) panel).addPropertyChangeListener("zoomSliderHasMoved", moves::add);
                ((JPanel) panel).setEnabled(false);
                // The first logged event being "enabled" shows that the panel still reports its
                // own property changes after a delegate has listened from the start.
                assertEquals(name, "enabled", events.get(0).getPropertyName());
                enterSlider(panel);
                slide(panel, 7);
                assertEquals(name, 1, moves.size());
                assertSame(name, panel, moves.get(0).getSource());
            }
        } finally {
            // A null value removes the entry, so later tests build panels with the look and feel's
            // own delegate.
            UIManager.put("PanelUI", null);
        }
    }

    @Test
    public void centreFieldInErrorBlocksTheZoom() {
        ZoomPanel410x150 panel = new ZoomPanel410x150();
        join(panel);
        DoubleField xCentre = panel.getXCenterField();
        panel.getZoomCenterDefaultButton().setSelected(true);
        xCentre.setText("one");
        panel.zoomByClicking(click(MouseEvent.BUTTON1, 82, 42));
        panel.zoomByMouseWheel(wheel(-1, 82, 42));
        // A centre field that does not parse is shown in a different colour from the normal field
        // colour.
        assertNotEquals(panel.getFieldColor(), xCentre.getBackground());
        assertTrue(panel.getZoomBothButton().isSelected());
        enterSlider(panel);
        slide(panel, 8);
        key(panel, KeyEvent.VK_RIGHT);
        assertArrayEquals(new double[] {-5.0, 5.0, -5.0, 5.0}, domain, 1e-12);
        // None of the click, wheel, slider or key steps zoomed, and no event was fired.
        assertEquals(0, events.size());

        // Clicks at the cursor need no centre field.
        panel.getZoomCenterCursorButton().setSelected(true);
        panel.zoomByClicking(click(MouseEvent.BUTTON1, 82, 42));
        // The cursor centre uses the clicked point (2, 2) and ignores the unreadable x field.
        assertArrayEquals(new double[] {-1.5, 3.5, -1.5, 3.5}, domain, 1e-12);

        xCentre.setText("0");
        panel.clearAll();
        assertEquals(panel.getFieldColor(), xCentre.getBackground());
        // clearAll also rewrites the centre fields, and the y field now reads "0.0".
        assertEquals("0.0", panel.getYCenterField().getText());
    }
}
