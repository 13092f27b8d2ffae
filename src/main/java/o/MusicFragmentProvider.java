/*
 * Supplies a Binding around the stat view injector that MusicModule builds from an injected
 * settings fragment and the view provider. The static counter and lastIndex are shared by all
 * instances and rewritten modulo 128 on every call. Their parity decides whether get and provide
 * return or throw.
 */
package o;

import com.calmevan.music.dagger.MusicModule;
import com.calmevan.music.digital.MusicAccountSettingsFragment;

public final class MusicFragmentProvider implements ObjectProvider {
    private static int counter = 1;
    private static int lastIndex = 0;
    private javax.inject.Provider<StatsRowViewInjectorsModule_ContributesStatViewcommon_release> viewProvider;
    private javax.inject.Provider<MusicAccountSettingsFragment> fragmentProvider;

    @Override
    public Object get() {
        // Starting from counter 1 and lastIndex 0, every update keeps counter odd and lastIndex
        // even, so i is even and get returns. First call: i = 30, so lastIndex becomes 30.
        int i = counter + 29;
        lastIndex = i % 128;
        int i2 = 2 % 2;
        // Odd counter values end in a deliberate failure
        if (i % 2 != 0) {
            resolveOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return resolveOffset();
    }

    public Binding<StatsRowViewInjectorsModule_ContributesStatViewcommon_release> resolveOffset() {
        int i = 2 % 2;
        int i1 = counter + 75;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        // Passes the fragment from fragmentProvider together with viewProvider itself, not a value
        // taken from it.
        Binding<StatsRowViewInjectorsModule_ContributesStatViewcommon_release> resolveOffset = provide(this.fragmentProvider.get(), this.viewProvider);
        int i3 = counter + 31;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return resolveOffset;
    }

    public static Binding<StatsRowViewInjectorsModule_ContributesStatViewcommon_release> provide(MusicAccountSettingsFragment musicAccountSettingsFragment, javax.inject.Provider<StatsRowViewInjectorsModule_ContributesStatViewcommon_release> provider) {
        int i = 2 % 2;
        int i2 = lastIndex + 93;
        // counter is derived from lastIndex here: with lastIndex 76, 76 + 93 = 169, and 169 % 128
        // makes counter 41.
        counter = i2 % 128;
        int i3 = i2 % 2;
        Binding binding = Bindings.of(MusicModule.Companion.provideStatViewInjector(musicAccountSettingsFragment, provider));
        int i4 = counter + 75;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 11 / 0;
        }
        return binding;
    }
}
