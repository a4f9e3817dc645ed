/*
 * Generates the line data for a rectangular grid of a given width and height centered on (centerX,
 * centerY): four border sides plus evenly spaced interior horizontal and vertical hatch lines,
 * each a child PlotStuff. Changing a hatch or point count only raises a needToCreate flag;
 * createData then reallocates the affected arrays and children and calls both update methods to
 * fill in the coordinates. The updates cross over: updateHorizData fills the horizontal hatches
 * and also the left and right sides, which are sized by numVertPoints, while updateVertData fills
 * the vertical hatches and the top and bottom sides, which are sized by numHorizPoints. Both
 * allocation branches must therefore have run before either update, and createData ensures this
 * because both flags start true.
 */
package com.bribefen.plotstuff2d;

/**
 * Contains rectangular grid information.
 *
 */
public class RectGrid extends PlotStuff
{

	/**
	 * Scratch spacings reused by both update methods, each overwriting them between its hatch pass
	 * and its side pass, so their value between calls means nothing.
	 */
	private double deltaVert = 0.0;
	private double deltaHoriz = 0.0;
	/**
	 * Both start true so the first createData call builds every part.
	 */
	private boolean needToCreateHorizData = true;
	private boolean needToCreateVertData = true;
	private double[][] vertHatchesDataX = null;
	private double[][] vertHatchesDataY = null;
	private double[][] horizHatchesDataX = null;
	private double[][] horizHatchesDataY = null;
	private double[] leftSideDataX = null;
	private double[] leftSideDataY = null;
	private double[] rightSideDataX = null;
	private double[] rightSideDataY = null;
	private double[] topSideDataX = null;
	private double[] topSideDataY = null;
	private double[] bottomSideDataX = null;
	private double[] bottomSideDataY = null;

	public RectGrid()
	{
		plotSize = 1;
		plotStyle = RECT_GRID;
	}

	private double centerX = 0.0;

	public double getCenterX()
	{
		return centerX;
	}

	public void setCenterX(double centerX)
	{
		this.centerX = centerX;
	}

	private double centerY = 0.0;

	public double getCenterY()
	{
		return centerY;
	}

	public void setCenterY(double centerY)
	{
		this.centerY = centerY;
	}

	private int numVertPoints = 2;

	public int getNumVertPoints()
	{
		return numVertPoints;
	}

	public void setNumVertPoints(int numVertPoints)
	{
		this.numVertPoints = numVertPoints;
		needToCreateVertData = true;
	}

	private int numHorizPoints = 2;

	private PlotStuff[] vertHatches;

	private PlotStuff[] horizHatches;

	private PlotStuff topSide;

	private PlotStuff bottomSide;

	private PlotStuff leftSide;

	private PlotStuff rightSide;

	public int getNumHorizPoints()
	{
		return numHorizPoints;
	}

	public void setNumHorizPoints(int numHorizPoints)
	{
		this.numHorizPoints = numHorizPoints;
		needToCreateHorizData = true;
	}

