package com.bribefen.numberlabel;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JLabel;

/**
 * 
 * <code>JLabel</code> for displaying real numbers, points, or intervals
 * 
 * A (<code>NumberLabel</code>) is a <code>JLabel</code> designed to display
 * real numbers formatted to a specific number of digits. The user can't change
 * the text in this label but the text can be changed within a program.
 */

public class NumberLabel extends JLabel {

	protected DecimalFormat outNumber = null;
	protected int minimumIntegerDigits = 0;
	protected int maximumFractionDigits = 0;
	protected int minimumFractionDigits = 0;
	protected String preText = "";
	protected String postText = "";
	/**
	 * Reused by the double[] overload of setCursorLocation to avoid a new buffer on each call, so
	 * that method must not be called from two threads at once.
	 */
	private StringBuffer stringBuffer = new StringBuffer();

	public NumberLabel() {
		minimumFractionDigits = 1;
		maximumFractionDigits = 8;
		minimumIntegerDigits = 1;
		// The DecimalFormat is built with the default locale's pattern, so grouping and decimal
		// separators follow the locale. For example, 12345.5 shows as "12,345.5" in an English
		// locale.
		outNumber = new DecimalFormat();
		setBackground(new Color(235, 235, 235));
		setFont(new Font("Lucida Sans", Font.PLAIN, 11));
		// The initial text is set directly and does not go through outNumber, preText or postText.
		super.setText("0.0");
		// Digit limits are pushed into the formatter after it exists; the fields only mirror what
		// the formatter holds.
		outNumber.setMinimumIntegerDigits(minimumIntegerDigits);
		outNumber.setMinimumFractionDigits(minimumFractionDigits);
		outNumber.setMaximumFractionDigits(maximumFractionDigits);
	}

	/**
	 * The minimum number of digits permitted before the decimal point.
	 * 
	 * @param minimumIntegerDigits
	 *            minimum number of digits to the left of decimal point
	 */
	public void setMinimumIntegerDigits(int minimumIntegerDigits) {
		this.minimumIntegerDigits = minimumIntegerDigits;
		// The field and the formatter must be updated together, because the getters read the field
		// while formatting reads outNumber.
		outNumber.setMinimumIntegerDigits(minimumIntegerDigits);
	}

	/**
	 * The minimum number of digits permitted after the decimal point.
	 * 
	 * @param minimumFractionDigits
	 *            minimum number of digits to the right of decimal point
	 */
	public void setMinimumFractionDigits(int minimumFractionDigits) {
		this.minimumFractionDigits = minimumFractionDigits;
		outNumber.setMinimumFractionDigits(minimumFractionDigits);
	}

	/**
	 * The maximum number of digits permitted after the decimal point.
	 * 
	 * @param maximumFractionDigits
	 *            maximum number of digits to the right of decimal point
	 */
	public void setMaximumFractionDigits(int maximumFractionDigits) {
		this.maximumFractionDigits = maximumFractionDigits;
		outNumber.setMaximumFractionDigits(maximumFractionDigits);
	}

	/**
	 * The minimum number of digits permitted before the decimal point.
	 * 
	 * @return minimumIntegerDigits minimum number of digits to the left of
	 *         decimal point
	 */
	public int getMinimumIntegerDigits() {
		return minimumIntegerDigits;
	}

	/**
	 * The minimum number of digits permitted after the decimal point.
	 * 
	 * @return minimumFractionDigits minimum number of digits to the right of
	 *         decimal point
	 */
	public int getMinimumFractionDigits() {
		return minimumFractionDigits;
	}

	/**
	 * The maximum number of digits permitted after the decimal point.
	 * 
	 * @return maximumFractionDigits maximum number of digits to the right of
	 *         decimal point
	 */
	public int getMaximumFractionDigits() {
		return maximumFractionDigits;
	}

	/**
	 * Displays the <code>NumberLabel</code> to the user with format set by
	 * <code>setMinimumFractionDigits</code>,
	 * <code>setMinimumIntegerDigits</code>, and
	 * <code>setMaximumFractionDigits</code>.
	 * 
	 * @param x
	 *            value to be displayed
	 */
	public void setDoubleText(double x) {
		// With the defaults of 1 to 8 fraction digits and 1 integer digit, 2 formats as "2.0" and
		// 1/3 as "0.33333333".
		super.setText(preText + outNumber.format(x) + postText);

	}

