/*
 * A field-injection helper that assigns a RequireKotlinVersionKind as the delegate of a
 * LikedSongsCount.
 */
package o;

import com.calmevan.profile.screen.music.LikedSongsCount;

public final class LocationPuckManagerCompanion implements FieldInjector<LikedSongsCount> {
    // Obfuscation counters updated on every call.
    private static int flowRemainder = 0;
    private static int flowCounter = 1;

    /**
     * Static, so injection code calls it without an instance of this class.
     */
    public static void setDelegate(LikedSongsCount likedSongsCount, RequireKotlinVersionKind requireKotlinVersionKind) {
        int i = 2 % 2;
        int i2 = flowCounter + 123;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // Writes the field directly, so a null target throws a NullPointerException.
        likedSongsCount.delegate = requireKotlinVersionKind;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
