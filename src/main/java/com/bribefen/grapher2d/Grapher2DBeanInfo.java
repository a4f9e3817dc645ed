package com.bribefen.grapher2d;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Hands the tag property editors to bean builders for Grapher2D's axes style and title and tic
 * label locations. Every property is the one that plain introspection finds.
 */
public class Grapher2DBeanInfo extends SimpleBeanInfo
{
	@Override
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] properties = null;
		try
		{
			// IGNORE_IMMEDIATE_BEANINFO stops the Introspector from asking this class again, which
			// would recurse without end.
			properties = Introspector.getBeanInfo(Grapher2D.class,
					Introspector.IGNORE_IMMEDIATE_BEANINFO).getPropertyDescriptors();
		}
		catch (IntrospectionException e)
		{
			e.printStackTrace();
			// Under SimpleBeanInfo's contract, a null array tells the Introspector to analyse the
			// class itself.
			return null;
		}

		// Property names keep the capitals of getters such as getXAxisTitleLocation.
		for (int i = 0; i <= properties.length - 1; i++)
		{
			String name = properties[i].getName();
			if (name.equals("axesStyle"))
				properties[i].setPropertyEditorClass(AxesStylePropertyEditor.class);
			else if (name.equals("XAxisTitleLocation"))
				properties[i].setPropertyEditorClass(XAxisTitleLocationPropertyEditor.class);
			else if (name.equals("YAxisTitleLocation"))
				properties[i].setPropertyEditorClass(YAxisTitleLocationPropertyEditor.class);
			else if (name.equals("XTicLabelsLocation"))
				properties[i].setPropertyEditorClass(XTicLabelsLocationPropertyEditor.class);
			else if (name.equals("YTicLabelsLocation"))
				properties[i].setPropertyEditorClass(YTicLabelsLocationPropertyEditor.class);
		}
		// Properties not matched above keep the editors that plain introspection gives them.
		return properties;
	}
}
