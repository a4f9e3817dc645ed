package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class XAxisTitleLocationPropertyEditor extends TaggedIntPropertyEditor {

	public XAxisTitleLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// The values 10 to 15 match those of the same names in the y tic label editor, so these
		// names keep the same numbers across editors.
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("No label", 0, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Right", 10, "Grapher2D.RIGHT");
		tags[2] = new TaggedInt("Right and above", 11, "Grapher2D.RIGHT_ABOVE");
		tags[3] = new TaggedInt("Right and below", 12, "Grapher2D.RIGHT_BELOW");
		tags[4] = new TaggedInt("Left", 13, "Grapher2D.LEFT");
		tags[5] = new TaggedInt("Left and above", 14, "Grapher2D.LEFT_ABOVE");
		tags[6] = new TaggedInt("Left and below", 15, "Grapher2D.LEFT_BELOW");
	}

}