	public void createData()
	{

		if (needToCreateHorizData)
		{
			// The top and bottom sides run horizontally and share numHorizPoints with the
			// horizontal hatches, so they are rebuilt under this flag.
			topSide = new PlotStuff();
			topSideDataX = new double[numHorizPoints];
			topSideDataY = new double[numHorizPoints];
			topSide.setDataX(topSideDataX);
			topSide.setDataY(topSideDataY);

			// The sides take the grid's own plotColor and are given no plot style here, while the
			// hatches below get their own colour and plotStyle.
			topSide.setPlotColor(plotColor);
			bottomSide = new PlotStuff();
			bottomSideDataX = new double[numHorizPoints];
			bottomSideDataY = new double[numHorizPoints];
			bottomSide.setDataX(bottomSideDataX);
			bottomSide.setDataY(bottomSideDataY);
			bottomSide.setPlotColor(plotColor);

			horizHatchesDataX = new double[numHorizHatches][numHorizPoints];
			horizHatchesDataY = new double[numHorizHatches][numHorizPoints];

			horizHatches = new PlotStuff[numHorizHatches];

			for (int i = 0; i <= numHorizHatches - 1; i++)
			{
				horizHatches[i] = new PlotStuff();
				horizHatches[i].setDataX(horizHatchesDataX[i]);
				horizHatches[i].setDataY(horizHatchesDataY[i]);
				horizHatches[i].setPlotColor(horizColor);
				horizHatches[i].setPlotStyle(plotStyle);
			}
			needToCreateHorizData = false;
		}

		if (needToCreateVertData)
		{
			// Left and right sides run vertically and have numVertPoints points, so they are
			// rebuilt under the vertical flag.
			leftSide = new PlotStuff();
			leftSideDataX = new double[numVertPoints];
			leftSideDataY = new double[numVertPoints];
			leftSide.setDataX(leftSideDataX);
			leftSide.setDataY(leftSideDataY);
			leftSide.setPlotColor(plotColor);
			rightSide = new PlotStuff();
			rightSideDataX = new double[numVertPoints];
			rightSideDataY = new double[numVertPoints];
			rightSide.setDataX(rightSideDataX);
			rightSide.setDataY(rightSideDataY);
			rightSide.setPlotColor(plotColor);

			vertHatchesDataX = new double[numVertHatches][numVertPoints];
			vertHatchesDataY = new double[numVertHatches][numVertPoints];

			vertHatches = new PlotStuff[numVertHatches];

			for (int i = 0; i <= numVertHatches - 1; i++)
			{
				vertHatches[i] = new PlotStuff();
				vertHatches[i].setDataX(vertHatchesDataX[i]);
				vertHatches[i].setDataY(vertHatchesDataY[i]);
				vertHatches[i].setPlotColor(vertColor);
				vertHatches[i].setPlotStyle(plotStyle);
			}
			needToCreateVertData = false;
		}
		updateHorizData();
		updateVertData();

	}

	public void updateHorizData()
	{

		double xVal = 0.0;
		double xVal2 = 0.0;
		double yVal = 0.0;

		// Dividing by count plus one keeps every hatch inside the border: height 6 with 3 hatches
		// gives a gap of 1.5, placing the hatches at centerY - 1.5, centerY and centerY + 1.5.
		deltaVert = height / (numHorizHatches + 1);
		// Spacing of points along each hatch; with the default 2 points it equals width, and the
		// interior loop below is skipped.
		deltaHoriz = width / (numHorizPoints - 1);

		for (int i = 0; i <= numHorizHatches - 1; i++)
		{
			// i + 1 skips the bottom edge, which the bottom side already draws.
			yVal = centerY - height / 2 + (i + 1) * deltaVert;
			xVal = centerX - width / 2;
			// Both endpoints come straight from the edges, so each line reaches the border
			// whatever the rounding in deltaHoriz.
			horizHatchesDataX[i][0] = xVal;
			horizHatchesDataY[i][0] = yVal;
			xVal = centerX + width / 2;
			horizHatchesDataX[i][numHorizPoints - 1] = xVal;
			horizHatchesDataY[i][numHorizPoints - 1] = yVal;

			for (int j = 1; j <= numHorizPoints - 2; j++)
			{
				xVal = centerX - width / 2 + (j) * deltaHoriz;
				horizHatchesDataX[i][j] = xVal;
				horizHatchesDataY[i][j] = yVal;
			}
		}

		xVal = centerX - width / 2;
		xVal2 = centerX + width / 2;

		// deltaVert now becomes the point spacing along the left and right sides, replacing the
		// hatch gap used above.
		deltaVert = height / (numVertPoints - 1);

		yVal = centerY - height / 2;
		leftSideDataX[0] = xVal;
		leftSideDataY[0] = yVal;
		rightSideDataX[0] = xVal2;
		rightSideDataY[0] = yVal;
		yVal = centerY + height / 2;
		leftSideDataX[numVertPoints - 1] = xVal;
		leftSideDataY[numVertPoints - 1] = yVal;
		rightSideDataX[numVertPoints - 1] = xVal2;
		rightSideDataY[numVertPoints - 1] = yVal;

		for (int i = 1; i <= numVertPoints - 2; i++)
		{
			yVal = centerY - height / 2 + (i) * deltaVert;
			leftSideDataX[i] = xVal;
			leftSideDataY[i] = yVal;
			rightSideDataX[i] = xVal2;
			rightSideDataY[i] = yVal;
		}
	}

