/*
 * Builds the plot-style menu for a PlotStuff object as one static array of label, PlotStuff code
 * and code name, shared by every instance through TaggedIntPropertyEditor.
 */
package com.bribefen.plotstuff2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class PlotStylePropertyEditor extends TaggedIntPropertyEditor {

	/**
	 * For setting the plot style of a PlotStuff object
	 */
	public PlotStylePropertyEditor() {
		super(tags);
	}
	/**
	 * Declared above the static block so its null initializer runs first and the filled array
	 * survives.
	 */
	private static TaggedInt[] tags = null;

	static {
		// Eleven of the fourteen codes appear, and array position differs from code value: slot 3
		// holds CROSSES, which is 12. Resizing the array needs a matching number of entries, or
		// the extra slots stay null.
		tags = new TaggedInt[11];
		tags[0] = new TaggedInt("Lines", PlotStuff.LINES, "PlotStuff.LINES");
		tags[1] = new TaggedInt("Points", PlotStuff.POINTS, "PlotStuff.POINTS");
		tags[2] = new TaggedInt("Arrows", PlotStuff.ARROWS, "PlotStuff.ARROWS");
		tags[3] = new TaggedInt("Crosses", PlotStuff.CROSSES,
				"PlotStuff.CROSSES");
		tags[4] = new TaggedInt("Hash marks", PlotStuff.HASH_MARKS,
				"PlotStuff.HASH_MARKS");
		tags[5] = new TaggedInt("Points and lines", PlotStuff.POINTS_AND_LINES,
				"PlotStuff.POINTS_AND_LINES");
		tags[6] = new TaggedInt("Rect", PlotStuff.RECT, "PlotStuff.RECT");
		tags[7] = new TaggedInt("Rect and lines", PlotStuff.RECT_AND_LINES,
				"PlotStuff.RECT_AND_LINES");
		tags[8] = new TaggedInt("Rect no shade", PlotStuff.RECT_NO_SHADE,
				"PlotStuff.RECT_NO_SHADE");
		tags[9] = new TaggedInt("Trap", PlotStuff.TRAP, "PlotStuff.TRAP");
		tags[10] = new TaggedInt("Trap no shade", PlotStuff.TRAP_NO_SHADE,
				"PlotStuff.TRAP_NO_SHADE");


	}

}
