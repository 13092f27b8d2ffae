package o;

/**
 * Interface for a {@link ValueHolder} whose value is a floating point number.
 *
 */
public interface FloatValueHolder extends ValueHolder<Float> {
 /**
  * Returns the value as a primitive float.
  */
 float getFloatValue();
}
