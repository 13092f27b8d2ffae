package o;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
  /**
   * Package-private constructor keeps subclasses inside this package.
   */
  OptionalValue() {}
  
  public static OptionalValue of(Object paramObject) {
    return new PresentValue(paramObject);
  }
  
  public static OptionalValue absent() {
    // Always returns the shared AbsentValue instance.
    return Absent.INSTANCE;
  }
  
  public abstract Object get();

  /** The value when present, else the given fallback (which must not be null). */
  public abstract Object or(Object defaultValue);
  
  public abstract boolean isPresent();
}
