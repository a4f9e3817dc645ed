/*
 * Holds the fixed choices for where the x-axis title goes, from none through right or left, each
 * optionally above or below. One static array pairs labels, Grapher2D constants and their names,
 * and is shared with the base editor by every instance.
 */
package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class XAxisTitleLocationPropertyEditor extends TaggedIntPropertyEditor {

	public XAxisTitleLocationPropertyEditor() {
		super(tags);
	}
	/**
	 * Must stay above the static block, since static code runs in order and this null assignment
	 * would otherwise wipe out the filled array.
	 */
	private static TaggedInt[] tags = null;

	static {
		tags = new TaggedInt[7];
		tags[0] = new TaggedInt("No label", Grapher2D.NONE, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Right", Grapher2D.RIGHT, "Grapher2D.RIGHT");
		tags[2] = new TaggedInt("Right and above", Grapher2D.RIGHT_ABOVE, "Grapher2D.RIGHT_ABOVE");
		tags[3] = new TaggedInt("Right and below", Grapher2D.RIGHT_BELOW, "Grapher2D.RIGHT_BELOW");
		tags[4] = new TaggedInt("Left", Grapher2D.LEFT, "Grapher2D.LEFT");
		tags[5] = new TaggedInt("Left and above", Grapher2D.LEFT_ABOVE, "Grapher2D.LEFT_ABOVE");
		tags[6] = new TaggedInt("Left and below", Grapher2D.LEFT_BELOW, "Grapher2D.LEFT_BELOW");
	}

}
