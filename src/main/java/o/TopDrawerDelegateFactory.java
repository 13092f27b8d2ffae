/*
 * Builds ConfirmAgeScreen objects for dependency injection. get() calls the instance createKill(),
 * which reads one value from each of its four providers and passes them in the same order to the
 * static createKill(), where the screen is constructed. create() builds the factory from the same
 * four providers. Each method also advances the static sequence and lastSequence counters, which
 * all instances share, keeping them below 128.
 */
package o;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;

public final class TopDrawerDelegateFactory implements dagger.internal.Factory {
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Supplies the ViewModelFactory for ConfirmAgeFragmentViewModel, which becomes the first
     * ConfirmAgeScreen argument.
     */
    private final javax.inject.Provider<ViewModelFactory<ConfirmAgeFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<MessageTextSource> messageTextProvider;
    private final javax.inject.Provider<RouteIndexSource> routeIndexProvider;
    private final javax.inject.Provider<SkipPrevSource> skipPrevProvider;

    public TopDrawerDelegateFactory(javax.inject.Provider<ViewModelFactory<ConfirmAgeFragmentViewModel>> offsetProvider, javax.inject.Provider<MessageTextSource> messageTextProvider, javax.inject.Provider<RouteIndexSource> routeIndexProvider, javax.inject.Provider<SkipPrevSource> skipPrevProvider) {
        this.offsetProvider = offsetProvider;
        this.messageTextProvider = messageTextProvider;
        this.routeIndexProvider = routeIndexProvider;
        this.skipPrevProvider = skipPrevProvider;
    }
    @Override
    public Object get() {
        int i = 2 % 2;
        int next = lastSequence + 37;
        sequence = next % 128;
        if (next % 2 == 0) {
            createKill();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createKill();
    }
    public ConfirmAgeScreen createKill() {
        int i = 2 % 2;
        int next = lastSequence + 69;
        sequence = next % 128;
        int parity = next % 2;
        // The providers are queried left to right on every call, so each get() yields a newly
        // constructed ConfirmAgeScreen from freshly requested values.
        ConfirmAgeScreen kill = createKill(this.offsetProvider.get(), this.messageTextProvider.get(), this.routeIndexProvider.get(), this.skipPrevProvider.get());
        int after = lastSequence + 77;
        sequence = after % 128;
        int afterParity = after % 2;
        return kill;
    }
    /**
     * Only wraps the constructor; the providers are stored and not called until get() runs.
     */
    public static TopDrawerDelegateFactory create(javax.inject.Provider<ViewModelFactory<ConfirmAgeFragmentViewModel>> offsetProvider, javax.inject.Provider<MessageTextSource> messageTextProvider, javax.inject.Provider<RouteIndexSource> routeIndexProvider, javax.inject.Provider<SkipPrevSource> skipPrevProvider) {
        int i = 2 % 2;
        TopDrawerDelegateFactory topDrawerDelegateFactory = new TopDrawerDelegateFactory(offsetProvider, messageTextProvider, routeIndexProvider, skipPrevProvider);
        int next = lastSequence + 33;
        sequence = next % 128;
        int parity = next % 2;
        return topDrawerDelegateFactory;
    }

    /**
     * Needs no factory instance; the arguments map one to one, in order, onto the ConfirmAgeScreen
     * constructor.
     */
    public static ConfirmAgeScreen createKill(ViewModelFactory<ConfirmAgeFragmentViewModel> viewModelFactory, MessageTextSource messageText, RouteIndexSource routeIndex, SkipPrevSource skipPrev) {
        int i = 2 % 2;
        ConfirmAgeScreen kill = new ConfirmAgeScreen(viewModelFactory, messageText, routeIndex, skipPrev);
        int next = sequence + 119;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return kill;
    }
}
