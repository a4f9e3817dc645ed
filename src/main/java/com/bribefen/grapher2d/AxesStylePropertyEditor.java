/*
 * Builds the fixed menu of axes styles for a Graph property. The static block fills one shared
 * array. Each entry pairs a display label, a Grapher2D axes constant and that constant's name as
 * source text. Every instance hands the same array to TaggedIntPropertyEditor.
 */
package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class AxesStylePropertyEditor extends TaggedIntPropertyEditor {

	/**
	 * For setting the axes style for a Graph
	 */
	public AxesStylePropertyEditor() {
		super(tags);
	}
	/**
	 * The null initializer runs before the static block below because static code runs in textual
	 * order, so the block's array survives; moving the block above this line would leave tags
	 * null.
	 */
	private static TaggedInt[] tags = null;

	static {
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("None", Grapher2D.NONE, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Crossed axes", Grapher2D.CROSSED_AXES, "Grapher2D.CROSSED_AXES");
		tags[2] = new TaggedInt("Crossed axes with grid", Grapher2D.GRID_AND_CROSSED_AXES,
				"Grapher2D.GRID_AND_CROSSED_AXES");
		tags[3] = new TaggedInt("Grid only", Grapher2D.GRID, "Grapher2D.GRID");
		tags[4] = new TaggedInt("Boxed axes", Grapher2D.BOXED_AXES, "Grapher2D.BOXED_AXES");
		tags[5] = new TaggedInt("Boxed axes with grid", Grapher2D.GRID_AND_BOXED_AXES,
				"Grapher2D.GRID_AND_BOXED_AXES");
		tags[6] = new TaggedInt("Crossed and boxed axes with grid",
				Grapher2D.GRID_AND_CROSSED_AND_BOXED_AXES,
				"Grapher2D.GRID_AND_CROSSED_AND_BOXED_AXES");

	}

}