	/**
	 * Displays the <code>NumberLabel</code> to the user.
	 * 
	 * @param intVal
	 *            integer, which is not formatted, to be displayed
	 */
	public void setIntText(int intVal) {
		// Ints bypass the formatter, so the digit limits and grouping do not apply.
		super.setText(preText + intVal + postText);
	}

	/**
	 * Displays the <code>NumberLabel</code> as a point with format set by
	 * <code>setMinimumFractionDigits</code>,
	 * <code>setMinimumIntegerDigits</code>, and
	 * <code>setMaximumFractionDigits</code>.
	 * 
	 * @param x
	 *            value to be displayed
	 * @param y
	 *            value to be displayed
	 */
	public void setCursorLocation(double x, double y) {
		// Calls the overridable setText rather than super.setText as setDoubleText does.
		setText(preText + "(" + outNumber.format(x) + "," + outNumber.format(y) + ")" + postText);
	}

	/**
	 * Displays the <code>NumberLabel</code> as a point built from the given,
	 * already formatted, strings.
	 * 
	 * @param x
	 *            value to be displayed
	 * @param y
	 *            value to be displayed
	 */
	public void setCursorLocation(String x, String y) {
		setText(preText + "(" + x + "," + y + ")" + postText);
	}

	/**
	 * Displays the <code>NumberLabel</code> as an n-dimensional point with
	 * format set by <code>setMinimumFractionDigits</code>,
	 * <code>setMinimumIntegerDigits</code>, and
	 * <code>setMaximumFractionDigits</code>. The number of coordinates shown
	 * is given by <code>getDimension</code>.
	 * 
	 * @param coordinates
	 *            array holding the point to be displayed
	 */
	public void setCursorLocation(double[] coordinates) {
		// The buffer is cleared first because it is shared across calls.
		stringBuffer.setLength(0);
		stringBuffer.append(preText + '(');
		// Writes the first dimension-1 coordinates with a trailing comma and the last one without.
		// With dimension 3 and {1,2,3} the text is "(1.0,2.0,3.0)". The array must hold at least
		// dimension entries, and dimension must be at least 1.
		for (int i = 0; i <= dimension - 2; i++) {
			stringBuffer.append(outNumber.format(coordinates[i]) + ',');
		}
		stringBuffer.append(outNumber.format(coordinates[dimension - 1]) + ')' + postText);
		setText(stringBuffer.toString());
	}

	public void setClosedInterval(double x, double y) {
		setText(preText + "[" + outNumber.format(x) + "," + outNumber.format(y) + "]" + postText);
	}

	public void setClosedInterval(String x, String y) {
		// The strings are inserted as given, without formatting.
		setText(preText + "[" + x + "," + y + "]" + postText);
	}

	/**
	 * Displays the <code>NumberLabel</code> as a two-dimensional vector.
	 * 
	 * @param x
	 *            value to be displayed
	 * @param y
	 *            value to be displayed
	 */
	public void setVector(double x, double y) {
		setText(preText + "<" + outNumber.format(x) + "," + outNumber.format(y) + ">" + postText);
	}

	public void setVector(String x, String y) {
		setText(preText + "<" + x + "," + y + ">" + postText);
	}
	/**
	 * setPreText and setPostText can pre-assign text to appear before or after
	 * the number. This could be either prefix or suffix text. Text is not used
	 * in formatting.
	 */
	public void setPreText(String preText) {
		// The pre and post text only take effect on the next call to one of the display methods;
		// the current text is left unchanged.
		this.preText = preText;
	}
	
	public void setPostText(String postText) {
		this.postText = postText;
	}
	
	public String getPreText() {
		return preText;
	}

	public String getPostText() {
		return postText;
	}
	/*
	 * Sets/gets the point or vector dimension, that is, how many coordinates
	 * are to be displayed.
	 */
	private int dimension = 2;
	
	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}
	
}
