/*
 * Builds LocationComponentConstants for dagger from eight providers, one of them a
 * FragmentActivity. get returns provideConstants' result. provideConstants resolves each provider
 * once, in field order, and passes the values to the static newLocationComponentConstants, which
 * calls the eight-argument constructor. create wraps the providers in a new factory. The static
 * counters stateOne and stateTwo are shared by all instances, and each method rewrites one of them
 * from the other modulo 128.
 */
package o;

public final class LocationComponentConstantsFactory implements dagger.internal.Factory {
    /**
     * Here stateOne starts at 1 and stateTwo at 0; for example, get with stateOne 1 stores (1 +
     * 113) % 128 = 114 in stateTwo.
     */
    private static int stateOne = 1;
    private static int stateTwo;
    private final javax.inject.Provider<setUpLoggingListener> listenerProvider;
    private final javax.inject.Provider<setMessageHeaderText> textProvider;
    private final javax.inject.Provider<unwrapFakeOverrideToAnyDeclaration> declarationProvider;
    private final javax.inject.Provider<_deprecated_password> passwordProvider;
    private final javax.inject.Provider<GetTokenLoginMethodHandlercomplete1> handlercompleteProvider;
    /**
     * Resolved on every build like the other providers, so each constants object holds whatever
     * activity the provider returns at that moment.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<setDividerColorResource> resourceProvider;
    /**
     * Yields the checkOffset wrapper itself, which is handed on without being unwrapped.
     */
    private final javax.inject.Provider<checkOffset<setTextBackgroundZoom>> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateOne + 113;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            provideConstants();
            throw null;
        }
        LocationComponentConstants provideConstants = provideConstants();
        int i3 = stateOne + 103;
        stateTwo = i3 % 128;
        int i4 = i3 % 2;
        return provideConstants;
    }

    /**
     * Keeps the eight providers without invoking them; their order must match the parameters of
     * newLocationComponentConstants.
     */
    public LocationComponentConstantsFactory(javax.inject.Provider<setUpLoggingListener> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<unwrapFakeOverrideToAnyDeclaration> provider3, javax.inject.Provider<_deprecated_password> provider4, javax.inject.Provider<GetTokenLoginMethodHandlercomplete1> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6, javax.inject.Provider<setDividerColorResource> provider7, javax.inject.Provider<checkOffset<setTextBackgroundZoom>> provider8) {
        this.listenerProvider = provider;
        this.textProvider = provider2;
        this.declarationProvider = provider3;
        this.passwordProvider = provider4;
        this.handlercompleteProvider = provider5;
        this.activityProvider = provider6;
        this.resourceProvider = provider7;
        this.offsetProvider = provider8;
    }

    /**
     * Arguments are evaluated left to right, so the providers are queried in field order; a
     * provider that throws stops the build before the later ones run.
     */
    public LocationComponentConstants provideConstants() {
        int i = 2 % 2;
        int i2 = stateTwo + 35;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        LocationComponentConstants newLocationComponentConstants = newLocationComponentConstants(this.listenerProvider.get(), this.textProvider.get(), this.declarationProvider.get(), this.passwordProvider.get(), this.handlercompleteProvider.get(), this.activityProvider.get(), this.resourceProvider.get(), this.offsetProvider.get());
        int i4 = stateOne + 1;
        stateTwo = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newLocationComponentConstants;
    }

    /**
     * Static wrapper returning a new factory on every call; it then rewrites stateTwo from
     * stateOne plus 13 modulo 128.
     */
    public static LocationComponentConstantsFactory create(javax.inject.Provider<setUpLoggingListener> provider, javax.inject.Provider<setMessageHeaderText> provider2, javax.inject.Provider<unwrapFakeOverrideToAnyDeclaration> provider3, javax.inject.Provider<_deprecated_password> provider4, javax.inject.Provider<GetTokenLoginMethodHandlercomplete1> provider5, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider6, javax.inject.Provider<setDividerColorResource> provider7, javax.inject.Provider<checkOffset<setTextBackgroundZoom>> provider8) {
        int i = 2 % 2;
        LocationComponentConstantsFactory locationComponentConstantsFactory = new LocationComponentConstantsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i2 = stateOne + 13;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return locationComponentConstantsFactory;
    }

    /**
     * Passes its arguments straight to the constructor with no null checks here, so callers that
     * already hold the dependencies can build the constants without providers.
     */
    public static LocationComponentConstants newLocationComponentConstants(setUpLoggingListener listener, setMessageHeaderText text, unwrapFakeOverrideToAnyDeclaration declaration, _deprecated_password password, GetTokenLoginMethodHandlercomplete1 handlerComplete, androidx.fragment.app.FragmentActivity fragmentActivity, setDividerColorResource resource, checkOffset<setTextBackgroundZoom> offset) {
        int i = 2 % 2;
        LocationComponentConstants locationComponentConstants = new LocationComponentConstants(listener, text, declaration, password, handlerComplete, fragmentActivity, resource, offset);
        int i2 = stateTwo + 117;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        return locationComponentConstants;
    }
}