	public void updateVertData()
	{

		double xVal = 0.0;
		double yVal = 0.0;
		double yVal2 = 0.0;

		// The same count-plus-one rule as for horizontal hatches: width 6 with 3 vertical hatches
		// puts them at centerX - 1.5, centerX and centerX + 1.5.
		deltaHoriz = width / (numVertHatches + 1);
		deltaVert = height / (numVertPoints - 1);

		for (int i = 0; i <= numVertHatches - 1; i++)
		{
			xVal = centerX - width / 2 + (i + 1) * deltaHoriz;
			yVal = centerY - height / 2;
			vertHatchesDataX[i][0] = xVal;
			vertHatchesDataY[i][0] = yVal;
			yVal = centerY + height / 2;
			vertHatchesDataX[i][numVertPoints - 1] = xVal;
			vertHatchesDataY[i][numVertPoints - 1] = yVal;

			for (int j = 1; j <= numVertPoints - 2; j++)
			{
				yVal = centerY - height / 2 + (j) * deltaVert;
				vertHatchesDataX[i][j] = xVal;
				vertHatchesDataY[i][j] = yVal;
			}
		}

		yVal = centerY - height / 2;
		yVal2 = centerY + height / 2;

		// deltaHoriz now becomes the point spacing along the top and bottom sides.
		deltaHoriz = width / (numHorizPoints - 1);

		xVal = centerX - width / 2;
		bottomSideDataX[0] = xVal;
		bottomSideDataY[0] = yVal;
		topSideDataX[0] = xVal;
		topSideDataY[0] = yVal2;
		xVal = centerX + width / 2;
		bottomSideDataX[numHorizPoints - 1] = xVal;
		bottomSideDataY[numHorizPoints - 1] = yVal;
		topSideDataX[numHorizPoints - 1] = xVal;
		topSideDataY[numHorizPoints - 1] = yVal2;

		for (int i = 1; i <= numHorizPoints - 2; i++)
		{
			xVal = centerX - width / 2 + (i) * deltaHoriz;
			bottomSideDataX[i] = xVal;
			bottomSideDataY[i] = yVal;
			topSideDataX[i] = xVal;
			topSideDataY[i] = yVal2;
		}

	}

	/**
	 * Recomputes every coordinate into the existing arrays; call this after changing the center,
	 * width or height, and call createData after changing any count.
	 */
	public void updateData()
	{
		updateHorizData();
		updateVertData();
	}

	/**
	 * @return the vertHatches
	 */
	public PlotStuff getVertHatches(int index)
	{
		return vertHatches[index];
	}

	/**
	 * @return the vertHatches
	 */
	public PlotStuff[] getVertHatches()
	{
		return vertHatches;
	}

	/**
	 * @param vertHatches
	 *            the vertHatches to set
	 */
	public void setVertHatches(int index, PlotStuff vertHatches)
	{
		// The replacement lasts only until a createData call that rebuilds the vertical parts.
		this.vertHatches[index] = vertHatches;
	}

	/**
	 * @param vertHatches
	 *            the vertHatches to set
	 */
	public void setVertHatches(PlotStuff[] vertHatches)
	{
		this.vertHatches = vertHatches;
	}

	/**
	 * @return the horizHatches
	 */
	public PlotStuff getHorizHatches(int index)
	{
		return horizHatches[index];
	}

	/**
	 * @return the horizHatches
	 */
	public PlotStuff[] getHorizHatches()
	{
		return horizHatches;
	}

	/**
	 * @param horizHatches
	 *            the horizHatches to set
	 */
	public void setHorizHatches(int index, PlotStuff horizHatches)
	{
		this.horizHatches[index] = horizHatches;
	}

