/*
 * Injects a SplashFragmentDelegate into a SplashFragment by assigning its splashFragmentDelegate
 * field, updating static counters around the write.
 */
package o;

import com.calmevan.onboarding.digital.splash.SplashFragment;
import com.calmevan.onboarding.digital.splash.SplashFragmentDelegate;

public final class SplashFragmentInjector implements MembersInjector<SplashFragment> {
    // Running state for the branch checks in this class.
    private static int counter = 1;
    private static int remainder = 0;

    public static void injectSplashFragmentDelegate(SplashFragment splashFragment, SplashFragmentDelegate splashFragmentDelegate) {
        int step = remainder + 113;
        counter = step % 128;
        boolean even = step % 2 == 0;
        splashFragment.splashFragmentDelegate = splashFragmentDelegate;
        // On a first call, with remainder 0, the first write sets counter to 113 and this one sets
        // it to 125, so only the second value persists.
        int nextStep = remainder + 125;
        counter = nextStep % 128;
        boolean nextEven = nextStep % 2 == 0;
    }
}
