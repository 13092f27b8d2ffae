/*
 * Stateless Feature singleton; the private constructor makes INSTANCE its sole instance.
 */
package app;

final class BigImageStyleFeature implements Feature {
    static final Feature INSTANCE = new BigImageStyleFeature();

    private BigImageStyleFeature() {
    }
}
