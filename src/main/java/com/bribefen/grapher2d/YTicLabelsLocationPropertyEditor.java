package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class YTicLabelsLocationPropertyEditor extends TaggedIntPropertyEditor {

	public YTicLabelsLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// This reuses the x title locations RIGHT and LEFT and the x tic locations INSIDE and
		// OUTSIDE.
		tags = new TaggedInt[5];
		tags[0] = new TaggedInt("No label", Grapher2D.NONE, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Right", Grapher2D.RIGHT, "Grapher2D.RIGHT");
		tags[2] = new TaggedInt("Left", Grapher2D.LEFT, "Grapher2D.LEFT");
		tags[3] = new TaggedInt("Inside", Grapher2D.INSIDE, "Grapher2D.INSIDE");
		tags[4] = new TaggedInt("Outside", Grapher2D.OUTSIDE, "Grapher2D.OUTSIDE");
	}

}
