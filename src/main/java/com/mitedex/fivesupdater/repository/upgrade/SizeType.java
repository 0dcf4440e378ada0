package com.mitedex.fivesupdater.repository.upgrade;

public enum SizeType
{
  /** The largest size, in bytes, accepted by the upgrade lib from the device. */
  EXPECTED(-1),

  /** The chunk size, in bytes, set within the app and in the upgrade lib. */
  SET(250),

  /** The largest available chunk size, in bytes, on the device. */
  AVAILABLE(250),

  /** The default chunk size, in bytes. */
  DEFAULT(250);

  /**
   * Cached once because values() returns a new array on each call; callers share this array and
   * must not change it.
   */
  private static final SizeType[] VALUES = SizeType.values();

  private final int defaultSize;

  SizeType(int defaultSize)
  {
    this.defaultSize = defaultSize;
  }

  public static SizeType[] getValues() { return VALUES; }

  public int getDefault() { return this.defaultSize; }
}
