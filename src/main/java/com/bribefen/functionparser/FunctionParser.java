package com.bribefen.functionparser;

import org.nfunk.jep.type.Complex;

import org.lsmp.djep.djep.DJep;
import org.nfunk.jep.ParseException;

/** Parser, differentiator and interpreter of single and multi-variable functions. */
public class FunctionParser {

  protected boolean implicitMultiplication = true;
  protected DJep funcParser = null;
  protected DJep derivParser = null;
  protected String funcInput = null;
  protected String variable = null;
  protected String[] variables = null;
  protected boolean multiDimensional = false;

  protected boolean useAllVariables = false;
  protected double variableValue = 0.0;

  protected String derivInput = null;
  protected boolean funcHasError = false;
  protected boolean derivHasError = false;
  protected String funcErrorInfo = null;
  protected String derivErrorInfo = null;

  // For multi-dimensional problems.
  protected String[] partialDerivInput = null;

  public String[] getPartialDerivInput() {
    return partialDerivInput;
  }

  public String getPartialDerivInput(int index) {
    return partialDerivInput[index];
  }

  protected String[] partialDerivErrorInfo = null;

  public String[] getPartialDerivErrorInfo() {
    return partialDerivErrorInfo;
  }

  public void setPartialDerivErrorInfo(String[] partialDerivErrorInfo) {
    this.partialDerivErrorInfo = partialDerivErrorInfo;
  }

  public String getPartialDerivErrorInfo(int index) {
    return partialDerivErrorInfo[index];
  }

  public void setPartialDerivErrorInfo(int index, String newPartialDerivErrorInfo) {
    partialDerivErrorInfo[index] = newPartialDerivErrorInfo;
  }

  protected boolean[] partialDerivHasError = null;

  public boolean[] partialDerivHasError() {
    return partialDerivHasError;
  }

  public void setPartialDerivHasError(boolean[] partialDerivHasError) {
    this.partialDerivHasError = partialDerivHasError;
  }

  public boolean partialDerivHasError(int index) {
    return partialDerivHasError[index];
  }

  public void setPartialDerivHasError(int index, boolean newPartialDerivHasError) {
    partialDerivHasError[index] = newPartialDerivHasError;
  }

  protected DJep[] partialDerivParser = null;

  public DJep[] getPartialDerivParser() {
    return partialDerivParser;
  }

  public void setPartialDerivParser(DJep[] partialDerivParser) {
    this.partialDerivParser = partialDerivParser;
  }

  public DJep getPartialDerivParser(int index) {
    return partialDerivParser[index];
  }

  public void setPartialDerivParser(int index, DJep newPartialDerivParser) {
    partialDerivParser[index] = newPartialDerivParser;
  }

  protected int[] whichPartialDeriv = null;

  public int[] getWhichPartialDeriv() {
    return whichPartialDeriv;
  }

  public void setWhichPartialDeriv(int[] whichPartialDeriv) {
    this.whichPartialDeriv = whichPartialDeriv;
  }

  public int getWhichPartialDeriv(int index) {
    return whichPartialDeriv[index];
  }

  public void setWhichPartialDeriv(int index, int newWhichPartialDeriv) {
    whichPartialDeriv[index] = newWhichPartialDeriv;
  }

  // Number of variables.
  protected int dimension = 0;

  /**
   * Call only once variables holds at least this many names.
   */
  public void setDimension(int dimension) {
    this.dimension = dimension;

    // Allocate array space based on how many variables.
    setUpMultiDimensionalStuff();
  }

  public int getDimension() {
    return dimension;
  }
  protected int whichDeriv = 0;
  protected boolean complex;

  /** Default constructor. Assumes single dimension with variable x. */
  public FunctionParser() {
    // Instantiate both parsers and make assignments.
    // Parser for function.
    funcParser = new DJep();
    funcParser.addStandardFunctions();
    funcParser.addStandardConstants();
    // Undeclared names are allowed so that an expression parses before its variables are declared;
    // implicit multiplication accepts input such as 2x.
    funcParser.setAllowUndeclared(true);
    funcParser.setAllowAssignment(true);
    funcParser.setImplicitMul(true);
    funcParser.addStandardDiffRules();
    funcParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // Parser for derivatives.
    derivParser = new DJep();
    derivParser.addStandardFunctions();
    derivParser.addStandardConstants();
    derivParser.setAllowUndeclared(true);
    derivParser.setAllowAssignment(true);
    derivParser.setImplicitMul(true);
    derivParser.addStandardDiffRules();
    derivParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // No expression is parsed here; funcInput stays null until parseExpression(String) or
    // setFuncInput is called.
    variable = "x";
  }

