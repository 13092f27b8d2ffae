package o;

/**
 * Declares an empty final class holding no state or methods.
 */
public final class RootHolder {
}
