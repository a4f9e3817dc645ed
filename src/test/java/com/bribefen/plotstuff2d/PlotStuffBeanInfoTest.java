/*
 * Checks the property lists the Introspector gives for the plot classes. Five of them share the
 * plotStyle property, with its PlotStylePropertyEditor, and a few common properties. The grid and
 * cross classes also show their own settings, and VectorField2D offers exactly five properties and
 * four methods.
 */
package com.bribefen.plotstuff2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PlotStuffBeanInfoTest {

    /**
     * Maps each property name to its descriptor from the class's full bean info, inherited
     * properties included.
     */
    private static Map<String, PropertyDescriptor> properties(Class<?> beanClass) throws IntrospectionException {
        Map<String, PropertyDescriptor> found = new HashMap<String, PropertyDescriptor>();
        for (PropertyDescriptor property : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
            found.put(property.getName(), property);
        }
        return found;
    }

    @Test
    public void builderSeesThePlotStyleEditorAndTheListedProperties() throws IntrospectionException {
        for (Class<?> beanClass : new Class<?>[] {PlotStuff.class, PlotStuff2D.class, Crosses2D.class, PolarGrid.class, RectGrid.class}) {
            Map<String, PropertyDescriptor> found = properties(beanClass);
            // The class name is the failure message, telling which of the five classes lacks the
            // editor. A missing plotStyle throws from the null lookup instead.
            assertEquals(beanClass.getName(), PlotStylePropertyEditor.class, found.get("plotStyle").getPropertyEditorClass());
            assertTrue(found.keySet().containsAll(Arrays.asList("plotColor", "plotSize", "numPoints", "dataX")));
        }
        assertTrue(properties(Crosses2D.class).containsKey("crossSize"));
        assertTrue(properties(PolarGrid.class).keySet().containsAll(Arrays.asList("centerX", "centerY", "circleColor",
                "numCirclePoints", "numCircles", "numRayPoints", "numRays", "radiusMax", "rayColor", "thetaMax", "thetaMin")));
        assertTrue(properties(RectGrid.class).keySet().containsAll(Arrays.asList("centerX", "centerY", "height", "horizColor",
                "numHorizHatches", "numHorizPoints", "numVertHatches", "numVertPoints", "vertColor", "width")));
        // An exact set, unlike the containsAll checks above: any property added to or dropped from
        // VectorField2D's bean info fails this.
        assertEquals(new java.util.HashSet<String>(Arrays.asList("numPoints", "numXGridPoints", "numYGridPoints", "plotColor", "plotSize")),
                properties(VectorField2D.class).keySet());
        // The methods are pinned to an exact count as well.
        assertEquals(4, Introspector.getBeanInfo(VectorField2D.class).getMethodDescriptors().length);
    }
}
