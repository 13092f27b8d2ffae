package o;

/**
 * Maps two float arguments to an Offset.
 */
public interface Anchor {
    Offset offset(float f, float f2);
}