  /**
   * Constructor with user supplied function and argument.
   *
   * @param funcInput Input function string.
   * @param variable Function argument.
   */
  public FunctionParser(String funcInput, String variable) {
    this.funcInput = funcInput;
    this.variable = variable;
    // Instantiate both parsers and make assignments.
    // Parser for function.
    funcParser = new DJep();
    funcParser.addStandardFunctions();
    funcParser.addStandardConstants();
    funcParser.setAllowUndeclared(true);
    funcParser.setAllowAssignment(true);
    funcParser.setImplicitMul(true);
    funcParser.addStandardDiffRules();
    funcParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // Parser for derivatives.
    derivParser = new DJep();
    derivParser.addStandardFunctions();
    derivParser.addStandardConstants();
    derivParser.setAllowUndeclared(true);
    derivParser.setAllowAssignment(true);
    derivParser.setImplicitMul(true);
    derivParser.addStandardDiffRules();
    derivParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // Parse the expression.
    parseExpression(funcInput);
  }

  /**
   * Constructor with user supplied function and multiple arguments.
   *
   * @param funcInput Function.
   * @param variables Names of the function's arguments.
   */
  public FunctionParser(String funcInput, String[] variables) {
    this.funcInput = funcInput;
    this.variables = variables;
    multiDimensional = true;
    // Instantiate both parsers and make assignments.
    // Parser for function.
    funcParser = new DJep();
    funcParser.addStandardFunctions();
    funcParser.addStandardConstants();
    funcParser.setAllowUndeclared(true);
    funcParser.setAllowAssignment(true);
    funcParser.setImplicitMul(true);
    funcParser.addStandardDiffRules();
    funcParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // Parser for derivatives.
    derivParser = new DJep();
    derivParser.addStandardFunctions();
    derivParser.addStandardConstants();
    derivParser.setAllowUndeclared(true);
    derivParser.setAllowAssignment(true);
    derivParser.setImplicitMul(true);
    derivParser.addStandardDiffRules();
    derivParser.addFunction("fact", new org.nfunk.jep.function.Factorial());

    // Parse the expression.
    parseExpression(funcInput);
  }

  /** Allocate and initialize array and parser space. */
  private void setUpMultiDimensionalStuff() {
    multiDimensional = true;
    whichPartialDeriv = new int[dimension];
    partialDerivInput = new String[dimension];
    partialDerivParser = new DJep[dimension];
    partialDerivHasError = new boolean[dimension];
    partialDerivErrorInfo = new String[dimension];

    // Needs variables to be non-null with at least dimension entries, or this throws. Also
    // replaces every partial parser and resets all counts, so earlier partial derivatives are
    // discarded.
    for (int i = 0; i <= dimension - 1; i++) {
      funcParser.addVariable(variables[i], 0.0);

      partialDerivParser[i] = new DJep();
      partialDerivParser[i].addStandardFunctions();
      partialDerivParser[i].addStandardConstants();
      partialDerivParser[i].setAllowUndeclared(true);
      partialDerivParser[i].setAllowAssignment(true);
      partialDerivParser[i].setImplicitMul(true);
      partialDerivParser[i].addStandardDiffRules();
      partialDerivParser[i].addFunction("fact", new org.nfunk.jep.function.Factorial());

      partialDerivHasError[i] = false;
      partialDerivErrorInfo[i] = null;
    }
  }

  // Properly format input string expression.
  public void simplifyFunc() {
    try {
      // On a ParseException funcInput is left as it was, and the reparse below records the
      // parser's error text.
      this.funcInput = funcParser.toString(funcParser.simplify(funcParser.parse(funcInput)));
    } catch (ParseException e) {
      funcHasError = true;
    }

    if (variable != null) {
      funcParser.addVariable(variable, 0.0);
    }

    // For now to clean up the error message we'll have this here, just to get the error message.
    funcParser.parseExpression(funcInput);
  }

