/*
 * Exposes one static accessor that returns the default value held in AppCall.defaultValue.
 */
package o;

public final class AnnotationDefaults {
    private static final DefaultsFactory FACTORY = new DefaultsFactoryImpl();

    public static DefaultValue getDefault() {
        return AppCall.defaultValue;
    }
}
