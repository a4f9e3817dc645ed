package com.bribefen.plotstuff2d;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class defines design-time Properties, methods, and events for the VectorField2D JavaBean.
 */
public class VectorField2DBeanInfo extends SimpleBeanInfo {

//-------------------------------------------------------------------------------

// JavaBean properties:

	private static final int PROPERTY_numPoints = 0;
	/**
	 * These indexes, with numPoints at 0 above, must stay distinct and cover 0 to 4 for the array
	 * of 5 in getPdescriptor.
	 */
	private static final int PROPERTY_numXGridPoints = 1;
	private static final int PROPERTY_numYGridPoints = 2;
	private static final int PROPERTY_plotColor = 3;
	private static final int PROPERTY_plotSize = 4;

//-------------------------------------------------------------------------------

// JavaBean methods.  Numbering corresponds to methods in array returned by method getMdescriptor().

	private static final int METHOD_getSlopeX0 = 0;
	/**
	 * These index the array of 4 in getMdescriptor. getSlopeX0 is at 0 above, and the indexes must
	 * stay distinct.
	 */
	private static final int METHOD_getSlopeY1 = 1;
	private static final int METHOD_setSlopeX2 = 2;
	private static final int METHOD_setSlopeY3 = 3;

//-------------------------------------------------------------------------------

	private static final int defaultPropertyIndex = -1;
	private static final int defaultEventIndex = -1;
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>BeanDescriptor</code>.
	 * @return the beans <code>BeanDescriptor</code>.
	 */
	private static BeanDescriptor getBdescriptor() {
		// The null customizer class means no customizer is declared.
		BeanDescriptor beanDescriptor = new BeanDescriptor(com.bribefen.plotstuff2d.VectorField2D.class, null);
		return beanDescriptor;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>PropertyDescriptor</code>s.
	 * @return the beans <code>PropertyDescriptor</code>s.
	 */
	private static PropertyDescriptor[] getPdescriptor() {
		PropertyDescriptor properties[] = new PropertyDescriptor[5];
		try {
			// getNumPoints, getPlotColor, getPlotSize and their setters are not declared in
			// VectorField2D. The lookup succeeds only if they are public in PlotStuff2D.
			properties[PROPERTY_numPoints] = new PropertyDescriptor("numPoints", com.bribefen.plotstuff2d.VectorField2D.class, "getNumPoints", "setNumPoints");
			properties[PROPERTY_numXGridPoints] = new PropertyDescriptor("numXGridPoints", com.bribefen.plotstuff2d.VectorField2D.class, "getNumXGridPoints", "setNumXGridPoints");
			properties[PROPERTY_numYGridPoints] = new PropertyDescriptor("numYGridPoints", com.bribefen.plotstuff2d.VectorField2D.class, "getNumYGridPoints", "setNumYGridPoints");
			properties[PROPERTY_plotColor] = new PropertyDescriptor("plotColor", com.bribefen.plotstuff2d.VectorField2D.class, "getPlotColor", "setPlotColor");
			properties[PROPERTY_plotSize] = new PropertyDescriptor("plotSize", com.bribefen.plotstuff2d.VectorField2D.class, "getPlotSize", "setPlotSize");
		} catch (IntrospectionException e) {
			// The first failing descriptor leaves its slot and all later slots null. The array is
			// still returned.
			e.printStackTrace();
		}

		return properties;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>EventSetDescriptor</code>s.
	 * @return the beans <code>EventSetDescriptor</code>s.
	 */
	private static EventSetDescriptor[] getEdescriptor(){
		// The empty array declares no event sets, so reflection is not used for events.
		EventSetDescriptor eventSets[] = new EventSetDescriptor[0];
		return eventSets;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>MethodDescriptor</code>s.
	 * @return the beans <code>MethodDescriptor</code>s.
	 */
	private static MethodDescriptor[] getMdescriptor(){
		// Only the per-cell overloads are exposed. The parameter types must match exactly: (int,
		// int) for the getters and (int, int, double) for the setters.
		MethodDescriptor methods[] = new MethodDescriptor[4];

		try {
			methods[METHOD_getSlopeX0] = new MethodDescriptor(com.bribefen.plotstuff2d.VectorField2D.class.getMethod("getSlopeX", new Class[] { Integer.TYPE, Integer.TYPE}));
			methods[METHOD_getSlopeX0].setDisplayName("");
			methods[METHOD_getSlopeY1] = new MethodDescriptor(com.bribefen.plotstuff2d.VectorField2D.class.getMethod("getSlopeY", new Class[] {Integer.TYPE, Integer.TYPE }));
			methods[METHOD_getSlopeY1].setDisplayName("");
			methods[METHOD_setSlopeX2] = new MethodDescriptor(com.bribefen.plotstuff2d.VectorField2D.class.getMethod("setSlopeX", new Class[] {Integer.TYPE, Integer.TYPE, Double.TYPE }));
			methods[METHOD_setSlopeX2].setDisplayName("");
			methods[METHOD_setSlopeY3] = new MethodDescriptor(com.bribefen.plotstuff2d.VectorField2D.class.getMethod("setSlopeY", new Class[] {Integer.TYPE, Integer.TYPE, Double.TYPE }));
			methods[METHOD_setSlopeY3].setDisplayName("");
		} catch (Exception e) {}
		return methods;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>BeanDescriptor</code>.
	 * @return the beans <code>BeanDescriptor</code>.
	 */
	public BeanDescriptor getBeanDescriptor() {
		return getBdescriptor();
	}

	/**
	 * Gets the beans <code>PropertyDescriptor</code>s.
	 * @return the beans <code>PropertyDescriptor</code>s.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		return getPdescriptor();
	}

	/**
	 * Gets the beans <code>EventSetDescriptor</code>s.
	 * @return the beans <code>EventSetDescriptor</code>s.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		return getEdescriptor();
	}

	/**
	 * Gets the beans <code>MethodDescriptor</code>s.
	 * @return the beans <code>MethodDescriptor</code>s.
	 */
	public MethodDescriptor[] getMethodDescriptors() {
		return getMdescriptor();
	}

	/**
	 * A bean may have a "default" property that is the property that will mostly commonly be initially chosen for update by human's who are customizing the property sheet.
	 * @return Index of default property in the PropertyDescriptor array
	 * 		returned by getPropertyDescriptors.
	 * <P>	Returns -1 if there is no default property.
	 */
	public int getDefaultPropertyIndex() {
		return defaultPropertyIndex;
	}

	/**
	 * A bean may have a "default" event that is the event that will mostly commonly be used by human's when using the bean.
	 * @return Index of default event in the EventSetDescriptor array
	 *		returned by getEventSetDescriptors.
	 * <P>	Returns -1 if there is no default event.
	 */
	public int getDefaultEventIndex() {
		return defaultEventIndex;
	}
}
