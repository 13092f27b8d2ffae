/*
 * Abstract base that holds a sun.misc.Unsafe for subclasses. The subclasses read and write double,
 * float and boolean values, and write bytes, at raw offsets within a target object.
 */
package o;

import sun.misc.Unsafe;

abstract class MemoryAccessor {
  final Unsafe unsafe;

  MemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public abstract double getDouble(Object target, long offset);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract float getFloat(Object target, long offset);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract boolean getBoolean(Object target, long offset);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract void putByte(Object target, long offset, byte value);
}
