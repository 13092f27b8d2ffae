/*
 * Supplies HighFivesPresenter instances. get() delegates to presenter(), which pulls a fragment
 * from the injected javax.inject Provider and passes it to the static presenterFor. presenterFor
 * asks UserActivityFeedHighFivesModule.Companion to build the presenter and routes the result
 * through NullChecks.checkProvided. create() is a static alternative to the constructor, and the
 * static counters are stepped on these calls and shared across instances.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment;
import com.calmevan.useractivityfeed.core.highfive.di.UserActivityFeedHighFivesModule;

import javax.inject.Provider;

public final class HighFivesPresenterProvider implements InstanceSource {
    // Counters behind the opaque control-flow checks.
    private static int flowState = 0;
    private static int flowStep = 1;
    /**
     * Queried on each presenter() call; the fragment is not cached here.
     */
    private final Provider<UserActivityFeedHighFivesFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 7;
        flowStep = i1 % 128;
        HighFivesPresenter presenter;
        if (i1 % 2 == 0) {
            presenter = presenter();
            int i2 = 73 / 0;
        } else {
            presenter = presenter();
        }
        int i2 = flowState + 89;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 49 / 0;
        }
        return presenter;
    }

    public HighFivesPresenterProvider(Provider<UserActivityFeedHighFivesFragment> provider) {
        this.fragmentProvider = provider;
    }

    public HighFivesPresenter presenter() {
        int i = 2 % 2;
        int i1 = flowStep + 87;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            presenterFor(this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Because the fragment is fetched on every call, each presenter is built for whatever
        // fragment the provider returns at that moment.
        HighFivesPresenter presenterFor = presenterFor(this.fragmentProvider.get());
        int i2 = flowState + 61;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return presenterFor;
    }

    public static HighFivesPresenterProvider create(Provider<UserActivityFeedHighFivesFragment> provider) {
        int i = 2 % 2;
        HighFivesPresenterProvider highFivesPresenterProvider = new HighFivesPresenterProvider(provider);
        int i1 = flowState + 7;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        return highFivesPresenterProvider;
    }

    /**
     * Static, so a caller already holding a fragment can get a presenter without a provider; the
     * value returned is whatever NullChecks.checkProvided passes back.
     */
    public static HighFivesPresenter presenterFor(UserActivityFeedHighFivesFragment userActivityFeedHighFivesFragment) {
        int i = 2 % 2;
        int i1 = flowStep + 53;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        HighFivesPresenter presenterFor = NullChecks.checkProvided(UserActivityFeedHighFivesModule.Companion.presenterFor(userActivityFeedHighFivesFragment));
        int i3 = flowStep + 91;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return presenterFor;
    }
}
