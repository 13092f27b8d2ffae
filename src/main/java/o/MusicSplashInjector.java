/*
 * Stores a MusicSplashDelegate in a MusicSplashFragment's delegate field. seedA is only read and
 * stays 0, so each call sets seedB to 121 and then to 45, leaving it at 45.
 */
package o;

import com.calmevan.music.digital.MusicSplashFragment;

public final class MusicSplashInjector implements InstanceInjector<MusicSplashFragment> {
    private static int seedA = 0;
    private static int seedB = 1;

    public static void injectDelegate(MusicSplashFragment musicSplashFragment, MusicSplashDelegate musicSplashDelegate) {
        int i = seedA + 121;
        seedB = i % 128;
        int i2 = i % 2;
        musicSplashFragment.delegate = musicSplashDelegate;
        int i3 = seedA + 45;
        seedB = i3 % 128;
        int i4 = i3 % 2;
    }
}