	/**
	 * @param horizHatches
	 *            the horizHatches to set
	 */
	public void setHorizHatches(PlotStuff[] horizHatches)
	{
		this.horizHatches = horizHatches;
	}

	/**
	 * @return the topSide
	 */
	public PlotStuff getTopSide()
	{
		return topSide;
	}

	/**
	 * @param topSide
	 *            the topSide to set
	 */
	public void setTopSide(PlotStuff topSide)
	{
		this.topSide = topSide;
	}

	/**
	 * @return the bottomSide
	 */
	public PlotStuff getBottomSide()
	{
		return bottomSide;
	}

	/**
	 * @param bottomSide
	 *            the bottomSide to set
	 */
	public void setBottomSide(PlotStuff bottomSide)
	{
		this.bottomSide = bottomSide;
	}

	/**
	 * @return the leftSide
	 */
	public PlotStuff getLeftSide()
	{
		return leftSide;
	}

	/**
	 * @param leftSide
	 *            the leftSide to set
	 */
	public void setLeftSide(PlotStuff leftSide)
	{
		this.leftSide = leftSide;
	}

	/**
	 * @return the rightSide
	 */
	public PlotStuff getRightSide()
	{
		return rightSide;
	}

	/**
	 * @param rightSide
	 *            the rightSide to set
	 */
	public void setRightSide(PlotStuff rightSide)
	{
		this.rightSide = rightSide;
	}

	/**
	 * Changing this rebuilds the vertical hatches and the left and right sides on the next
	 * createData.
	 */
	private int numVertHatches = 3;

	public int getNumVertHatches()
	{
		return numVertHatches;
	}

	public void setNumVertHatches(int numVertHatches)
	{
		this.numVertHatches = numVertHatches;
		needToCreateVertData = true;
	}

	private int numHorizHatches = 3;

	/**
	 * @return the numHorizHatches
	 */
	public int getNumHorizHatches()
	{
		return numHorizHatches;
	}

	/**
	 * @param numHorizHatches
	 *            the numHorizHatches to set
	 */
	public void setNumHorizHatches(int numHorizHatches)
	{
		this.numHorizHatches = numHorizHatches;
		needToCreateHorizData = true;
	}

	private double width = 6.0;

	/**
	 * @return the width
	 */
	public double getWidth()
	{
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(double width)
	{
		// Array sizes do not depend on width, so no rebuild flag is raised; the new value is
		// applied on the next update.
		this.width = width;
	}

	private double height = 6.0;

	/**
	 * @return the height
	 */
	public double getHeight()
	{
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(double height)
	{
		// As with width, no rebuild flag; the new value is applied on the next update.
		this.height = height;
	}

	private java.awt.Color vertColor = new java.awt.Color(0, 102, 0);

	/**
	 * @return the vertColor
	 */
	public java.awt.Color getVertColor()
	{
		return vertColor;
	}

	/**
	 * @param vertColor
	 *            the vertColor to set
	 */
	public void setVertColor(java.awt.Color vertColor)
	{
		this.vertColor = vertColor;
		// Null until the first createData; existing hatches are recoloured, and hatches built
		// later take vertColor when they are created.
		if (vertHatches != null)
		{
			for (int i = 0; i <= vertHatches.length - 1; i++)
			{
				vertHatches[i].setPlotColor(vertColor);
			}
		}
	}

	private java.awt.Color horizColor = java.awt.Color.RED;

	/**
	 * @return the horizColor
	 */
	public java.awt.Color getHorizColor()
	{
		return horizColor;
	}

	/**
	 * @param horizColor
	 *            the horizColor to set
	 */
	public void setHorizColor(java.awt.Color horizColor)
	{
		this.horizColor = horizColor;
		// Null until the first createData; hatches built later take horizColor when they are
		// created.
		if (horizHatches != null)
		{
			for (int i = 0; i <= horizHatches.length - 1; i++)
			{
				horizHatches[i].setPlotColor(horizColor);
			}
		}
	}

}
