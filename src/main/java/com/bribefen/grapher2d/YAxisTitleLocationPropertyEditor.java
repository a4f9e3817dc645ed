/*
 * Lists the y-axis title placements, none, top or bottom, each optionally paired with right or
 * left. Entries pair a label, a Grapher2D constant and its name, and are built once in a static
 * block shared by all instances.
 */
package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class YAxisTitleLocationPropertyEditor extends TaggedIntPropertyEditor {

	public YAxisTitleLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// The size of seven must match the entries filled in below; this block runs after the null
		// initializer above because it comes later in the file.
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("No label", Grapher2D.NONE, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Top", Grapher2D.TOP, "Grapher2D.TOP");
		tags[2] = new TaggedInt("Top and right", Grapher2D.TOP_RIGHT, "Grapher2D.TOP_RIGHT");
		tags[3] = new TaggedInt("Top and left", Grapher2D.TOP_LEFT, "Grapher2D.TOP_LEFT");
		tags[4] = new TaggedInt("Bottom", Grapher2D.BOTTOM, "Grapher2D.BOTTOM");
		tags[5] = new TaggedInt("Bottom and right", Grapher2D.BOTTOM_RIGHT,
				"Grapher2D.BOTTOM_RIGHT");
		tags[6] = new TaggedInt("Bottom and left", Grapher2D.BOTTOM_LEFT,
				"Grapher2D.BOTTOM_LEFT");
	}

}
