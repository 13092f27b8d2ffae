/*
 * Assisted-style factory for WindowPresenter. The Window and a string come from the caller at
 * creation time. A lock, a card and an animator type come from three injected providers.
 * createPresenter resolves the providers and delegates to the static instantiate, which calls the
 * constructor. Each method also rewrites the static stateIndex counter modulo 128.
 */
package app;

import android.view.Window;

public final class WindowPresenterDelegateFactory
{
    // Counters feeding opaque branch conditions.
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * Like the two providers below, it is resolved on every createPresenter call, never at
     * construction.
     */
    private final javax.inject.Provider<WeakSafeLock> lockProvider;
    private final javax.inject.Provider<ChallengeCard> cardProvider;
    private final javax.inject.Provider<AnimatorType> animatorProvider;
    
    public WindowPresenterDelegateFactory(final javax.inject.Provider<WeakSafeLock> lockProvider, final javax.inject.Provider<ChallengeCard> cardProvider, final javax.inject.Provider<AnimatorType> animatorProvider) {
        this.lockProvider = lockProvider;
        this.cardProvider = cardProvider;
        this.animatorProvider = animatorProvider;
    }
    
    /**
     * Calls get on the lock, card and animator providers in that order. Each presenter therefore
     * gets whatever instances those providers hand out at that moment.
     */
    public WindowPresenter createPresenter(final Window window, final String s) {
        final int n0 = 2 % 2;
        final int n1 = WindowPresenterDelegateFactory.stateSeed + 119;
        WindowPresenterDelegateFactory.stateIndex = n1 % 128;
        if (n1 % 2 != 0) {
            instantiate(window, s, this.lockProvider.get(), this.cardProvider.get(), this.animatorProvider.get());
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final WindowPresenter instance = instantiate(window, s, this.lockProvider.get(), this.cardProvider.get(), this.animatorProvider.get());
        // stateIndex is derived from stateSeed, not from its own prior value, so this write does
        // not depend on earlier calls.
        final int n = (WindowPresenterDelegateFactory.stateSeed + 77) % 128;
        WindowPresenterDelegateFactory.stateIndex = n;
        final int n2 = n % 2;
        return instance;
    }
    
    /**
     * Static factory that stores the three providers without calling any of them.
     */
    public static WindowPresenterDelegateFactory create(final javax.inject.Provider<WeakSafeLock> provider, final javax.inject.Provider<ChallengeCard> provider2, final javax.inject.Provider<AnimatorType> provider3) {
        final int n0 = 2 % 2;
        final WindowPresenterDelegateFactory presenterFactory = new WindowPresenterDelegateFactory(provider, provider2, provider3);
        final int n = (WindowPresenterDelegateFactory.stateSeed + 47) % 128;
        WindowPresenterDelegateFactory.stateIndex = n;
        final int n2 = n % 2;
        return presenterFactory;
    }
    
    /**
     * Builds a presenter directly from resolved dependencies, which lets callers skip the
     * providers.
     */
    public static WindowPresenter instantiate(final Window window, final String s, final WeakSafeLock lock, final ChallengeCard card, final AnimatorType animatorType) {
        final int n0 = 2 % 2;
        final WindowPresenter windowPresenter = new WindowPresenter(window, s, lock, card, animatorType);
        final int n = (WindowPresenterDelegateFactory.stateSeed + 5) % 128;
        WindowPresenterDelegateFactory.stateIndex = n;
        if (n % 2 != 0) {
            final int n2 = 95 / 0;
        }
        return windowPresenter;
    }
}
