/*
 * Injection factory that turns a FragmentActivity provider into ActivityFieldNames objects. The
 * static create(Provider) wraps the provider in a factory. provide() asks that provider for the
 * current activity and hands it to the static create(FragmentActivity), which constructs a new
 * ActivityFieldNames around it. get() exposes provide() through the untyped Factory interface.
 */
package o;

public final class FieldNamesFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int sequence;
    /**
     * The only dependency of this factory. It is read on every provide() call, and the activity it
     * returns is not kept by the factory.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public static FieldNamesFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int i = 2 % 2;
        FieldNamesFactory fieldNamesFactory = new FieldNamesFactory(activityProvider);
        int i1 = sequence + 81;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fieldNamesFactory;
    }

    public static ActivityFieldNames create(androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        ActivityFieldNames fieldNames = new ActivityFieldNames(fragmentActivity);
        int i1 = seed + 53;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return fieldNames;
    }

    public FieldNamesFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    /**
     * Each call builds a new ActivityFieldNames, so two calls give distinct objects even when both
     * wrap the same activity.
     */
    public ActivityFieldNames provide() {
        int i = 2 % 2;
        int i1 = sequence + 63;
        seed = i1 % 128;
        int i2 = i1 % 2;
        ActivityFieldNames fieldNames = create(this.activityProvider.get());
        int i3 = seed + 43;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return fieldNames;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 125;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ActivityFieldNames fieldNames = provide();
        int i3 = sequence + 111;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 41 / 0;
        }
        return fieldNames;
    }
}
