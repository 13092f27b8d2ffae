/*
 * Singleton supplier that first makes sure SharedHolder is initialized, then returns whatever
 * InstanceSource.obtain returns.
 */
package app;

public final class LibConfigArraySize
implements InstanceSupplier {
    public static final LibConfigArraySize INSTANCE;

    static {
        INSTANCE = new LibConfigArraySize();
    }

    private LibConfigArraySize() {
    }

    @Override
    public final Object supply() {
        // Reading the field initializes its class.
        SharedValue sharedValue = SharedHolder.value;
        return InstanceSource.obtain();
    }
}
