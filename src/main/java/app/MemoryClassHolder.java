/*
 * Holds a constant zero and hands out the Memory class object.
 */
package app;

import libcore.io.Memory;

final class MemoryClassHolder {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * Returns the Class literal itself, so no instance of Memory is created.
   */
  static Class memoryClass() {
    return Memory.class;
  }
}
