/*
 * Injection factory that builds a ValueSource of CardsObservable for the user activity feed
 * fragment. get delegates to createInstance, which pulls the fragment from its provider. It hands
 * the fragment, along with the unresolved CardsObservable provider, to the static provide method.
 * provide calls the module's Companion.provide and passes the result through
 * NullChecks.checkNotNull. The static create method builds a factory from the two providers.
 */
package app;

import com.calmevan.useractivityfeed.core.UserActivityFeedFragment;
import com.calmevan.useractivityfeed.core.di.UserActivityFeedFragmentModule;

import javax.inject.Provider;

public final class FragmentProducerProvider implements InjectFactory {
    // counters driving the opaque branch conditions
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * This provider is passed on as a Provider and is never resolved inside this class.
     */
    private final Provider<CardsObservable> fragmentCardsObservableProvider;
    private final Provider<UserActivityFeedFragment> fragmentProvider;

    @Override
    public Object get() {
        ValueSource<CardsObservable> producer;
        flowState = (flowCounter + 99) % 128;
        if ((flowState % 2 != 0 ? 3 : 20) == 3) {
            producer = createInstance();
            int i = 94 / 0;
        } else {
            // The value is obtained through createInstance in either arm.
            producer = createInstance();
        }
        flowState = (flowCounter + 89) % 128;
        return producer;
    }

    public FragmentProducerProvider(Provider<UserActivityFeedFragment> fragmentProvider, Provider<CardsObservable> fragmentCardsObservableProvider) {
        this.fragmentProvider = fragmentProvider;
        this.fragmentCardsObservableProvider = fragmentCardsObservableProvider;
    }

    public ValueSource<CardsObservable> createInstance() {
        flowState = (flowCounter + 43) % 128;
        // The fragment is requested from its provider on every call, so no fragment is cached by
        // this factory.
        ValueSource<CardsObservable> producer = provide(this.fragmentProvider.get(), this.fragmentCardsObservableProvider);
        flowState = (flowCounter + 37) % 128;
        return producer;
    }

    public static FragmentProducerProvider create(Provider<UserActivityFeedFragment> fragmentProvider, Provider<CardsObservable> fragmentCardsObservableProvider) {
        FragmentProducerProvider fragmentProducerProvider = new FragmentProducerProvider(fragmentProvider, fragmentCardsObservableProvider);
        flowCounter = (flowState + 51) % 128;
        if ((flowCounter % 2 == 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
        }
        return fragmentProducerProvider;
    }

    /**
     * Static, with no instance state, so a caller that already holds the fragment can build the
     * value without a factory.
     */
    public static ValueSource<CardsObservable> provide(UserActivityFeedFragment fragment, Provider<CardsObservable> fragmentCardsObservableProvider) {
        flowCounter = (flowState + 33) % 128;
        ValueSource<CardsObservable> producer = NullChecks.checkNotNull(UserActivityFeedFragmentModule.Companion.provide(fragment, fragmentCardsObservableProvider));
        flowCounter = (flowState + 61) % 128;
        return producer;
    }
}