  /** Compile the expressions. */
  public void parseExpression() {
    funcHasError = false;
    funcErrorInfo = null;

    if (multiDimensional == false && useAllVariables == false) {
      // Restarts the derivative chain from the function itself, so the next computeDeriv() yields
      // the first derivative.
      derivInput = funcInput;
      whichDeriv = 0;
      derivHasError = false;
      derivErrorInfo = null;

      funcParser.addVariable(variable, 0.0);
      derivParser.addVariable(variable, 0.0);
      funcParser.parseExpression(funcInput);

      if (funcParser.getErrorInfo() != null) {
        funcHasError = true;
        funcErrorInfo = funcParser.getErrorInfo();
      }

      derivParser.parseExpression(derivInput);

      if (derivParser.getErrorInfo() != null) {
        derivHasError = true;
        derivErrorInfo = derivParser.getErrorInfo();
      }

    } else {
      if (useAllVariables) {

        derivInput = funcInput;
        whichDeriv = 0;
        derivHasError = false;
        derivErrorInfo = null;
        funcParser.addVariable(variable, 0.0);
        derivParser.addVariable(variable, 0.0);
      }

      // With dimension still 0, as after the array constructor, these loops run zero times and no
      // partial slot is touched.
      for (int i = 0; i <= dimension - 1; i++) {

        // Resets every partial slot and its count to the undifferentiated function; derivatives
        // computed earlier are lost.
        partialDerivInput[i] = funcInput;
        whichPartialDeriv[i] = 0;

        funcParser.addVariable(variables[i], 0.0);
        derivParser.addVariable(variables[i], 0.0);
        // Every partial parser declares all variables, because a partial derivative with respect
        // to one variable can still contain the others.
        for (int j = 0; j <= dimension - 1; j++) {
          partialDerivParser[i].addVariable(variables[j], 0.0);
        }
      }

      funcParser.parseExpression(funcInput);

      if (funcParser.getErrorInfo() != null) {
        funcHasError = true;
        funcErrorInfo = funcParser.getErrorInfo();
      }

      if (useAllVariables) {
        derivParser.parseExpression(derivInput);

        if (derivParser.getErrorInfo() != null) {
          derivHasError = true;
          derivErrorInfo = derivParser.getErrorInfo();
        }
      }

      for (int i = 0; i <= dimension - 1; i++) {

        partialDerivParser[i].parseExpression(partialDerivInput[i]);

        if (partialDerivParser[i].getErrorInfo() != null) {
          partialDerivHasError[i] = true;
          partialDerivErrorInfo[i] = partialDerivParser[i].getErrorInfo();

        } else {
          partialDerivHasError[i] = false;
          partialDerivErrorInfo[i] = null;
        }
      }
    }
  }

  /**
   * Compile a new expression after instantiation.
   *
   * @param funcInput Expression (function) to be parsed.
   */
  public void parseExpression(String funcInput) {

    this.funcInput = funcInput;
    this.parseExpression();
  }

  /**
   * Evaluate function with one argument for single dimension problem.
   *
   * @param x Value of argument of function to be evaluated.
   * @return Value of function at x.
   */
  public double evalFunc(double x) {
    // The value stays in the parser's symbol table until overwritten, and getValue evaluates the
    // most recently parsed expression.
    funcParser.addVariable(variable, x);

    return funcParser.getValue();
  }

  /**
   * Evaluate function with two arguments for multi-dimensional problem.
   *
   * @param x Value of first argument of function to be evaluated.
   * @param y Value of second argument of function to be evaluated.
   * @return Value of function at (x, y).
   */
  public double evalFunc(double x, double y) {
    // Needs at least two names in variables.
    funcParser.addVariable(variables[0], x);
    funcParser.addVariable(variables[1], y);

    return funcParser.getValue();
  }

  /**
   * Evaluate function with one argument for single dimension problem for complex argument.
   *
   * @param z Value of argument of function to be evaluated.
   * @return Value of function at z.
   */
  public Complex evalFunc(Complex z) {
    funcParser.addVariable(variable, z);

    return funcParser.getComplexValue();
  }

  /**
   * Evaluate function with one argument for single dimension problem.
   *
   * @param x Value of argument of function to be evaluated.
   * @return Value of function at x.
   */
  public double evalFunc(int x) {
    funcParser.addVariable(variable, x);

    return funcParser.getValue();
  }

  /**
   * Evaluate function.
   *
   * @param variableVals Array of argument values.
   * @return Value of function at the given values.
   */
  public double evalFunc(double[] variableVals) {
    // variableVals may be shorter than variables; names not covered keep their previous values.
    for (int i = 0; i <= variableVals.length - 1; i++) {
      funcParser.addVariable(variables[i], variableVals[i]);
    }

    return funcParser.getValue();
  }

