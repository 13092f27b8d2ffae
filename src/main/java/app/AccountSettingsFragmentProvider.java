/*
 * Supplies an AccountSettingsDependency for injection. get delegates to createDependency, which
 * pulls a MusicAccountSettingsFragment from the wrapped provider and hands it to the static
 * provide. provide asks MusicModule.Companion to build the dependency for that fragment and passes
 * the result through ProvidedValues.checkNotNull before returning it. The static create builds an
 * instance around a given provider, and provide can be called directly when a fragment is already
 * at hand.
 */
package app;

import com.calmevan.music.dagger.MusicModule;
import com.calmevan.music.digital.MusicAccountSettingsFragment;

public final class AccountSettingsFragmentProvider implements InstanceFactory {
    private static int sequence = 1;
    private static int counter = 0;
    /**
     * Queried only inside createDependency, once per call, so each request asks the provider for a
     * fragment at that moment rather than holding one from construction.
     */
    private final javax.inject.Provider<MusicAccountSettingsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = counter + 105;
        sequence = step % 128;
        int parity = step % 2;
        AccountSettingsDependency dependency = createDependency();
        int nextStep = sequence + 57;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return dependency;
    }

    public AccountSettingsFragmentProvider(javax.inject.Provider<MusicAccountSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    public AccountSettingsDependency createDependency() {
        int i = 2 % 2;
        int step = counter + 103;
        sequence = step % 128;
        int parity = step % 2;
        AccountSettingsDependency dependency = provide(this.fragmentProvider.get());
        int nextStep = sequence + 47;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 99 / 0;
        }
        return dependency;
    }

    /**
     * Static so a caller that already holds a fragment can get the dependency without building a
     * factory; the fragment is passed straight through to the module.
     */
    public static AccountSettingsDependency provide(MusicAccountSettingsFragment musicAccountSettingsFragment) {
        int i = 2 % 2;
        int step = counter + 103;
        sequence = step % 128;
        if (step % 2 == 0) {
            AccountSettingsDependency discarded = ProvidedValues.checkNotNull(MusicModule.Companion.provideAccountSettingsDependency(musicAccountSettingsFragment));
            ((Object) null).hashCode();
            throw null;
        }
        AccountSettingsDependency dependency = ProvidedValues.checkNotNull(MusicModule.Companion.provideAccountSettingsDependency(musicAccountSettingsFragment));
        int nextStep = sequence + 67;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return dependency;
    }

    /**
     * Equivalent to calling the constructor; the provider is stored but not queried until get or
     * createDependency runs.
     */
    public static AccountSettingsFragmentProvider create(javax.inject.Provider<MusicAccountSettingsFragment> provider) {
        int i = 2 % 2;
        AccountSettingsFragmentProvider accountSettingsFragmentProvider = new AccountSettingsFragmentProvider(provider);
        int step = counter + 125;
        sequence = step % 128;
        int parity = step % 2;
        return accountSettingsFragmentProvider;
    }
}
