/*
 * Holds one plottable data set: x and y arrays, a point count, and the color, size and integer
 * style code used to draw them. Setters keep arrays by reference, so later writes by the caller
 * show through. The point count is set on its own and never checked against the array lengths.
 * Hash-mark width and height also live here.
 */
package com.bribefen.plotstuff2d;

import java.awt.Color;

/**
 * Holds the data to be plotted together with its color, size and plot style.
 */

public class PlotStuff  {
	
	/**
	 * These codes carry the same values as PlotStuffConstants and are what PlotStylePropertyEditor
	 * stores; VECTOR_FIELD, POLAR_GRID and RECT_GRID are not offered there.
	 */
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
	
	/**
	 * Both arrays stay null until set, so the index getters and setters throw NullPointerException
	 * before then.
	 */
	protected double[] dataX;
	protected double[] dataY;
	protected int numPoints;
	protected Color plotColor = Color.RED;
	protected int plotSize = 1;
	protected int plotStyle = LINES;
	
	public double[] getDataX() {
		return dataX;
	}

	/**
	 * An index outside the array throws ArrayIndexOutOfBoundsException.
	 */
	public double getDataX(int index) {
		return dataX[index];
	}

	public double[] getDataY() {
		return dataY;
	}
	
	public double getDataY(int index) {
		return dataY[index];
	}

	public int getNumPoints() {
		return numPoints;
	}

	public Color getPlotColor() {
		return plotColor;
	}

	public int getPlotSize() {
		return plotSize;
	}
	
	public int getPlotStyle() {
		return plotStyle;
	}
	
	public void setDataX(double[] dataX) {
		this.dataX = dataX;
	}

	/**
	 * Writes into the array passed to setDataX, so that caller's array changes too.
	 */
	public void setDataX(int index, double dataX) {
		this.dataX[index] = dataX;
	}
	
	public void setDataY(double[] dataY) {
		this.dataY = dataY;
	}
	
	public void setDataY(int index, double dataY) {
		this.dataY[index] = dataY;
	}
	
	public void setNumPoints(int numPoints) {
		this.numPoints = numPoints;
	}
	
	public void setPlotColor(Color plotColor) {
		this.plotColor = plotColor;
	}
	
	public void setPlotSize(int plotSize) {
		this.plotSize = plotSize;
	}
	
	public void setPlotStyle(int plotStyle) {
		this.plotStyle = plotStyle;
	}
	
	private int hashMarkWidth = 0;
	
	public int getHashMarkWidth() {
		return hashMarkWidth;
	}
	
	public void setHashMarkWidth(int hashMarkWidth) {
		this.hashMarkWidth = hashMarkWidth;
	}
	
	private int hashMarkHeight = 2;
	
	public int getHashMarkHeight() {
		return hashMarkHeight;
	}
	
	public void setHashMarkHeight(int hashMarkHeight) {
		this.hashMarkHeight = hashMarkHeight;
	}
	
}