  /**
   * Evaluate function at given values.
   *
   * @param t Value of the single variable.
   * @param variableVals Array of argument values.
   * @return Value of function at the given values.
   */
  public double evalFunc(double t, double[] variableVals) {
    // Matches the layout of setVariables(String, String[]): t goes to the single variable, the
    // array to the others.
    funcParser.addVariable(variable, t);

    for (int i = 0; i <= variableVals.length - 1; i++) {
      funcParser.addVariable(variables[i], variableVals[i]);
    }

    return funcParser.getValue();
  }

  public void setImplicitMultiplication(boolean value) {
    // Only the function parser changes; the derivative and partial parsers keep implicit
    // multiplication on from construction.
    funcParser.setImplicitMul(value);
    implicitMultiplication = value;
  }

  public boolean getImplicitMultiplication() {
    return implicitMultiplication;
  }

  public void setVariable(String variable) {
    this.variable = variable;
    funcParser.addVariable(variable, 0.0);
    // The next parseExpression() takes the single-variable branch unless useAllVariables is set.
    multiDimensional = false;
  }

  public String getVariable() {
    return variable;
  }

  public void setVariables(String[] variables) {
    if (this.variables != null) {
      // Uses the old dimension to remove the old names, so this must run before dimension is
      // overwritten.
      for (int i = 0; i <= dimension - 1; i++) {
        funcParser.removeVariable(this.variables[i]);
      }
    }

    this.variables = variables;
    dimension = variables.length;
    multiDimensional = true;

    setUpMultiDimensionalStuff();

    for (int i = 0; i <= dimension - 1; i++) {
      funcParser.addVariable(variables[i], 0.0);
    }
  }

  public void setVariables(String variable, String[] variables) {
    this.variable = variable;
    this.variables = variables;
    // With useAllVariables set, parseExpression() still takes the multi-variable branch, and the
    // ordinary derivative in variable is kept alongside the partial slots. dimension is left
    // unchanged here, so the partial arrays depend on setDimension.
    multiDimensional = false;
    useAllVariables = true;

    funcParser.addVariable(variable, 0.0);

    for (int i = 0; i <= variables.length - 1; i++) {
      funcParser.addVariable(variables[i], 0.0);
    }
  }

  public void removeVariable(String variable) {
    funcParser.removeVariable(variable);
  }

  public void removeVariables(String[] variables) {
    for (int i = 0; i <= variables.length - 1; i++) {
      funcParser.removeVariable(variables[i]);
    }
  }

  public void removeVariables(String variable, String[] variables) {
    funcParser.removeVariable(variable);

    for (int i = 0; i <= variables.length - 1; i++) {
      funcParser.removeVariable(variables[i]);
    }
  }

  public String[] getVariables() {
    return variables;
  }

  public void setVariableValue(double variableValue) {
    this.variableValue = variableValue;
  }

  public double getVariableValue() {
    return variableValue;
  }

  /**
   * Reads the parser rather than the funcHasError field, so the answer reflects the latest parse,
   * including those from simplifyFunc and funcHasVariable.
   */
  public boolean funcHasError() {
    return funcParser.hasError();
  }

  public String getFuncErrorInfo() {
    return funcParser.getErrorInfo();
  }

  public boolean derivHasError() {
    return derivHasError;
  }

  /**
   * Reads the derivative parser directly, so this reflects its most recent parse.
   */
  public String getDerivErrorInfo() {
    return derivParser.getErrorInfo();
  }

  public int getWhichDeriv() {
    return whichDeriv;
  }

  public void computeDeriv(int var) {
    computeDeriv(var, var);
  }

  public void computeDeriv(int variable1, int variable2) {
    try {
      // Differentiates the slot's current expression and stores the result back in the same slot,
      // so calls build up. With variables {x, y} and f = x^2*y, computeDeriv(0) leaves 2xy in slot
      // 0, and a following computeDeriv(0, 1) leaves 2x there, with whichPartialDeriv[0] at 2.
      partialDerivInput[variable1] =
          funcParser.toString(
              funcParser.simplify(
                  funcParser.differentiate(
                      funcParser.parse(partialDerivInput[variable1]), variables[variable2])));

    } catch (ParseException e) {
      // The flag is cleared only by parseExpression(), so once set, later calls on this slot skip
      // reparsing and counting.
      partialDerivHasError[variable1] = true;
    }

    if (!partialDerivHasError[variable1]) {
      if (useAllVariables) {
        partialDerivParser[variable1].addVariable(variable, 0.0);
      }

      for (int i = 0; i <= dimension - 1; i++) {
        partialDerivParser[variable1].addVariable(variables[i], 0.0);
      }

      partialDerivParser[variable1].parseExpression(partialDerivInput[variable1]);

      // Counts how many differentiations this slot has had.
      whichPartialDeriv[variable1]++;
    }
  }

