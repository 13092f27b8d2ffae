/*
 * Stateless Feature singleton; the private constructor makes INSTANCE its sole instance.
 */
package app;

final class PayloadFieldsFeature implements Feature {
    static final Feature INSTANCE = new PayloadFieldsFeature();

    private PayloadFieldsFeature() {
    }
}
