/*
 * Stateless Feature singleton; the private constructor makes INSTANCE its sole instance.
 */
package app;

final class AsIntegerFeature implements Feature {
    static final Feature INSTANCE = new AsIntegerFeature();

    private AsIntegerFeature() {
    }
}
