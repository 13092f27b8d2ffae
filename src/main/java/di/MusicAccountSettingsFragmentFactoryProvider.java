/*
 * Produces a new music account settings fragment subcomponent factory for each get, using the
 * owner's graph and scope. get sets counter, then calls createMusicAccountSettingsFragmentFactory,
 * which sets counter again, and finally derives guard from the updated counter. The two fields are
 * static and shared class-wide.
 */
package di;

import com.calmevan.music.dagger.MusicInjectorsModule_ContributesMusicAccountSettingsFragment$music_release;

import javax.inject.Provider;

class MusicAccountSettingsFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int counter;
    private static int guard = 1;
    /**
     * Final owner; its graph and scope feed each factory.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    MusicAccountSettingsFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public MusicInjectorsModule_ContributesMusicAccountSettingsFragment$music_release.MusicAccountSettingsFragmentSubcomponent.Factory createMusicAccountSettingsFragmentFactory() {
        // Each call allocates a separate factory.
        ApplicationGraph.MusicAccountSettingsFragmentSubcomponentFactory factory = new ApplicationGraph.MusicAccountSettingsFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // First call: counter becomes 56, then 98 inside the helper since guard is still 1, and
        // guard becomes (98 + 109) mod 128 = 79.
        int i = guard + 55;
        counter = i % 128;
        int i1 = i % 2;
        MusicInjectorsModule_ContributesMusicAccountSettingsFragment$music_release.MusicAccountSettingsFragmentSubcomponent.Factory factory = createMusicAccountSettingsFragmentFactory();
        int i2 = counter + 109;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
        }
        return factory;
    }
}
