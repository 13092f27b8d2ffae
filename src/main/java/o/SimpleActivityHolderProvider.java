package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SimpleActivityHolderProvider implements Factory {
    private final Provider<FragmentActivity> activityProvider;

    public SimpleActivityHolderProvider(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    /**
     * Each call builds a new holder around whatever activity the provider returns at that moment.
     */
    public ActivityHolder createActivityHolder() {
        return activityHolderFor(this.activityProvider.get());
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createActivityHolder();
    }

    public static SimpleActivityHolderProvider create(Provider<FragmentActivity> provider) {
        return new SimpleActivityHolderProvider(provider);
    }

    /**
     * Static form wraps an activity directly, without needing a provider.
     */
    public static ActivityHolder activityHolderFor(FragmentActivity fragmentActivity) {
        return new ActivityHolder(fragmentActivity);
    }
}
