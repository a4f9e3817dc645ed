/*
 * Adds an area color to PlotStuff and gives constructors that fill the inherited fields in one
 * call. Fields a constructor skips keep their PlotStuff defaults: null arrays, zero points, red,
 * size one, LINES.
 */
package com.bribefen.plotstuff2d;

import java.awt.Color;

public class PlotStuff2D extends PlotStuff{

	public PlotStuff2D() {
		
	}
	
	/**
	 * Leaves the data arrays null and numPoints zero; set both before indexed access.
	 */
	public PlotStuff2D(Color plotColor, int plotStyle, int plotSize){
		this.plotColor = plotColor;
		this.plotStyle = plotStyle;
		this.plotSize = plotSize;
	}
	
	public PlotStuff2D(int numPoints, Color plotColor, int plotStyle,
			int plotSize) {
		this.plotStyle = plotStyle;
		this.numPoints = numPoints;
		this.plotColor = plotColor;
		this.plotSize = plotSize;
	}
	
	/**
	 * The arrays are stored as given, not copied, and numPoints is not checked against their
	 * lengths.
	 */
	public PlotStuff2D(int numPoints, Color plotColor, int plotStyle,
			int plotSize, double[] dataX, double[] dataY) {
		this.numPoints = numPoints;
		this.dataX = dataX;
		this.dataY = dataY;
		this.plotColor = plotColor;
		this.plotStyle = plotStyle;
		this.plotSize = plotSize;
	}
	
	/**
	 * Kept apart from plotColor, though both default to red.
	 */
	protected Color areaColor = Color.RED;
	
	public Color getAreaColor() {
		return areaColor;
	}
	
	public void setAreaColor(Color areaColor) {
		this.areaColor = areaColor;
	}
	
}
