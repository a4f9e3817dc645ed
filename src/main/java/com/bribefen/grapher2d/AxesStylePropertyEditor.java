package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class AxesStylePropertyEditor extends TaggedIntPropertyEditor {

	/**
	 * For setting the axes style for a Graph
	 */
	public AxesStylePropertyEditor() {
		// The array passed to super is filled by the static initializer, which runs when the class
		// is first loaded and so before any constructor runs.
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("None", 0, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Crossed axes", 1, "Grapher2D.CROSSED_AXES");
		// Entries are listed in menu order, not value order, so the array index differs from the
		// tagged value here and below.
		tags[2] = new TaggedInt("Crossed axes with grid", 4,
				"Grapher2D.GRID_AND_CROSSED_AXES");
		tags[3] = new TaggedInt("Grid only", 3, "Grapher2D.GRID");
		tags[4] = new TaggedInt("Boxed axes", 2, "Grapher2D.BOXED_AXES");
		tags[5] = new TaggedInt("Boxed axes with grid", 5,
				"Grapher2D.GRID_AND_BOXED_AXES");
		tags[6] = new TaggedInt("Crossed and boxed axes with grid", 6,
				"Grapher2D.GRID_AND_CROSSED_AND_BOXED_AXES");

	}

}
