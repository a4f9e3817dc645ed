/*
 * Repeats PlotStuff's fourteen style codes with identical values, letting code read them without
 * depending on PlotStuff. A new style needs the same value in both places.
 */
package com.bribefen.plotstuff2d;

public interface PlotStuffConstants {
	
	public final static int LINES = 0;
	public final static int POINTS = 1;
	public final static int ARROWS = 2;
	public final static int POINTS_AND_LINES = 3;
	public final static int VECTOR_FIELD = 4;
	public final static int RECT = 5;
	public final static int RECT_AND_LINES = 6;
	public final static int RECT_NO_SHADE = 7;
	public final static int TRAP = 8;
	public final static int TRAP_NO_SHADE = 9;
	public final static int POLAR_GRID = 10;
	public final static int RECT_GRID = 11;
	public final static int CROSSES = 12;
	public final static int HASH_MARKS = 13;

}
