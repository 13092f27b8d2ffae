package app;

/**
 * The type that the feature singletons (AsIntegerFeature, BigTextStyleFeature, ...) stand for and
 * that the feature() accessors hand out; it declares nothing of its own.
 */
public interface Feature {
}
