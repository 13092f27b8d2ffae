package o;

/**
 * Converts values of T to and from float.
 */
public interface FloatMapper<T> {
    float getEnd();

    float getStart();

    T fromFloat(float f);

    T fromFloat(float f, boolean z);

    boolean isValid(T t);

    float toFloat(T t);
}
