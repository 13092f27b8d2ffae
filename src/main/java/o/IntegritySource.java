/*
 * Creates an IntegritySink for a FragmentActivity. Each get() resolves the activity provider and
 * passes the activity to sinkFor, which constructs a new IntegritySink, so no sink is ever shared
 * between calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class IntegritySource implements dagger.internal.Factory {
    private final Provider<FragmentActivity> activityProvider;

    public IntegritySource(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        return createSink();
    }

    public IntegritySink createSink() {
        return sinkFor(this.activityProvider.get());
    }

    public static IntegritySource create(Provider<FragmentActivity> provider) {
        return new IntegritySource(provider);
    }

    public static IntegritySink sinkFor(FragmentActivity fragmentActivity) {
        return new IntegritySink(fragmentActivity);
    }
}
