/*
 * Numeric ids for the data-binding properties used in layouts; _all, at 0, stands for every
 * property.
 */
package com.mitedex.fivesupdater;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int device = 2;

  public static final int isInProgress = 3;

  public static final int message = 4;

  public static final int progress = 5;

  public static final int staticData = 6;
}
