/*
 * Reads DataGrapher2D's bean properties through the Introspector and checks what a GUI builder
 * would be offered. Five int properties carry their tagged editors, and a sample of other
 * properties carries none. The property count must equal that of Grapher2D introspected without
 * its own BeanInfo class.
 */
package com.bribefen.grapher2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bribefen.datagrapher2d.DataGrapher2D;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class Grapher2DBeanInfoTest {

    @Test
    public void builderSeesTheEditorsAndEveryOtherProperty() throws IntrospectionException {
        // Keyed by name so each check below is one lookup. A property absent from the bean info
        // makes get return null, and the chained call then throws instead of failing an assertion.
        Map<String, PropertyDescriptor> properties = new HashMap<String, PropertyDescriptor>();
        for (PropertyDescriptor property : Introspector.getBeanInfo(DataGrapher2D.class).getPropertyDescriptors()) {
            properties.put(property.getName(), property);
        }
        assertEquals(AxesStylePropertyEditor.class, properties.get("axesStyle").getPropertyEditorClass());
        assertEquals(XAxisTitleLocationPropertyEditor.class, properties.get("XAxisTitleLocation").getPropertyEditorClass());
        assertEquals(YAxisTitleLocationPropertyEditor.class, properties.get("YAxisTitleLocation").getPropertyEditorClass());
        assertEquals(XTicLabelsLocationPropertyEditor.class, properties.get("XTicLabelsLocation").getPropertyEditorClass());
        assertEquals(YTicLabelsLocationPropertyEditor.class, properties.get("YTicLabelsLocation").getPropertyEditorClass());
        for (String name : new String[] {"XMin", "YMax", "axesColor", "zoomMagnitude", "numberLabel", "traces", "background"}) {
            assertTrue(name, properties.containsKey(name));
            assertNull(properties.get(name).getPropertyEditorClass());
        }
        // IGNORE_IMMEDIATE_BEANINFO skips only Grapher2D's own BeanInfo. The sizes match only if
        // the bean info offers as many properties as plain introspection finds.
        assertEquals(Introspector.getBeanInfo(Grapher2D.class, Introspector.IGNORE_IMMEDIATE_BEANINFO)
                .getPropertyDescriptors().length, properties.size());
        // A lower bound only: the methods must still be listed, but their exact number is not
        // pinned.
        assertTrue(Introspector.getBeanInfo(DataGrapher2D.class).getMethodDescriptors().length > 100);
    }
}
