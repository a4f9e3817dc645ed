/*
 * Offers five x tick-label placements, none, above, below, inside and outside, as one static array
 * of label, Grapher2D constant and constant name.
 */
package com.bribefen.grapher2d;

import com.bribefen.taggedintpropertyeditor.TaggedIntPropertyEditor;

public class XTicLabelsLocationPropertyEditor extends TaggedIntPropertyEditor {

	public XTicLabelsLocationPropertyEditor() {
		super(tags);
	}
	private static TaggedInt[] tags = null;

	static {
		// The array length must equal the number of entries assigned, or the extra slots stay
		// null.
		tags = new TaggedInt[5];
		tags[0] = new TaggedInt("No label", Grapher2D.NONE, "Grapher2D.NONE");
		tags[1] = new TaggedInt("Above", Grapher2D.ABOVE, "Grapher2D.ABOVE");
		tags[2] = new TaggedInt("Below", Grapher2D.BELOW, "Grapher2D.BELOW");
		tags[3] = new TaggedInt("Inside", Grapher2D.INSIDE, "Grapher2D.INSIDE");
		tags[4] = new TaggedInt("Outside", Grapher2D.OUTSIDE, "Grapher2D.OUTSIDE");
	}

}
