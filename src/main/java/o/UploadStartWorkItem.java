/*
 * Factory for ActivityConnection objects. get() calls createConnection(), which takes the current
 * FragmentActivity from an injected provider and hands it to the static connectionFor(), which
 * wraps it in a new ActivityConnection. create() builds the factory around a given provider.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class UploadStartWorkItem implements InstanceFactory {
    private static int sCounter;
    private static int sSeed = 1;
    /**
     * Queried on every createConnection call, not at construction, so the activity is resolved
     * only when a connection is requested.
     */
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int size = sCounter + 65;
        sSeed = size % 128;
        boolean z = size % 2 == 0;
        ActivityConnection createConnection = createConnection();
        if (z) {
            int i2 = 61 / 0;
        }
        return createConnection;
    }

    public UploadStartWorkItem(javax.inject.Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public ActivityConnection createConnection() {
        int i = 2 % 2;
        int size = sSeed + 43;
        sCounter = size % 128;
        boolean z = size % 2 != 0;
        // The provider is asked afresh each time; whether it returns the same activity is up to
        // the provider.
        ActivityConnection connectionFor = connectionFor(this.activityProvider.get());
        if (z) {
            int i2 = 34 / 0;
        }
        return connectionFor;
    }

    /**
     * Static construction path; it is equivalent to calling the public constructor with the same
     * provider.
     */
    public static UploadStartWorkItem create(javax.inject.Provider<FragmentActivity> provider) {
        int i = 2 % 2;
        UploadStartWorkItem uploadStartWorkItem = new UploadStartWorkItem(provider);
        int size = sCounter + 93;
        sSeed = size % 128;
        int i2 = size % 2;
        return uploadStartWorkItem;
    }

    /**
     * Needs no provider, so a connection can be made for any activity already at hand. Each call
     * constructs a new ActivityConnection.
     */
    public static ActivityConnection connectionFor(FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        ActivityConnection activityConnection = new ActivityConnection(fragmentActivity);
        int size = sCounter + 115;
        sSeed = size % 128;
        if (size % 2 == 0) {
            int i2 = 61 / 0;
        }
        return activityConnection;
    }
}
