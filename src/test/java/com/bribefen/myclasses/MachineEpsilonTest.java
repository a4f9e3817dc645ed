/*
 * Checks that the instance and static epsilon both equal half the gap between 1.0 and the next
 * double, 2^-53. Adding it to 1.0 rounds back to 1.0, while adding twice it does not.
 */
package com.bribefen.myclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MachineEpsilonTest {

    @Test
    public void givesTheEpsilonOfDoubles() {
        double epsilon = new MachineEpsilon().getMachEpsilon();
        assertEquals(MachineEpsilon.getEpsilon(), epsilon, 0.0);
        assertEquals(Math.ulp(1.0) / 2.0, epsilon, 0.0);
        assertTrue(1.0 + 2.0 * epsilon > 1.0);
        assertEquals(1.0, 1.0 + epsilon, 0.0);
    }
}