  /** Compute the next derivative of the function if no error occurred. */
  public void computeDeriv() {
    try {
      // Each call differentiates the previous result, raising the order by one. With f = x^2, one
      // call gives 2x, and evalDeriv(3) then returns 6.
      derivInput =
          funcParser.toString(
              funcParser.simplify(funcParser.differentiate(funcParser.parse(derivInput), variable)));

    } catch (ParseException e) {
      derivHasError = true;
    }

    // If there were no errors parsing the derivative, instantiate its parser.
    if (!derivHasError) {
      derivParser.addVariable(variable, 0.0);
      derivParser.parseExpression(derivInput);

      // Counts the order of the current derivative; only successful steps are counted.
      whichDeriv++;
    }
  }

  /**
   * Get the current derivative expression.
   *
   * @return Derivative expression.
   */
  public String getDeriv() {
    return derivInput;
  }

  /**
   * Evaluate the derivative.
   *
   * @param x Argument value to evaluate.
   */
  public double evalDeriv(double x) {
    // Before any computeDeriv(), derivInput equals funcInput, so this returns the function's
    // value.
    derivParser.addVariable(variable, x);

    return derivParser.getValue();
  }

  /**
   * Evaluate the derivative.
   *
   * @param i Which derivative.
   * @param x First argument value to evaluate.
   * @param y Second argument value to evaluate.
   */
  public double evalDeriv(int i, double x, double y) {

    // i selects a partial slot. Before computeDeriv touches that slot, it still holds the
    // function, so this returns the function's value.
    partialDerivParser[i].addVariable(variables[0], x);
    partialDerivParser[i].addVariable(variables[1], y);

    return partialDerivParser[i].getValue();
  }

  /**
   * Evaluate the derivative.
   *
   * @param i Which derivative.
   * @param variableVals Array of argument value to evaluate.
   */
  public double evalDeriv(int i, double[] variableVals) {

    for (int j = 0; j <= dimension - 1; j++) {
      partialDerivParser[i].addVariable(variables[j], variableVals[j]);
    }

    return partialDerivParser[i].getValue();
  }

  /**
   * Evaluate the derivative for complex valued problems.
   *
   * @param z Argument value to evaluate.
   */
  public Complex evalDeriv(Complex z) {
    derivParser.addVariable(variable, z);

    return derivParser.getComplexValue();
  }

  /**
   * Evaluate the derivative.
   *
   * @param x Argument value to evaluate.
   */
  public double evalDeriv(int x) {
    derivParser.addVariable(variable, x);

    return derivParser.getValue();

  }

  /**
   * Determine if the input expression contains a specific variable.
   *
   * @param testVariable Variable to be tested in expression.
   * @return Whether variable is contained in expression.
   */
  public boolean funcHasVariable(String testVariable) {
    boolean val = false;

    // Clear our previous assignments from the parser.
    funcParser.removeVariable(testVariable);

    // Reparse the expression.
    funcParser.parseExpression(funcInput);

    // Variable found; thus present in input expression.
    if (funcParser.getVar(testVariable) != null) {
      val = true;
      funcParser.addVariable(testVariable, 0.0);
    }

    return val;
  }

  public void setUseAllVariables(boolean useAllVariables) {
    this.useAllVariables = useAllVariables;
  }

  public boolean getUseAllVariables() {
    return useAllVariables;
  }

  public boolean isComplex() {
    return complex;
  }

  public void setComplex(boolean complex) {
    this.complex = complex;

    // Passing false only changes the flag; complex support already added to the parsers stays.
    if (complex) {
      funcParser.addComplex();

      derivParser.addComplex();
    }
  }

  public void setFuncInput(String funcInput) {
    this.funcInput = funcInput;
  }

  public String getFuncInput() {
    return funcInput;
  }

  public void setDerivInput(String derivInput) {
    this.derivInput = derivInput;
  }

  public String getDerivInput() {
    return derivInput;
  }
}
