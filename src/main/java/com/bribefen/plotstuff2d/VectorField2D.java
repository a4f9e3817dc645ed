/*
 * Holds a vector field as two 2D arrays of x and y slope components, read and written whole or one
 * cell at a time; the constructor tags the plot as VECTOR_FIELD.
 */
package com.bribefen.plotstuff2d;

public class VectorField2D extends PlotStuff2D {
	private int numXGridPoints, numYGridPoints;
	private double[][] slopeX, slopeY;

// Constructors

	public VectorField2D() {
		plotStyle = VECTOR_FIELD;
	}

// Methods

	public int getNumXGridPoints() {
		return numXGridPoints;
	}

	public void setNumXGridPoints(int numXGridPoints) {
		this.numXGridPoints = numXGridPoints;
	}

	public int getNumYGridPoints() {
		return numYGridPoints;
	}

	public void setNumYGridPoints(int numYGridPoints) {
		this.numYGridPoints = numYGridPoints;
	}

	public double getSlopeX(int row, int col){
		return slopeX[row][col];
	}

	public double[][] getSlopeX(){
		return slopeX;
	}

	/**
	 * Writes into whichever array setSlopeX(double[][]) last supplied, so that array must be set
	 * first; row picks the outer index and col the inner.
	 */
	public void setSlopeX(int row, int col, double slopeX){
		this.slopeX[row][col] = slopeX;
	}

	public void setSlopeX(double slopeX[][]){
		this.slopeX = slopeX;
	}

	public double getSlopeY(int row, int col){
		return slopeY[row][col];
	}

	public double[][] getSlopeY(){
		return slopeY;
	}

	public void setSlopeY(int row, int col, double slopeY){
		this.slopeY[row][col] = slopeY;
	}

	public void setSlopeY(double slopeY[][]){
		this.slopeY = slopeY;
	}

}
