package com.bribefen.convert;

public class Convert {
   public static double[] toDouble(Object obj) {
      // Casts without copying, so the caller shares the same array. Anything other than a double[]
      // throws ClassCastException.
      return (double[]) obj;
   }

   /**
    * Turns a string into a long
    * @param snum String  The string representation of the number
    * @return long The number expressed as a long
    */
   public static long toLong(String snum) {
      // Bad or out-of-range text throws NumberFormatException.
      long lnum = Long.valueOf(snum).longValue();
      return lnum;
   }

   /**
    * Turns a string into a float
    * @param snum String  The string representation of the number
    * @return float The number expressed as a float
    */
   public static float toFloat(String snum) {
      float dnum = Float.valueOf(snum).floatValue();
      return dnum;
   }

   /**
   * turns an integer into a float.
    * @param inum int  The integer representation of the number
    * @return float The number expressed as a float
    */
   public static float toFloat(int inum) {
      // A float holds integers exactly only up to 2^24, so 16777217 becomes 16777216.
      float dnum = Float.valueOf(inum);
      return dnum;
   }

   /**
    * turns a string into a double
    * @param snum String  The string representation of the number
    * @return double The number expressed as a double
    */
   public static double toDouble(String snum) {
      double dnum = Double.valueOf(snum).doubleValue();
      return dnum;
   }

   /**
    * turns an integer into a double
    * @param inum int  The integer representation of the number
    * @return double The number expressed as a double
    */
   public static double toDouble(int inum) {
      double dnum = new Integer(inum).doubleValue();
      return dnum;
   }

   /**
    * Turns a string into an integer
    * @param snum String  This is the string representation of the number
    * @return int The number expressed as an integer
    */
   public static int toInt(String snum) {
      int inum = Integer.valueOf(snum).intValue();
      return inum;
   }

   /**
    * Turns a double into an integer. It doen't round just puts on left side
    * of the decimal point.
    * @param dnum double The double number to be turned into an integer
    * @return int The converted double
    */
   public static int toInt(double dnum) {
      // Truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. NaN gives 0, and out-of-range
      // values clamp to Integer.MIN_VALUE or MAX_VALUE.
      int inum = new Double(dnum).intValue();
      return inum;
   }

   /**
    * Turns a double into an integer using rounding
    * @param dnum double
    * @return int
    */
   public static int toRoundedInt(double dnum) {
      int inum = 0;
      //round for positive and negative numbers
      if (dnum >= 0) {
         inum = new Double(dnum + 0.5).intValue();
      } else {
         inum = new Double(dnum - 0.5).intValue();
      }
      return inum;
   }

   public static String toString(double dnum) {
      return Double.toString(dnum);
   }

   public static String toString(int inum) {
      return Integer.toString(inum);
   }

   /**
    * Turns a float into a string
    * @param fnum float
    * @return String
    */
   public static String toString(float fnum) {
      return Float.toString(fnum);
   }

   /**
    * Returns true if the supplied string is a valid double, false all other cases
    * @param snum String
    * @return boolean
    */
   public static boolean isDouble(String snum) {
      boolean returnVal = true;

      try {
         // Accepts surrounding whitespace and forms such as "NaN", "Infinity" and "1.5d". Only
         // NumberFormatException is caught, so a null string throws NullPointerException.
         Double.parseDouble(snum);
      } catch (NumberFormatException nfe) {
         returnVal = false;
      }

      return (returnVal);
   }

   /**
    * Returns true if the supplied string is a valid integer, false all other cases
    * @param snum String
    * @return boolean
    */
   public static boolean isInt(String snum) {
      boolean returnVal = true;

      try {
         // Rejects surrounding whitespace, decimals and values beyond the int range, such as
         // "2147483648", and all of these return false.
         Integer.parseInt(snum);
      } catch (NumberFormatException nfe) {
         returnVal = false;
      }

      return (returnVal);
   }

   /**
   * Returns true if the supplied string is a valid float, false all other cases
    * @param snum String
    * @return boolean
    */
   public static boolean isFloat(String snum) {
      boolean returnVal = true;

      try {
         Float.parseFloat(snum);
      } catch (NumberFormatException nfe) {
         returnVal = false;
      }

      return (returnVal);
   }
}
