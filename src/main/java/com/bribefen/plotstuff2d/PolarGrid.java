/*
 * Generates the line data for a polar grid around (centerX, centerY): straight rays from the
 * center out to radiusMax and concentric arcs from thetaMin to thetaMax, each held as its own
 * child PlotStuff. Setters that change a count, the angular range or radiusMax only raise the
 * needToCreate flags. createData then reallocates the coordinate arrays and children for whichever
 * flag is set, recomputes the step sizes and calls updateData to fill in the coordinates. The
 * update methods write into arrays that createData allocates, so createData must run first; center
 * changes take effect on the next update without reallocating.
 */
package com.bribefen.plotstuff2d;

import com.bribefen.myclasses.MachineEpsilon;

/**
 * Contains polar grid information. It always has a theta Min = 0.
 *
 */
public class PolarGrid extends PlotStuff
{

	/**
	 * Scratch angle shared by updateRayData and updateCircleData, like radius below; it carries
	 * nothing between calls.
	 */
	private double theta = 0.0;
	/**
	 * Angular step between points on each arc, set in createData only when circle data is rebuilt.
	 */
	private double deltaTheta = 0.0;
	/**
	 * Radial step between points along each ray, set in createData only when ray data is rebuilt;
	 * setRadiusMax and setNumRayPoints both raise that flag, so the step is refreshed whenever its
	 * inputs change.
	 */
	private double deltaRadius = 0.0;
	/**
	 * Angle between consecutive rays, recomputed on every createData call.
	 */
	private double deltaThetaRay = 0.0;
	/**
	 * Radial gap between consecutive circles, recomputed on every createData call.
	 */
	private double deltaRadiusTheta = 0.0;
	/**
	 * Both flags start true so the first createData call allocates everything.
	 */
	private boolean needToCreateRayData = true;
	private boolean needToCreateCircleData = true;
	private double radius = 0.0;
	private double[][] raysDataX = null;
	private double[][] raysDataY = null;
	private double[][] circlesDataX = null;
	private double[][] circlesDataY = null;
	/**
	 * Tolerance for deciding whether the theta span is a full turn.
	 */
	private double epsilon = 0.0;

