/*
 * Members injector for FirstClassCelebrationFragment. Its shown method stores a getPushDuration
 * coordinator in the fragment's windowSizeClassCoordinator field. Before and after that write it
 * rewrites two static counters modulo 128.
 */
package o;

public final class FirstClassCelebrationFragmentInjector implements isVirtual<com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment> {
    private static int seed = 1;
    private static int counter = 0;

    public static void injectWindowSizeClassCoordinator(com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment fragment, getPushDuration coordinator) {
        int t = 2 % 2;
        int i = 117;
        int i2 = (seed + i) % 128;
        counter = i2;
        int i3 = i2 % 2;
        // The field is assigned directly from another package, which Java allows only because the
        // field is public.
        fragment.windowSizeClassCoordinator = coordinator;
        int i4 = counter;
        int i5 = 115;
        int i6 = (i5 + i4) % 128;
        seed = i6;
        int i7 = i6 % 2;
    }
}
