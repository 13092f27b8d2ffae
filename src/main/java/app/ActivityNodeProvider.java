/*
 * Dagger factory that builds an ActivityNode from the FragmentActivity given by an injected
 * provider. Both get and createNode fetch the activity on each call and pass it to the static
 * nodeFor, so every call yields a new node.
 */
package app;

public final class ActivityNodeProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public ActivityNodeProvider(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return createNode();
    }

    public ActivityNode createNode() {
        return nodeFor(activityProvider.get());
    }

    public static ActivityNodeProvider create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        return new ActivityNodeProvider(activityProvider);
    }

    public static ActivityNode nodeFor(androidx.fragment.app.FragmentActivity activity) {
        return new ActivityNode(activity);
    }
}
