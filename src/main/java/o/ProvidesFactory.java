/*
 * Dagger factory that builds a ConnectDevicesModalDelegateExternalSyntheticLambda6 from the
 * tickNow its provider supplies. The value passes through ModuleHelper and then removeAllViews,
 * together with a null-return message.
 */
package o;

import dagger.internal.Factory;

public final class ProvidesFactory implements Factory {
    private final javax.inject.Provider<tickNow> provider;

    @Override
    public Object get() {
        // Factory is used raw here, so get returns Object and forwards to the typed create().
        return create();
    }

    public ProvidesFactory(javax.inject.Provider<tickNow> provider) {
        this.provider = provider;
    }

    public ConnectDevicesModalDelegateExternalSyntheticLambda6 create() {
        // The provider is queried on every call, so each create() asks it for a tickNow again.
        return provideNonNull(this.provider.get());
    }

    public static ProvidesFactory create(javax.inject.Provider<tickNow> provider) {
        return new ProvidesFactory(provider);
    }

    public static ConnectDevicesModalDelegateExternalSyntheticLambda6 provideNonNull(tickNow tickNow) {
        // The message string goes to removeAllViews alongside ModuleHelper's result, and that
        // call's return value is what is returned.
        return removeAllViews.BuiltInFictitiousFunctionClassFactory(ModuleHelper.findIgnoreUnknownProperties(tickNow), "Cannot return null from a non-@Nullable @Provides method");
    }
}
