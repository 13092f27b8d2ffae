/*
 * Singleton factory whose get returns whatever ObjectProvider.create gives.
 */
package o;

public final class WorkoutPropsSupplier implements dagger.internal.Factory {
    /**
     * The constructor is private, so this instance is the only one.
     */
    public static final WorkoutPropsSupplier INSTANCE = new WorkoutPropsSupplier();

    private WorkoutPropsSupplier() {
    }

    @Override
    public final Object get() {
        FeatureToggle featureToggle = FeatureFlags.INSTANCE;
        return ObjectProvider.create();
    }
}
