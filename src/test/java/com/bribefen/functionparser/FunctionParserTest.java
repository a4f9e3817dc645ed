/*
 * Tests FunctionParser: parsing and evaluating in one or several variables, error reporting on bad
 * text, repeated and partial derivatives with their error state, complex evaluation, and
 * simplification.
 */
package com.bribefen.functionparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.nfunk.jep.type.Complex;

public class FunctionParserTest {

    @Test
    public void parsesAndEvaluatesOneVariable() {
        FunctionParser parser = new FunctionParser("x^2+3*x", "x");
        assertFalse(parser.funcHasError());
        // At x = 2, 4 + 6 = 10.
        assertEquals(10.0, parser.evalFunc(2.0), 1e-12);
        // Implicit multiplication and the factorial function.
        parser.parseExpression("2x+fact(4)");
        // At x = 1, 2 * 1 + 24 = 26.
        assertEquals(26.0, parser.evalFunc(1.0), 1e-12);
    }

    @Test
    public void textThatDoesNotParseReportsItsError() {
        FunctionParser parser = new FunctionParser("x^2+", "x");
        assertTrue(parser.funcHasError());
        assertNotNull(parser.getFuncErrorInfo());
        // A failed parse reports an error text, and evaluating gives NaN.
        assertTrue(Double.isNaN(parser.evalFunc(1.0)));
        parser.parseExpression("x-1");
        assertFalse(parser.funcHasError());
        // A good parse clears the error text back to null; at x = 3 the result is 2.
        assertNull(parser.getFuncErrorInfo());
        assertEquals(2.0, parser.evalFunc(3.0), 1e-12);
    }

    @Test
    public void computesSuccessiveDerivatives() {
        FunctionParser parser = new FunctionParser("x^3", "x");
        // Before any derivative the function itself is evaluated.
        assertEquals(8.0, parser.evalDeriv(2.0), 1e-12);
        // Each call differentiates again: first 3x^2, which is 12 at 2; then 6x, which is also 12
        // at 2. getDeriv gives text that parses back to 6x, so x = 1 gives 6.
        parser.computeDeriv();
        assertEquals(1, parser.getWhichDeriv());
        assertEquals(12.0, parser.evalDeriv(2.0), 1e-12);
        parser.computeDeriv();
        assertEquals(2, parser.getWhichDeriv());
        assertEquals(12.0, parser.evalDeriv(2.0), 1e-12);
        assertEquals(6.0, new FunctionParser(parser.getDeriv(), "x").evalFunc(1.0), 1e-12);
    }

    @Test
    public void derivativeWithoutRuleIsAnErrorUntilTheNextParse() {
        FunctionParser parser = new FunctionParser("fact(x)", "x");
        assertEquals(24.0, parser.evalFunc(4.0), 1e-12);
        // fact has no derivative rule, so an error is set and the count stays 0 until a new parse
        // resets it; the derivative of x^2 is then 6 at 3.
        parser.computeDeriv();
        assertTrue(parser.derivHasError());
        assertEquals(0, parser.getWhichDeriv());
        parser.parseExpression("x^2");
        assertFalse(parser.derivHasError());
        parser.computeDeriv();
        assertEquals(6.0, parser.evalDeriv(3.0), 1e-12);
    }

    @Test
    public void evaluatesSeveralVariablesAndPartialDerivatives() {
        FunctionParser parser = new FunctionParser("x^2*y", new String[] {"x", "y"});
        // The dimension is set and parseExpression is called with no text to reparse for two
        // variables. At (2,3), 4 * 3 = 12, and the array form at (3,2) gives 9 * 2 = 18.
        parser.setDimension(2);
        parser.parseExpression();
        assertEquals(12.0, parser.evalFunc(2.0, 3.0), 1e-12);
        assertEquals(18.0, parser.evalFunc(new double[] {3.0, 2.0}), 1e-12);

        parser.computeDeriv(0);
        // The partial in x, 2xy, is 12 at (2,3).
        assertEquals(12.0, parser.evalDeriv(0, 2.0, 3.0), 1e-12);
        // The mixed partial builds on slot 0: d/dy (2xy) = 2x.
        parser.computeDeriv(0, 1);
        // Slot 0 now holds a second-order derivative.
        assertEquals(2, parser.getWhichPartialDeriv(0));
        assertEquals(4.0, parser.evalDeriv(0, new double[] {2.0, 3.0}), 1e-12);
        // Slot 1 starts from the function: its partial in y is x^2, which is 4 at x = 2.
        parser.computeDeriv(1);
        assertEquals(4.0, parser.evalDeriv(1, 2.0, 3.0), 1e-12);
    }

    @Test
    public void withAllVariablesAGoodParseClearsTheDerivativeError() {
        FunctionParser parser = new FunctionParser();
        parser.setVariables("t", new String[] {"x", "y"});
        // A parse failure also sets the derivative error, and the next good parse clears it. The
        // derivative in t, 2t, is 6 at 3.
        parser.parseExpression("t^2+");
        assertTrue(parser.derivHasError());
        parser.parseExpression("t^2+x");
        assertFalse(parser.derivHasError());
        parser.computeDeriv();
        assertEquals(6.0, parser.evalDeriv(3.0), 1e-12);
    }

    @Test
    public void evaluatesComplexValuesAndDerivatives() {
        FunctionParser parser = new FunctionParser();
        parser.setComplex(true);
        // (1 + i)^2 = 2i, so adding i gives 0 + 3i. The derivative 2z at 1 + i is 2 + 2i.
        parser.parseExpression("x^2+i");
        Complex value = parser.evalFunc(new Complex(1.0, 1.0));
        assertEquals(0.0, value.re(), 1e-12);
        assertEquals(3.0, value.im(), 1e-12);
        parser.computeDeriv();
        Complex slope = parser.evalDeriv(new Complex(1.0, 1.0));
        assertEquals(2.0, slope.re(), 1e-12);
        assertEquals(2.0, slope.im(), 1e-12);
    }

    @Test
    public void simplifiesAndFindsVariables() {
        FunctionParser parser = new FunctionParser("x*1+0*y", "x");
        // Simplifying rewrites the stored text to "x", so y is no longer in the function. The same
        // holds with two variables, where y = 5 has no effect.
        parser.simplifyFunc();
        assertEquals("x", parser.getFuncInput());
        assertFalse(parser.funcHasError());
        assertTrue(parser.funcHasVariable("x"));
        assertFalse(parser.funcHasVariable("y"));
        assertEquals(3.0, parser.evalFunc(3.0), 1e-12);

        FunctionParser several = new FunctionParser("x*1+0*y", new String[] {"x", "y"});
        several.simplifyFunc();
        assertEquals("x", several.getFuncInput());
        assertEquals(3.0, several.evalFunc(3.0, 5.0), 1e-12);
    }
}
