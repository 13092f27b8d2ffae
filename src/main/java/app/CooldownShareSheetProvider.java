/*
 * A provider factory whose get returns a presenter instance built for the cooldown share sheet.
 * get calls provideSheetPresenter, which takes a sheet from sheetProvider and passes it with the
 * presenter provider to the static provide. provide hands both to the module binding and returns
 * the result after ProvisionChecks.checkProvided. All three methods share the two static counters,
 * which every call updates and keeps in 0..127 with % 128. For example, a primaryCounter of 127
 * plus 7 gives 134, which is stored as 6.
 */
package app;

import com.calmevan.profile.screen.dagger.CooldownModule;

public final class CooldownShareSheetProvider implements ObjectFactory {
    private javax.inject.Provider<com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet> sheetProvider;
    // Counters that steer the opaque parity checks below.
    private static int primaryCounter = 0;
    private javax.inject.Provider<CooldownSharePresenter> presenterProvider;
    private static int secondaryCounter = 1;

    /**
     * Both providers are kept as given. Nothing is fetched until get is called.
     */
    public CooldownShareSheetProvider(javax.inject.Provider<com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet> sheetProvider, javax.inject.Provider<CooldownSharePresenter> presenterProvider) {
        this.sheetProvider = sheetProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // This is the value get returns, typed only as Object through ObjectFactory.
        ProvidedInstance<CooldownSharePresenter> provideSheetPresenter = provideSheetPresenter();
        if (i3 == 0) {
            int i4 = 94 / 0;
        }
        return provideSheetPresenter;
    }

    public ProvidedInstance<CooldownSharePresenter> provideSheetPresenter() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 1;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            provide(this.sheetProvider.get(), this.presenterProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // A fresh call to sheetProvider.get() runs on every request. The presenter provider itself
        // is passed on, not a presenter.
        ProvidedInstance<CooldownSharePresenter> provide = provide(this.sheetProvider.get(), this.presenterProvider);
        int i3 = primaryCounter + 107;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 39 / 0;
        }
        return provide;
    }

    /**
     * Static, so callers that already hold a sheet can build the instance without a factory.
     */
    public static ProvidedInstance<CooldownSharePresenter> provide(com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet cooldownShareBottomSheet, javax.inject.Provider<CooldownSharePresenter> provider) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 39;
        primaryCounter = i2 % 128;
        boolean odd = i2 % 2 != 0;
        // The binding's result goes through the provision check before it is returned.
        ProvidedInstance provided = ProvisionChecks.checkProvided(CooldownModule.CooldownBindings.provideCooldownShare(cooldownShareBottomSheet, provider));
        if (!odd) {
            return provided;
        }
        throw null;
    }
}
