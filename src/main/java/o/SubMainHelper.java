/*
 * Singleton ValueSupplier whose supply reads ValueSource.read() and returns that value narrowed to
 * int and boxed.
 */
package o;

public final class SubMainHelper implements ValueSupplier {
    public static final SubMainHelper INSTANCE = new SubMainHelper();

    private SubMainHelper() {
    }

    @Override
    public final Object supply() {
        FeatureFlag hasFeature = FeatureDefaults.hasFeature;
        return (int) ValueSource.read();
    }
}
