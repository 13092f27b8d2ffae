/*
 * Stores a supplied delegate into a BodyActivity's delegate field, as the static helper of a
 * MembersInjector, and advances two shared static counters, each kept between 0 and 127 by taking
 * the sum modulo 128.
 */
package o;

import com.calmevan.workout.details.components.bodyactivity.BodyActivity;

public final class BodyActivity_MembersInjector implements MembersInjector<BodyActivity> {
    private static int sideChannelIndex = 0;
    private static int cancelIndex = 1;

    public static void injectDelegate(BodyActivity bodyActivity, writeTypePrefixForScalar delegate) {
        int next = cancelIndex + 67;
        sideChannelIndex = next % 128;
        int parity = next % 2;
        // The assignment is the only effect on the activity; the counter steps before and after it
        // change no activity state.
        bodyActivity.delegate = delegate;
        int next2 = cancelIndex + 59;
        sideChannelIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        int zeroDiv = 47 / 0;
    }
}
