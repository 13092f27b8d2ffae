package o;

/**
 * Declares an empty final class with no fields, methods or constructors.
 */
public final class WithoutInvalidate {
}
