/*
 * Tests the domain choice boxes against a grapher, a shared domain array and four fields
 * registered together. Each choice must reach all three: the array, the grapher's limits, and the
 * fields' values and texts. The tests cover fixed views, capturing and removing the current view,
 * a raised capture limit, and the error entry shown when a field's text is not a number.
 */
package com.bribefen.domainchoicebox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bribefen.datagrapher2d.DataGrapher2D;
import com.bribefen.functionfield.DoubleField;

import java.awt.Color;

import org.junit.Test;

public class DomainChoiceBoxTest {

    private final DataGrapher2D grapher = new DataGrapher2D();
    /**
     * It starts at zero, so any view asserted later must have been written by a choice.
     */
    private final double[] domain = {0.0, 0.0, 0.0, 0.0};
    private final DoubleField[] fields = {new DoubleField(), new DoubleField(), new DoubleField(), new DoubleField()};

    private void join(DomainChoiceBox box) {
        box.registerObjects(grapher, domain, fields[0], fields[1], fields[2], fields[3]);
        // Box and grapher are given the same array and fields, as the example form does.
        grapher.registerObjects(domain, fields[0], fields[1], fields[2], fields[3]);
    }

    /**
     * No action listener is attached, so itemClicked is called to apply the selected entry.
     */
    private void choose(DomainChoiceBox box, int index) {
        box.setSelectedIndex(index);
        box.itemClicked();
    }

    /**
     * Exact equality is used, and the texts show whole numbers without a trailing ".0", such as
     * "-10".
     */
    private void assertView(double[] view, String... texts) {
        assertArrayEquals(view, domain, 0.0);
        assertArrayEquals(view, new double[] {grapher.getXMin(), grapher.getXMax(), grapher.getYMin(), grapher.getYMax()}, 0.0);
        for (int i = 0; i < 4; i++) {
            assertEquals(view[i], fields[i].getDoubleVal(), 0.0);
            assertEquals(texts[i], fields[i].getText());
        }
    }

    private void type(String... texts) {
        for (int i = 0; i < 4; i++) {
            // Only the text changes here; the fields' values change when a choice reads them.
            fields[i].setText(texts[i]);
        }
    }

    @Test
    public void fixedViewReachesGrapherArrayAndFields() {
        ComplexDomainChoiceBox box = new ComplexDomainChoiceBox();
        join(box);
        choose(box, 4);
        assertView(new double[] {-10.0, 10.0, -10.0, 10.0}, "-10", "10", "-10", "10");
        choose(box, 0);
        assertView(new double[] {-0.1, 0.1, -0.1, 0.1}, "-0.1", "0.1", "-0.1", "0.1");

        FractalDomainChoiceBox fractal = new FractalDomainChoiceBox();
        join(fractal);
        choose(fractal, 3);
        assertView(new double[] {0.3, 3.3, -1.5, 1.5}, "0.3", "3.3", "-1.5", "1.5");
    }

    @Test
    public void capturesAndRemovesViews() {
        ComplexDomainChoiceBox box = new ComplexDomainChoiceBox();
        join(box);
        type("-1.5", "2", "0", "3");
        // With no captures, entry 6 captures the typed view. It then becomes "[-1.5,2] x [0,3]"
        // and is selected, the capture entry moves to 7, and the remove entry moves to 8, giving 9
        // items.
        choose(box, 6);
        assertEquals(1, box.getNumCapturedSlots());
        assertEquals(9, box.getItemCount());
        assertEquals(6, box.getSelectedIndex());
        assertEquals("[-1.5,2] x [0,3]", box.getItemAt(6));
        assertEquals(box.getCapturedLabel(), box.getItemAt(7));
        assertView(new double[] {-1.5, 2.0, 0.0, 3.0}, "-1.5", "2", "0", "3");

        type("4", "5", "6", "7");
        // The second capture takes entry 7. Choosing another view and then 7 again restores the
        // captured bounds.
        choose(box, 7);
        assertEquals("[4,5] x [6,7]", box.getItemAt(7));
        choose(box, 2);
        choose(box, 7);
        assertView(new double[] {4.0, 5.0, 6.0, 7.0}, "4", "5", "6", "7");

        // Remove takes the last capture off and shows the view before it.
        choose(box, 9);
        assertEquals(1, box.getNumCapturedSlots());
        assertEquals(6, box.getSelectedIndex());
        assertView(new double[] {-1.5, 2.0, 0.0, 3.0}, "-1.5", "2", "0", "3");
        // After one removal, entry 8 is remove. With no captures left, the selection falls back to
        // the last fixed view, index 5, showing -50 to 50.
        choose(box, 8);
        assertEquals(0, box.getNumCapturedSlots());
        assertEquals(5, box.getSelectedIndex());
        assertView(new double[] {-50.0, 50.0, -50.0, 50.0}, "-50", "50", "-50", "50");

        // With nothing captured, remove returns to the view at index 1.
        choose(box, 7);
        assertEquals(1, box.getSelectedIndex());
        assertView(new double[] {-1.0, 1.0, -1.0, 1.0}, "-1", "1", "-1", "1");

        FractalDomainChoiceBox fractal = new FractalDomainChoiceBox();
        join(fractal);
        // The fractal box has 11 fixed views, so 12 is its remove entry while nothing is captured.
        choose(fractal, 12);
        assertEquals(1, fractal.getSelectedIndex());
        assertView(new double[] {0.0, 1.0, 0.0, 1.0}, "0", "1", "0", "1");
    }

    @Test
    public void raisedCaptureLimitTakesMoreViews() {
        ComplexDomainChoiceBox box = new ComplexDomainChoiceBox();
        join(box);
        box.setMaxNumCapturedSlots(12);
        for (int i = 1; i <= 12; i++) {
            type("-" + i, "1", "0", "1");
            // The sum is the current index of the capture entry, so each pass captures the view
            // typed just before it.
            choose(box, box.getNumFixedSlots() + box.getNumCapturedSlots());
        }
        assertEquals(12, box.getNumCapturedSlots());
        // The twelfth capture sits at fixed + 11, holding xMin -12 from the last pass.
        assertEquals("[-12,1] x [0,1]", box.getItemAt(box.getNumFixedSlots() + 11));
        assertView(new double[] {-12.0, 1.0, 0.0, 1.0}, "-12", "1", "0", "1");
    }

    @Test
    public void fieldInErrorGivesTheErrorEntry() {
        FractalDomainChoiceBox box = new FractalDomainChoiceBox();
        join(box);
        // The colour is set through setBackground, so the field records it as its own background
        // colour.
        fields[1].setBackground(Color.CYAN);
        type("0", "x", "0", "1");
        // Entry 11 is the capture entry, and "x" is not a number. Nothing is captured; an error
        // entry is added at 13 and selected, and the field's background changes.
        choose(box, 11);
        assertEquals(0, box.getNumCapturedSlots());
        assertEquals(14, box.getItemCount());
        assertEquals(13, box.getSelectedIndex());
        assertEquals("Error in domain/range", box.getSelectedItem());
        assertNotEquals(Color.CYAN, fields[1].getBackground());

        // The next choice takes the error entry away and restores the field's colour.
        choose(box, 2);
        assertEquals(13, box.getItemCount());
        assertEquals(Color.CYAN, fields[1].getBackground());
        assertView(new double[] {0.0, 4.0, -2.0, 2.0}, "0", "4", "-2", "2");
    }
}
