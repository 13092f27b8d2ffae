/*
 * Supplies PopupController objects for dagger. The constructor only stores seven providers. get()
 * delegates to createInstance(), which resolves each provider in field order and passes the
 * results to the static newInstance(). As a result, every get() call builds a new controller. The
 * static counter and state fields are shared by all factories, and each method rewrites them.
 */
package o;

import javax.inject.Provider;

public final class PopupFactory implements dagger.internal.Factory {
    // Opaque call counters; the arithmetic results are not used.
    private static int counter = 1;
    /**
     * Starts at 0 and, like counter, stays in 0..127. Each update adds a small positive constant
     * to a value below 128 and then takes % 128.
     */
    private static int state;
    /**
     * There is one provider per PopupController constructor argument, in the order newInstance
     * takes them.
     */
    private final Provider<Event> mEvent;
    private final Provider<BackendUtil> mBackendUtil;
    private final Provider<DeviceProfileRepository> mDeviceProfileRepositoryProvider;
    private final Provider<CreditCards> mCreditCardsProvider;
    private final Provider<Challenges> mChallenges;
    private final Provider<JwtFactory> mJwtFactoryProvider;
    private final Provider<FastLoginValidator> mFastLoginValidatorProvider;

    @Override
    public Object get() {
        int base = 2 % 2;
        // Trace from counter = 1: state becomes 120 here. createInstance then sets counter to 99
        // and state to 30. The line after the call leaves state at 34.
        int next = counter + 119;
        state = next % 128;
        int parity = next % 2;
        PopupController instance = createInstance();
        int after = counter + 63;
        state = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    public PopupFactory(Provider<Event> eventProvider, Provider<BackendUtil> backendUtilProvider, Provider<DeviceProfileRepository> deviceProfileRepositoryProvider, Provider<CreditCards> creditCardsProvider, Provider<Challenges> challengesProvider, Provider<JwtFactory> jwtFactoryProvider, Provider<FastLoginValidator> fastLoginValidatorProvider) {
        mEvent = eventProvider;
        mBackendUtil = backendUtilProvider;
        mDeviceProfileRepositoryProvider = deviceProfileRepositoryProvider;
        mCreditCardsProvider = creditCardsProvider;
        mChallenges = challengesProvider;
        mJwtFactoryProvider = jwtFactoryProvider;
        mFastLoginValidatorProvider = fastLoginValidatorProvider;
    }

    public PopupController createInstance() {
        int base = 2 % 2;
        int next = state + 107;
        counter = next % 128;
        int parity = next % 2;
        // All seven providers are queried for every controller, so whether dependencies are shared
        // across controllers depends on each provider's scoping.
        PopupController instance = newInstance(mEvent.get(), mBackendUtil.get(), mDeviceProfileRepositoryProvider.get(), mCreditCardsProvider.get(), mChallenges.get(), mJwtFactoryProvider.get(), mFastLoginValidatorProvider.get());
        int after = counter + 59;
        state = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    public static PopupFactory create(Provider<Event> eventProvider, Provider<BackendUtil> backendUtilProvider, Provider<DeviceProfileRepository> deviceProfileRepositoryProvider, Provider<CreditCards> creditCardsProvider, Provider<Challenges> challengesProvider, Provider<JwtFactory> jwtFactoryProvider, Provider<FastLoginValidator> fastLoginValidatorProvider) {
        int base = 2 % 2;
        PopupFactory popupFactory = new PopupFactory(eventProvider, backendUtilProvider, deviceProfileRepositoryProvider, creditCardsProvider, challengesProvider, jwtFactoryProvider, fastLoginValidatorProvider);
        int next = state + 15;
        counter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return popupFactory;
    }

    /**
     * Builds a controller from already resolved dependencies, with no provider lookups.
     */
    public static PopupController newInstance(Event event, BackendUtil backendUtil, DeviceProfileRepository deviceProfileRepository, CreditCards creditCards, Challenges challenges, JwtFactory jwtFactory, FastLoginValidator fastLoginValidator) {
        int base = 2 % 2;
        PopupController controller = new PopupController(event, backendUtil, deviceProfileRepository, creditCards, challenges, jwtFactory, fastLoginValidator);
        int next = state + 83;
        counter = next % 128;
        int parity = next % 2;
        return controller;
    }
}
