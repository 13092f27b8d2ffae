/*
 * Builds `BrowseDelegate` objects for dependency injection. Each `get()` or `create()` call takes
 * one value from each of the two providers and passes both to the constructor; nothing is cached
 * here. The static `of` and `newInstance` helpers build the factory or a delegate directly,
 * without going through providers.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class BrowseDelegateFactory implements ValueFactory {

    private final javax.inject.Provider<BrowsePresenter> presenterProvider;
    private final javax.inject.Provider<FragmentActivity> activityProvider;

    public BrowseDelegateFactory(javax.inject.Provider<BrowsePresenter> presenterProvider,
        javax.inject.Provider<FragmentActivity> activityProvider) {
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public BrowseDelegate create() {
        // The presenter provider is asked before the activity provider, once each per call.
        return newInstance(presenterProvider.get(), activityProvider.get());
    }

    public static BrowseDelegateFactory of(javax.inject.Provider<BrowsePresenter> presenterProvider,
        javax.inject.Provider<FragmentActivity> activityProvider) {
        return new BrowseDelegateFactory(presenterProvider, activityProvider);
    }

    public static BrowseDelegate newInstance(
        BrowsePresenter presenter, FragmentActivity activity) {
        return new BrowseDelegate(presenter, activity);
    }
}
