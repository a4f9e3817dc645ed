/*
 * Checks the int property editors built on TaggedIntPropertyEditor. Each tag maps to an int value
 * and back, and getJavaInitializationString names the public static constant that holds that
 * value. The last test covers a value with no tag and text that matches no tag.
 */
package com.bribefen.taggedintpropertyeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bribefen.grapher2d.AxesStylePropertyEditor;
import com.bribefen.grapher2d.Grapher2D;
import com.bribefen.grapher2d.XAxisTitleLocationPropertyEditor;
import com.bribefen.grapher2d.XTicLabelsLocationPropertyEditor;
import com.bribefen.grapher2d.YAxisTitleLocationPropertyEditor;
import com.bribefen.grapher2d.YTicLabelsLocationPropertyEditor;
import com.bribefen.plotstuff2d.PlotStuff;
import com.bribefen.plotstuff2d.PlotStylePropertyEditor;

import org.junit.Test;

public class TaggedIntPropertyEditorTest {

    @Test
    public void axesStyleEditorOffersItsTagsForAnInt() {
        AxesStylePropertyEditor editor = new AxesStylePropertyEditor();
        // The tags are compared in order, as a builder would list them.
        assertArrayEquals(new String[] {"None", "Crossed axes", "Crossed axes with grid", "Grid only", "Boxed axes",
                "Boxed axes with grid", "Crossed and boxed axes with grid"}, editor.getTags());
        editor.setValue(Integer.valueOf(Grapher2D.GRID_AND_CROSSED_AXES));
        assertEquals("Crossed axes with grid", editor.getAsText());
        // The init string is the class-qualified constant name, not the number.
        assertEquals("Grapher2D.GRID_AND_CROSSED_AXES", editor.getJavaInitializationString());
        editor.setAsText("Boxed axes");
        assertEquals(Integer.valueOf(Grapher2D.BOXED_AXES), editor.getValue());
    }

    @Test
    public void everyTagNamesTheConstantOfItsValue() throws Exception {
        TaggedIntPropertyEditor[] editors = {new AxesStylePropertyEditor(), new XAxisTitleLocationPropertyEditor(),
                new YAxisTitleLocationPropertyEditor(), new XTicLabelsLocationPropertyEditor(),
                new YTicLabelsLocationPropertyEditor(), new PlotStylePropertyEditor()};
        for (TaggedIntPropertyEditor editor : editors) {
            for (String tag : editor.getTags()) {
                editor.setAsText(tag);
                assertEquals(tag, editor.getAsText());
                // Split on a literal dot, escaped because split takes a regex, into class and
                // field, e.g. "Grapher2D" and "GRID_AND_CROSSED_AXES".
                String[] constant = editor.getJavaInitializationString().split("\\.");
                // Any prefix other than PlotStuff is looked up on Grapher2D.
                Class<?> owner = constant[0].equals("PlotStuff") ? PlotStuff.class : Grapher2D.class;
                // Reflection reads the static field, with a null target, and its value must equal
                // the editor's. The tag is the failure message.
                assertEquals(tag, owner.getField(constant[1]).getInt(null), ((Integer) editor.getValue()).intValue());
            }
        }
    }

    @Test
    public void valueOrTextWithoutATag() {
        PlotStylePropertyEditor editor = new PlotStylePropertyEditor();
        editor.setValue(Integer.valueOf(PlotStuff.POLAR_GRID));
        // POLAR_GRID has no tag in this editor, so both texts come back empty rather than raising
        // an error.
        assertEquals("", editor.getAsText());
        assertEquals("", editor.getJavaInitializationString());
        try {
            editor.setAsText("Sideways");
            // This is thrown outside the catch, so it reaches JUnit as a failure. Rejected text
            // must also leave the earlier value in place.
            throw new AssertionError("text without a tag was taken");
        } catch (IllegalArgumentException expected) {
            assertEquals(Integer.valueOf(PlotStuff.POLAR_GRID), editor.getValue());
        }
    }
}
