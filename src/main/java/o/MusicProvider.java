/*
 * Dagger factory that yields a ScopedProvider of the music dependency. get calls provideOffset,
 * which resolves the splash fragment right away but passes the dependency provider itself,
 * unresolved, to createOffset. createOffset asks the music module's companion for the scoped
 * provider and runs it through ProvisionChecks.requireProvided. Each call also steps two static
 * counters shared by all instances, adding a constant to one and storing the sum mod 128 in the
 * other.
 */
package o;

import com.calmevan.music.dagger.MusicModule;
import com.calmevan.music.digital.MusicSplashFragment;

public final class MusicProvider implements dagger.internal.Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private javax.inject.Provider<MusicSplashFragment> fragmentProvider;
    private javax.inject.Provider<MusicDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With primaryCounter still at 1, the first get sets secondaryCounter to (1 + 125) % 128 =
        // 126.
        int i1 = primaryCounter + 125;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ScopedProvider<MusicDependency> provideOffset = provideOffset();
        int i3 = secondaryCounter + 81;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideOffset;
    }

    public ScopedProvider<MusicDependency> provideOffset() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 97;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The fragment is fetched here, while the dependency provider is handed over as is, so any
        // call to it happens inside the module.
        ScopedProvider<MusicDependency> createOffset = createOffset(this.fragmentProvider.get(), this.dependencyProvider);
        int i3 = primaryCounter + 33;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return createOffset;
    }

    /**
     * Public static, so the scoped dependency can be built from a fragment and a provider without
     * a factory instance.
     */
    public static ScopedProvider<MusicDependency> createOffset(MusicSplashFragment musicSplashFragment, javax.inject.Provider<MusicDependency> provider) {
        int i = 2 % 2;
        int i1 = primaryCounter + 91;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        ScopedProvider offset = ProvisionChecks.requireProvided(MusicModule.Companion.provideMusicDependency(musicSplashFragment, provider));
        if (i2 != 0) {
            int i3 = 25 / 0;
        }
        return offset;
    }
}
