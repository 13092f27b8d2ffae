/*
 * Stateless Feature singleton; the private constructor makes INSTANCE its sole instance.
 */
package app;

final class IntegerFeature implements Feature {
    static final Feature INSTANCE = new IntegerFeature();

    private IntegerFeature() {
    }
}
