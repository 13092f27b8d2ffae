/*
 * Dagger factory for ActivityHelper. get calls the instance create, which takes one
 * FragmentActivity from the stored provider and passes it to the static create that calls the
 * ActivityHelper constructor. The static create that takes a provider builds the factory. Each
 * method reads one of the static counters and writes the other modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class PrettyPrinterFactory implements dagger.internal.Factory {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int rotation;
    private static int counter = 1;
    private final Provider<FragmentActivity> activityProvider;

    public PrettyPrinterFactory(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        // With rotation at 0, next is 103, so counter becomes 103 and the odd branch is taken.
        int next = rotation + 103;
        counter = next % 128;
        ActivityHelper printer;
        if (next % 2 != 0) {
            printer = create();
        } else {
            printer = create();
            int trap = 7 / 0;
        }
        return printer;
    }

    public ActivityHelper create() {
        int next = rotation + 105;
        counter = next % 128;
        int parity = next % 2;
        // The activity is fetched on each call, so the helper wraps whatever the provider returns
        // at that moment.
        ActivityHelper create = create(this.activityProvider.get());
        int after = counter + 87;
        rotation = after % 128;
        if (after % 2 == 0) {
            return create;
        }
        int length = ((Object[]) null).length;
        return create;
    }

    public static PrettyPrinterFactory create(Provider<FragmentActivity> provider) {
        PrettyPrinterFactory factory = new PrettyPrinterFactory(provider);
        int next = counter + 15;
        rotation = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static ActivityHelper create(FragmentActivity activity) {
        ActivityHelper printer = new ActivityHelper(activity);
        int next = counter + 107;
        rotation = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return printer;
        }
        return printer;
    }
}
