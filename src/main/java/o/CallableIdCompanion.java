/*
 * Dagger factory that builds an ActivityRenderer around the FragmentActivity supplied by an
 * injected provider. The static create(provider) wraps the provider in a new factory. get() calls
 * createRenderer(), which reads the provider and passes the activity to the static createRenderer
 * overload that performs the construction. Every method also rewrites the shared static seed and
 * counter modulo 128.
 */
package o;

public final class CallableIdCompanion implements dagger.internal.Factory {
    // State for the arithmetic padding in each method
    private static int seed = 1;
    private static int counter;
    /**
     * Queried once for each renderer built through the instance methods.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int modTwo = 2 % 2;
        int nextValue = seed + 111;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        ActivityRenderer renderer = createRenderer();
        if (nextParity != 0) {
            int check = 69 / 0;
        }
        return renderer;
    }

    public CallableIdCompanion(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2) {
        this.activityProvider = activityProvider2;
    }

    public ActivityRenderer createRenderer() {
        int modTwo = 2 % 2;
        int nextValue = counter + 67;
        seed = nextValue % 128;
        if (nextValue % 2 == 0) {
            createRenderer(activityProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createRenderer(activityProvider.get());
    }

    public static CallableIdCompanion create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        int modTwo = 2 % 2;
        CallableIdCompanion companion = new CallableIdCompanion(provider);
        int nextValue = seed + 121;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        return companion;
    }

    /**
     * Constructs a new renderer on every call, so two calls never return the same object; with
     * seed at 1, counter becomes 62.
     */
    public static ActivityRenderer createRenderer(androidx.fragment.app.FragmentActivity fragmentActivity) {
        int modTwo = 2 % 2;
        ActivityRenderer renderer = new ActivityRenderer(fragmentActivity);
        int nextValue = seed + 61;
        counter = nextValue % 128;
        int nextParity = nextValue % 2;
        return renderer;
    }
}
