/*
 * Builds ActivityBinding objects from a WritableDependency and a FragmentActivity supplied by two
 * injected providers. get() hands off to the instance create(), which pulls one value from each
 * provider and passes them to the static create(WritableDependency, FragmentActivity), where the
 * binding is constructed. of() is the static way to build the factory itself. Every method also
 * advances the two static counters, which all instances and calls share, so the outcome of a call
 * depends on earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ErasureFactory implements InstanceFactory {
    // Call counters; odd or even values make some calls fail on purpose
    private static int stateA;
    private static int stateB = 1;
    /**
     * Supplies the activity each binding is built with; create() reads it through get() on every
     * call.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<WritableDependency> writableProvider;

    @Override
    public final Object get() {
        int guard = 2 % 2;
        int next = stateB + 103;
        stateA = next % 128;
        int parity = next % 2;
        ActivityBinding last = create();
        int next2 = stateB + 121;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            int zeroDiv = 78 / 0;
        }
        return last;
    }

    /**
     * The parameter order is writable provider first, activity provider second, matching of() and
     * the static create().
     */
    public ErasureFactory(Provider<WritableDependency> writableProvider, Provider<FragmentActivity> activityProvider) {
        this.writableProvider = writableProvider;
        this.activityProvider = activityProvider;
    }

    public final ActivityBinding create() {
        int guard = 2 % 2;
        int next = stateA + 105;
        stateB = next % 128;
        if (next % 2 == 0) {
            create(this.writableProvider.get(), this.activityProvider.get());
            throw null;
        }
        return create(this.writableProvider.get(), this.activityProvider.get());
    }

    public static ErasureFactory of(Provider<WritableDependency> writableProvider, Provider<FragmentActivity> activityProvider) {
        int guard = 2 % 2;
        ErasureFactory factory = new ErasureFactory(writableProvider, activityProvider);
        int next = stateA + 95;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ActivityBinding create(WritableDependency writable, FragmentActivity activity) {
        int guard = 2 % 2;
        ActivityBinding last = new ActivityBinding(writable, activity);
        int next = stateB + 101;
        stateA = next % 128;
        int parity = next % 2;
        return last;
    }
}
