/*
 * Supplies explicit JavaBeans introspection metadata for PolarGrid. A builder tool or property
 * sheet then sees exactly the eleven listed read/write properties, no event sets and no methods,
 * plus whatever the Introspector finds on PolarGrid's superclass. Each getter builds its
 * descriptors afresh on every call.
 */
package com.bribefen.plotstuff2d;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class PolarGridBeanInfo extends SimpleBeanInfo
{
	// Bean descriptor //
	private static BeanDescriptor getBdescriptor()
	{
		// A null customizer class means the bean has no custom editor panel.
		BeanDescriptor beanDescriptor = new BeanDescriptor(PolarGrid.class, null);
		return beanDescriptor;
	}

	// Property identifiers //
	private static final int PROPERTY_centerX = 0;

	private static final int PROPERTY_centerY = 1;

	private static final int PROPERTY_circleColor = 2;

	private static final int PROPERTY_numCirclePoints = 3;

	private static final int PROPERTY_numCircles = 4;

	private static final int PROPERTY_numRayPoints = 5;

	private static final int PROPERTY_numRays = 6;

	private static final int PROPERTY_radiusMax = 7;

	private static final int PROPERTY_rayColor = 8;

	private static final int PROPERTY_thetaMax = 9;

	private static final int PROPERTY_thetaMin = 10;

	// Property array //
	private static PropertyDescriptor[] getPdescriptor()
	{
		// The length must match the number of PROPERTY_ constants.
		PropertyDescriptor[] properties = new PropertyDescriptor[11];

		try
		{
			// Getters and setters are named by string, so renaming one of them in PolarGrid makes
			// this constructor throw IntrospectionException.
			properties[PROPERTY_centerX] = new PropertyDescriptor("centerX", PolarGrid.class,
					"getCenterX", "setCenterX");
			properties[PROPERTY_centerY] = new PropertyDescriptor("centerY", PolarGrid.class,
					"getCenterY", "setCenterY");
			properties[PROPERTY_circleColor] = new PropertyDescriptor("circleColor",
					PolarGrid.class, "getCircleColor", "setCircleColor");
			properties[PROPERTY_numCirclePoints] = new PropertyDescriptor("numCirclePoints",
					PolarGrid.class, "getNumCirclePoints", "setNumCirclePoints");
			properties[PROPERTY_numCircles] = new PropertyDescriptor("numCircles",
					PolarGrid.class, "getNumCircles", "setNumCircles");
			properties[PROPERTY_numRayPoints] = new PropertyDescriptor("numRayPoints",
					PolarGrid.class, "getNumRayPoints", "setNumRayPoints");
			properties[PROPERTY_numRays] = new PropertyDescriptor("numRays", PolarGrid.class,
					"getNumRays", "setNumRays");
			properties[PROPERTY_radiusMax] = new PropertyDescriptor("radiusMax", PolarGrid.class,
					"getRadiusMax", "setRadiusMax");
			properties[PROPERTY_rayColor] = new PropertyDescriptor("rayColor", PolarGrid.class,
					"getRayColor", "setRayColor");
			properties[PROPERTY_thetaMax] = new PropertyDescriptor("thetaMax", PolarGrid.class,
					"getThetaMax", "setThetaMax");
			properties[PROPERTY_thetaMin] = new PropertyDescriptor("thetaMin", PolarGrid.class,
					"getThetaMin", "setThetaMin");
		}
		catch (IntrospectionException e)
		{
			// On failure the trace is printed and the partly filled array is still returned, with
			// the failing slot and every later one left null.
			e.printStackTrace();
		}

		return properties;
	}

	/**
	 * By the BeanInfo convention, -1 means there is no default property or event.
	 */
	private static final int defaultPropertyIndex = -1;

	private static final int defaultEventIndex = -1;

	// Event set array //
	private static EventSetDescriptor[] getEdescriptor()
	{
		// An empty array, unlike null, states that there are none instead of leaving the
		// Introspector to discover them by reflection.
		EventSetDescriptor[] eventSets = new EventSetDescriptor[0];
		return eventSets;
	}

	// Method array //
	private static MethodDescriptor[] getMdescriptor()
	{
		MethodDescriptor[] methods = new MethodDescriptor[0];
		return methods;
	}

	// Superclass info //
	@Override
	public BeanInfo[] getAdditionalBeanInfo()
	{
		Class superclass = PolarGrid.class.getSuperclass();
		BeanInfo sbi = null;
		try
		{
			// Adds PlotStuff's own properties to the ones listed here; if this introspection
			// fails, the returned array holds a single null.
			sbi = Introspector.getBeanInfo(superclass);
		}
		catch (IntrospectionException ex)
		{
		}

		return new BeanInfo[] { sbi };
	}

	@Override
	public BeanDescriptor getBeanDescriptor()
	{
		return getBdescriptor();
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		return getPdescriptor();
	}

	@Override
	public EventSetDescriptor[] getEventSetDescriptors()
	{
		return getEdescriptor();
	}

	@Override
	public MethodDescriptor[] getMethodDescriptors()
	{
		return getMdescriptor();
	}

	@Override
	public int getDefaultPropertyIndex()
	{
		return defaultPropertyIndex;
	}

	@Override
	public int getDefaultEventIndex()
	{
		return defaultEventIndex;
	}
}
