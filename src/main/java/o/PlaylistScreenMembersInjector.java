/*
 * Sets a PlaylistScreen's delegate to the given FileFetchProducer on either branch. counterB is
 * never written, so it stays 0: counter is 27, counterA becomes 27, and because 27 is odd z stays
 * true and the plain-assignment branch runs.
 */
package o;

import com.calmevan.classdetails.digital.tv.PlaylistScreen;

public final class PlaylistScreenMembersInjector implements MembersInjector<PlaylistScreen> {
    private static int counterB = 0;
    private static int counterA = 1;

    public static void injectDelegate(PlaylistScreen instance, FileFetchProducer delegate) {
        boolean z = true;
        int counter = counterB + 27;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            z = false;
        }
        if (z) {
            instance.delegate = delegate;
        } else {
            instance.delegate = delegate;
            try {
                int i = 43 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
