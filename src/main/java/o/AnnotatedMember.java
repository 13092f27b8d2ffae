/*
 * Members injector that writes a MusicSplashDelegate into the delegate field of a
 * MusicSplashFragment. The value is stored as given, before any other check in the method.
 */
package o;

import com.calmevan.music.digital.MusicSplashFragment;

public final class AnnotatedMember implements MembersInjector<MusicSplashFragment> {
    private static int savedSequence;
    private static int sequence = 1;

    public static void inject(MusicSplashFragment instance, MusicSplashDelegate delegate) {
        int i = 2 % 2;
        int next = ((savedSequence + 87) % 128);
        sequence = next;
        boolean z = next % 2 == 0;
        instance.delegate = delegate;
        if (z) {
            throw null;
        }
        int next2 = ((sequence + 59) % 128);
        savedSequence = next2;
        int i2 = next2 % 2;
    }
}
