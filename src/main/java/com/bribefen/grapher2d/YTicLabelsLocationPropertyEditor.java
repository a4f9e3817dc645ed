package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class YTicLabelsLocationPropertyEditor extends TaggedIntPropertyEditor {

	public YTicLabelsLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// This reuses the x title values 10 and 13 for RIGHT and LEFT, and the x tic values 32 and
		// 33 for INSIDE and OUTSIDE.
		tags = new TaggedInt[5];
		tags[0] = new TaggedInt("No label", 0, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Right", 10, "Grapher2D.RIGHT");
		tags[2] = new TaggedInt("Left", 13, "Grapher2D.LEFT");
		tags[3] = new TaggedInt("Inside", 32, "Grapher2D.INSIDE");
		tags[4] = new TaggedInt("Outside", 33, "Grapher2D.OUTSIDE");
	}

}
