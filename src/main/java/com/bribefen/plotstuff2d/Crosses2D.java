/*
 * A PlotStuff2D whose constructor presets the CROSSES style and adds a cross size that defaults to
 * zero.
 */
package com.bribefen.plotstuff2d;

public class Crosses2D extends PlotStuff2D {
	
	public Crosses2D() {
		plotStyle = CROSSES;
	}
	
	private int crossSize = 0;
	
	public int getCrossSize() {
		return crossSize;
	}
	
	public void setCrossSize(int crossSize) {
		this.crossSize = crossSize;
	}
	
	
	
}
