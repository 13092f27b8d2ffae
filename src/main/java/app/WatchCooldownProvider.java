/*
 * A provider factory whose get returns a presenter instance for the watch cooldown screen. get
 * delegates to provideCheckedPresenter. That method takes a fragment from fragmentProvider and
 * passes it, with the presenter provider, to the static provide. provide returns the cooldown
 * module binding's result after ProvisionChecks.checkProvided. Every method advances the two
 * shared static counters, reduced with % 128.
 */
package app;

import com.calmevan.profile.screen.dagger.CooldownModule;

public final class WatchCooldownProvider implements ObjectFactory {
    private javax.inject.Provider<com.calmevan.profile.screen.cooldown.WatchCooldownFragment> fragmentProvider;
    // Counters that steer the opaque parity checks below.
    private static int secondaryCounter = 1;
    private javax.inject.Provider<WatchCooldownPresenter> presenterProvider;
    private static int primaryCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 95;
        secondaryCounter = i2 % 128;
        ProvidedInstance<WatchCooldownPresenter> provideCheckedPresenter;
        if (i2 % 2 == 0) {
            // Both branches make the same provideCheckedPresenter call, so the presenter does not
            // depend on the counter's parity.
            provideCheckedPresenter = provideCheckedPresenter();
            int i3 = 49 / 0;
        } else {
            provideCheckedPresenter = provideCheckedPresenter();
        }
        int i4 = secondaryCounter + 103;
        primaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideCheckedPresenter;
    }

    public ProvidedInstance<WatchCooldownPresenter> provideCheckedPresenter() {
        int i = 2 % 2;
        int i2 = primaryCounter + 115;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is fetched afresh on each call. The presenter provider is handed on
        // unopened.
        ProvidedInstance<WatchCooldownPresenter> provide = provide(this.fragmentProvider.get(), this.presenterProvider);
        int i4 = secondaryCounter + 35;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    /**
     * Static, so the instance can be built from an existing fragment and provider without a
     * factory.
     */
    public static ProvidedInstance<WatchCooldownPresenter> provide(com.calmevan.profile.screen.cooldown.WatchCooldownFragment watchCooldownFragment, javax.inject.Provider<WatchCooldownPresenter> provider) {
        int i = 2 % 2;
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ProvidedInstance provided = ProvisionChecks.checkProvided(CooldownModule.CooldownBindings.provideWatchCooldown(watchCooldownFragment, provider));
        int i4 = primaryCounter + 7;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return provided;
    }
}
