package com.bribefen.plotstuff2d;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class defines design-time Properties, methods, and events for the RectGrid JavaBean.
 */
public class RectGridBeanInfo extends SimpleBeanInfo {

//-------------------------------------------------------------------------------

// JavaBean properties:

	private static final int PROPERTY_centerX = 0;
	/**
	 * These indexes, with centerX at 0 above, must stay distinct and cover 0 to 9 exactly, since
	 * getPdescriptor fills an array of 10 by them.
	 */
	private static final int PROPERTY_centerY = 1;
	private static final int PROPERTY_height = 2;
	private static final int PROPERTY_horizColor = 3;
	private static final int PROPERTY_numHorizHatches = 4;
	private static final int PROPERTY_numHorizPoints = 5;
	private static final int PROPERTY_numVertHatches = 6;
	private static final int PROPERTY_numVertPoints = 7;
	private static final int PROPERTY_vertColor = 8;
	private static final int PROPERTY_width = 9;

//-------------------------------------------------------------------------------

	private static final int defaultPropertyIndex = -1;
	/**
	 * Both defaults are -1, meaning no default property and no default event. That also suits the
	 * empty event array.
	 */
	private static final int defaultEventIndex = -1;
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>BeanDescriptor</code>.
	 * @return the beans <code>BeanDescriptor</code>.
	 */
	private static BeanDescriptor getBdescriptor() {
		// The null customizer class means the bean declares no customizer.
		BeanDescriptor beanDescriptor = new BeanDescriptor(com.bribefen.plotstuff2d.RectGrid.class, null);
		return beanDescriptor;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>PropertyDescriptor</code>s.
	 * @return the beans <code>PropertyDescriptor</code>s.
	 */
	private static PropertyDescriptor[] getPdescriptor() {
		// The size must equal the count of PROPERTY_ constants. Any slot left unassigned is
		// returned as null.
		PropertyDescriptor properties[] = new PropertyDescriptor[10];
		try {
			properties[PROPERTY_centerX] = new PropertyDescriptor("centerX", com.bribefen.plotstuff2d.RectGrid.class, "getCenterX", "setCenterX");
			properties[PROPERTY_centerY] = new PropertyDescriptor("centerY", com.bribefen.plotstuff2d.RectGrid.class, "getCenterY", "setCenterY");
			properties[PROPERTY_height] = new PropertyDescriptor("height", com.bribefen.plotstuff2d.RectGrid.class, "getHeight", "setHeight");
			properties[PROPERTY_horizColor] = new PropertyDescriptor("horizColor", com.bribefen.plotstuff2d.RectGrid.class, "getHorizColor", "setHorizColor");
			properties[PROPERTY_numHorizHatches] = new PropertyDescriptor("numHorizHatches", com.bribefen.plotstuff2d.RectGrid.class, "getNumHorizHatches", "setNumHorizHatches");
			properties[PROPERTY_numHorizPoints] = new PropertyDescriptor("numHorizPoints", com.bribefen.plotstuff2d.RectGrid.class, "getNumHorizPoints", "setNumHorizPoints");
			properties[PROPERTY_numVertHatches] = new PropertyDescriptor("numVertHatches", com.bribefen.plotstuff2d.RectGrid.class, "getNumVertHatches", "setNumVertHatches");
			properties[PROPERTY_numVertPoints] = new PropertyDescriptor("numVertPoints", com.bribefen.plotstuff2d.RectGrid.class, "getNumVertPoints", "setNumVertPoints");
			properties[PROPERTY_vertColor] = new PropertyDescriptor("vertColor", com.bribefen.plotstuff2d.RectGrid.class, "getVertColor", "setVertColor");
			properties[PROPERTY_width] = new PropertyDescriptor("width", com.bribefen.plotstuff2d.RectGrid.class, "getWidth", "setWidth");
		} catch (IntrospectionException e) {
			// If any getter or setter is not found on RectGrid, the trace is printed and that slot
			// and every later slot stay null. The partly filled array is still returned.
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
		// An empty array, not null, declares that the bean has no event sets. A null would make
		// the Introspector fall back to reflection.
		EventSetDescriptor eventSets[] = new EventSetDescriptor[0];
		return eventSets;
	}
//-------------------------------------------------------------------------------

	/**
	 * Gets the beans <code>MethodDescriptor</code>s.
	 * @return the beans <code>MethodDescriptor</code>s.
	 */
	private static MethodDescriptor[] getMdescriptor(){
		// An empty array exposes no methods of this class. Returning null instead would let
		// reflection list every public method.
		MethodDescriptor methods[] = new MethodDescriptor[0];
		return methods;
	}
//-------------------------------------------------------------------------------
//  	Here are any "additional" BeanInfos that this BeanInfo
//  	should incorporate into itself.
	/**
	 * Returns the superclass's BeanInfo so we can
	 * include its Properties, Methods, and Events in this class' BeanInfo.
	 * @return array of BeanInfo objects containing this bean's superclass's BeanInfo.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		// The Introspector merges the superclass's BeanInfo, so its properties appear next to the
		// ten listed here.
		Class superClass = com.bribefen.plotstuff2d.RectGrid.class.getSuperclass();
		BeanInfo superBeanInfo = null;
		try {
			// If introspection of the superclass fails, the exception is dropped and the array
			// holds a single null element.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch(IntrospectionException ex) {
		}
		BeanInfo[] beanInfoArray = { superBeanInfo };
		return beanInfoArray;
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
		// A new array is built on every call, so callers may change it freely.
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
