package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class YAxisTitleLocationPropertyEditor extends TaggedIntPropertyEditor {

	public YAxisTitleLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// Title locations for the y axis use 20 to 25, kept apart from the x axis range of 10 to
		// 15.
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("No label", 0, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Top", 20, "Grapher2D.TOP");
		tags[2] = new TaggedInt("Top and right", 21, "Grapher2D.TOP_RIGHT");
		tags[3] = new TaggedInt("Top and left", 22, "Grapher2D.TOP_LEFT");
		tags[4] = new TaggedInt("Bottom", 23, "Grapher2D.BOTTOM");
		tags[5] = new TaggedInt("Bottom and right", 24, "Grapher2D.BOTTOM_RIGHT");
		tags[6] = new TaggedInt("Bottom and left", 25,
				"Grapher2D.BOTTOM_LEFT");
	}

}
