/*
 * Stateless Feature singleton; the private constructor makes INSTANCE its sole instance.
 */
package app;

final class BigTextStyleFeature implements Feature {
    static final Feature INSTANCE = new BigTextStyleFeature();

    private BigTextStyleFeature() {
    }
}
