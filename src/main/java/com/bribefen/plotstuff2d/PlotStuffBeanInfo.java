package com.bribefen.plotstuff2d;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Hands PlotStylePropertyEditor to bean builders for the plot style of PlotStuff and its
 * subclasses. Every property is the one that plain introspection finds.
 */
public class PlotStuffBeanInfo extends SimpleBeanInfo
{
	@Override
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] properties = null;
		try
		{
			// IGNORE_IMMEDIATE_BEANINFO stops the Introspector from asking this class again, which
			// would recurse without end.
			properties = Introspector.getBeanInfo(PlotStuff.class,
					Introspector.IGNORE_IMMEDIATE_BEANINFO).getPropertyDescriptors();
		}
		catch (IntrospectionException e)
		{
			e.printStackTrace();
			// A null array tells the Introspector to analyse the class itself.
			return null;
		}

		for (int i = 0; i <= properties.length - 1; i++)
		{
			if (properties[i].getName().equals("plotStyle"))
				properties[i].setPropertyEditorClass(PlotStylePropertyEditor.class);
		}
		return properties;
	}
}
