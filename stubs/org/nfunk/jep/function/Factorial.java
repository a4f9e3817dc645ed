/*
 * Stand-in for org.nfunk.jep.function.Factorial, which JEP 2.4.2 (org.scijava:jep) does not ship.
 * FunctionParser registers it with every parser as "fact": a function of one parameter that
 * gives n! for a whole number n >= 0.
 */
package org.nfunk.jep.function;

import java.util.Stack;

import org.nfunk.jep.ParseException;

public class Factorial extends PostfixMathCommand {

  public Factorial() {
    numberOfParameters = 1;
  }

  public void run(Stack stack) throws ParseException {
    checkStack(stack);
    Object param = stack.pop();
    if (!(param instanceof Number)) {
      throw new ParseException("Invalid parameter type");
    }
    double n = ((Number) param).doubleValue();
    if (n < 0 || n != Math.floor(n)) {
      throw new ParseException("fact needs a whole number >= 0");
    }
    double result = 1.0;
    for (int i = 2; i <= n; i++) {
      result *= i;
    }
    stack.push(Double.valueOf(result));
  }
}