	public PolarGrid()
	{
		plotSize = 1;
		plotStyle = POLAR_GRID;
		epsilon = MachineEpsilon.getEpsilon();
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

	private double thetaMin;

	public double getThetaMin()
	{
		thetaMin = 0.0;
		return thetaMin;
	}

	public void setThetaMin(double thetaMin)
	{
		this.thetaMin = thetaMin;
		needToCreateCircleData = true;
		needToCreateRayData = true;
	}

	private double thetaMax = 2.0 * Math.PI;

	public double getThetaMax()
	{
		return thetaMax;
	}

	public void setThetaMax(double thetaMax)
	{
		this.thetaMax = thetaMax;
		needToCreateCircleData = true;
		needToCreateRayData = true;
	}

	private int numRays = 6;

	public int getNumRays()
	{
		return numRays;
	}

	public void setNumRays(int numRays)
	{
		this.numRays = numRays;
		needToCreateRayData = true;
	}

	private int numCircles = 3;

	public int getNumCircles()
	{
		return numCircles;
	}

	public void setNumCircles(int numCircles)
	{
		this.numCircles = numCircles;
		needToCreateCircleData = true;
	}

	private int numCirclePoints = 100;

	public int getNumCirclePoints()
	{
		return numCirclePoints;
	}

	public void setNumCirclePoints(int numCirclePoints)
	{
		this.numCirclePoints = numCirclePoints;
		needToCreateCircleData = true;
	}

	private int numRayPoints = 2;

	public int getNumRayPoints()
	{
		return numRayPoints;
	}

	public void setNumRayPoints(int numRayPoints)
	{
		this.numRayPoints = numRayPoints;
		needToCreateRayData = true;
	}

	private double radiusMax = 3.0;

	public double getRadiusMax()
	{
		return radiusMax;
	}

	public void setRadiusMax(double radiusMax)
	{
		this.radiusMax = radiusMax;
		needToCreateCircleData = true;
		needToCreateRayData = true;
	}

	public void createData()
	{

		// a full circle needs no extra boundary rays
		if ((Math.abs((thetaMax - thetaMin) - 2.0 * Math.PI) <= 2.0 * epsilon))
		{
			numTotalRays = numRays;
		}
		else
		{
			// Two extra rays bound the sector with one ray at thetaMin and one at thetaMax, so
			// numRays 6 over a half turn gives 8 rays.
			numTotalRays = numRays + 2;
		}

		if (needToCreateRayData)
		{
			raysDataX = new double[numTotalRays][numRayPoints];
			raysDataY = new double[numTotalRays][numRayPoints];
			// The children are built anew, so any PlotStuff earlier placed through setRays is
			// replaced.
			rays = new PlotStuff[numTotalRays];
			for (int i = 0; i <= numTotalRays - 1; i++)
			{
				rays[i] = new PlotStuff();
				rays[i].setDataX(raysDataX[i]);
				rays[i].setDataY(raysDataY[i]);
				rays[i].setPlotColor(rayColor);
				rays[i].setPlotStyle(plotStyle);
			}
			needToCreateRayData = false;
			// With the default 2 ray points this equals radiusMax, and the interior-point loop in
			// updateRayData does not run.
			deltaRadius = radiusMax / (numRayPoints - 1);

		}

		if (needToCreateCircleData)
		{

			circles = new PlotStuff[numCircles];
			circlesDataX = new double[numCircles][numCirclePoints];
			circlesDataY = new double[numCircles][numCirclePoints];

			for (int i = 0; i <= numCircles - 1; i++)
			{
				circles[i] = new PlotStuff();
				circles[i].setDataX(circlesDataX[i]);
				circles[i].setDataY(circlesDataY[i]);
				circles[i].setPlotColor(circleColor);
				circles[i].setPlotStyle(plotStyle);
			}
			needToCreateCircleData = false;
			// With the defaults over a full turn this is 2*pi / 99, the step between 100 points.
			// The last point is pinned to thetaMax separately.
			deltaTheta = (thetaMax - thetaMin) / (numCirclePoints - 1);

		}

		// For a full turn the span is divided by the ray count, so no ray at thetaMax duplicates
		// the one at thetaMin; the defaults give 2*pi / 6, rays 60 degrees apart. Otherwise
		// dividing by count minus one puts the first and last rays exactly on thetaMin and
		// thetaMax, e.g. 0 to pi with 8 rays steps pi/7.
		if (numTotalRays == numRays)
		{
			deltaThetaRay = (thetaMax - thetaMin) / (numTotalRays);
		}
		else
		{
			deltaThetaRay = (thetaMax - thetaMin) / (numTotalRays - 1);
		}

		// The defaults, radiusMax 3 and 3 circles, give radii 1, 2 and 3, so the outermost circle
		// meets the ray ends.
		deltaRadiusTheta = radiusMax / numCircles;
		updateData();
	}

	/**
	 * Placeholder until the first createData call overwrites it.
	 */
	private int numTotalRays = 3;
	private PlotStuff[] rays;
	private PlotStuff[] circles;

	public int getNumTotalRays()
	{
		return numTotalRays;
	}

	public PlotStuff getRays(int index)
	{
		return rays[index];
	}

	public PlotStuff[] getRays()
	{
		return rays;
	}

	public void setRays(int index, PlotStuff rays)
	{
		this.rays[index] = rays;
	}

	public void setRays(PlotStuff[] rays)
	{
		this.rays = rays;
	}

	public PlotStuff getCircles(int index)
	{
		return circles[index];
	}

	public PlotStuff[] getCircles()
	{
		return circles;
	}

	public void setCircles(int index, PlotStuff circles)
	{
		this.circles[index] = circles;
	}

	public void setCircles(PlotStuff[] circles)
	{
		this.circles = circles;
	}

	public void setCirclesDataX(int numCircle, int numPoint, double dataVal)
	{
		circles[numCircle].setDataX(numPoint, dataVal);
	}

	public void setCirclesDataY(int numCircle, int numPoint, double dataVal)
	{
		circles[numCircle].setDataY(numPoint, dataVal);
	}

	public void setRaysDataX(int numRay, int numPoint, double dataVal)
	{
		rays[numRay].setDataX(numPoint, dataVal);
	}

	public void setRaysDataY(int numRay, int numPoint, double dataVal)
	{
		rays[numRay].setDataY(numPoint, dataVal);
	}

	private java.awt.Color rayColor = new java.awt.Color(0, 102, 0);

	public java.awt.Color getRayColor()
	{
		return rayColor;
	}

	/**
	 * Existing children are recoloured in place; children built later by createData take rayColor
	 * as well.
	 */
	public void setRayColor(java.awt.Color rayColor)
	{
		this.rayColor = rayColor;
		if (rays != null)
		{
			for (int i = 0; i <= rays.length - 1; i++)
			{
				rays[i].setPlotColor(rayColor);
			}
		}
	}

	private java.awt.Color circleColor = java.awt.Color.RED;

	public java.awt.Color getCircleColor()
	{
		return circleColor;
	}

	public void setCircleColor(java.awt.Color circleColor)
	{
		this.circleColor = circleColor;
		if (circles != null)
		{
			for (int i = 0; i <= circles.length - 1; i++)
			{
				circles[i].setPlotColor(circleColor);
			}
		}
	}

	public void updateCircleData()
	{
		for (int i = 0; i <= numCircles - 1; i++)
		{
			// i + 1 puts the first circle one gap out from the center instead of a zero-radius
			// point.
			radius = (i + 1) * deltaRadiusTheta;
			circlesDataX[i][0] = centerX + radius * Math.cos(thetaMin);
			circlesDataY[i][0] = centerY + radius * Math.sin(thetaMin);

			for (int j = 1; j <= numCirclePoints - 2; j++)
			{
				theta = thetaMin + j * deltaTheta;
				circlesDataX[i][j] = centerX + radius * Math.cos(theta);
				circlesDataY[i][j] = centerY + radius * Math.sin(theta);
			}
			circlesDataX[i][numCirclePoints - 1] = centerX + radius * Math.cos(thetaMax);
			circlesDataY[i][numCirclePoints - 1] = centerY + radius * Math.sin(thetaMax);

		}
	}

	public void updateData()
	{
		// Rays and circles are independent; both read only the step sizes createData computed.
		updateRayData();
		updateCircleData();
	}

	public void updateRayData()
	{
		for (int i = 0; i <= numTotalRays - 1; i++)
		{
			theta = thetaMin + i * deltaThetaRay;
			// Each ray starts at the center, and its outer end is written last from radiusMax
			// itself instead of being built up from deltaRadius steps.
			raysDataX[i][0] = centerX;
			raysDataY[i][0] = centerY;
			for (int j = 1; j <= numRayPoints - 2; j++)
			{
				radius = j * deltaRadius;
				raysDataX[i][j] = centerX + radius * Math.cos(theta);
				raysDataY[i][j] = centerY + radius * Math.sin(theta);
			}
			raysDataX[i][numRayPoints - 1] = centerX + radiusMax * Math.cos(theta);
			raysDataY[i][numRayPoints - 1] = centerY + radiusMax * Math.sin(theta);
		}
	}

}
