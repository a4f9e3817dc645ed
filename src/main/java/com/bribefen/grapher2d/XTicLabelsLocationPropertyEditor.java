package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class XTicLabelsLocationPropertyEditor extends TaggedIntPropertyEditor {

	public XTicLabelsLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// Values 30 to 33 are shared with the y tic label editor for INSIDE and OUTSIDE.
		tags = new TaggedInt[5];
		tags[0] = new TaggedInt("No label", 0, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Above", 30, "Grapher2D.ABOVE");
		tags[2] = new TaggedInt("Below", 31, "Grapher2D.BELOW");
		tags[3] = new TaggedInt("Inside", 32, "Grapher2D.INSIDE");
		tags[4] = new TaggedInt("Outside", 33, "Grapher2D.OUTSIDE");
	}

}
