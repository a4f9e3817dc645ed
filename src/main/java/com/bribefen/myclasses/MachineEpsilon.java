/*
 * Halves 1.0 until adding it to 1.0 no longer exceeds 1.0, returning that power of two.
 */
package com.bribefen.myclasses;

public class MachineEpsilon {

	public static double getEpsilon() {
		double epsilon = 1.0;
		while (epsilon + 1.0 > 1.0) {
			epsilon = epsilon / 2.0;
		}
return epsilon;
	}
	
	public double getMachEpsilon() {
        return getEpsilon();
    }
	
}
