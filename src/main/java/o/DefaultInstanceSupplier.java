/*
 * Singleton InstanceSupplier whose supply() reads DefaultsHolder.DEFAULT and then returns the
 * result of DefaultFactory.create().
 */
package o;

public final class DefaultInstanceSupplier implements InstanceSupplier {
    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();

    @Override
    public final Object supply() {
        // reading the field initializes its holder class
        DefaultsValue defaultValue = DefaultsHolder.DEFAULT;
        return DefaultFactory.create();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultInstanceSupplier() {
    }
}
