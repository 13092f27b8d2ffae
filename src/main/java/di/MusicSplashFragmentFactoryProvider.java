/*
 * Returns a fresh music splash fragment subcomponent factory per get, built from the owning
 * subcomponent's graph and scope. get and createMusicSplashFragmentFactory pass two static
 * counters back and forth, each reduced mod 128.
 */
package di;

import com.calmevan.music.dagger.MusicInjectorsModule_ContributesMusicSplashFragment$music_release;

import javax.inject.Provider;

class MusicSplashFragmentFactoryProvider implements Provider {
    // Obfuscation counters; their parity picks the guard branches below.
    private static int guard = 1;
    private static int counter;
    /**
     * Final reference to the owner.
     */
    final ApplicationGraph.SubcomponentImpl owner;

    MusicSplashFragmentFactoryProvider(ApplicationGraph.SubcomponentImpl subcomponentImpl) {
        this.owner = subcomponentImpl;
    }

    public MusicInjectorsModule_ContributesMusicSplashFragment$music_release.MusicSplashFragmentSubcomponent.Factory createMusicSplashFragmentFactory() {
        // A new factory is built on every call.
        ApplicationGraph.MusicSplashFragmentSubcomponentFactory factory = new ApplicationGraph.MusicSplashFragmentSubcomponentFactory(ApplicationGraph.SubcomponentImpl.graphOf(this.owner), ApplicationGraph.SubcomponentImpl.scopeOf(this.owner));
        int i = guard + 77;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // First call: guard becomes 35, the helper sets counter to 112, and then counter becomes
        // 56 from guard 35 plus 21.
        int i = counter + 35;
        guard = i % 128;
        int i1 = i % 2;
        MusicInjectorsModule_ContributesMusicSplashFragment$music_release.MusicSplashFragmentSubcomponent.Factory factory = createMusicSplashFragmentFactory();
        int i2 = guard + 21;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
