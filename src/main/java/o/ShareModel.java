/*
 * Stores a ShareMessengerURLActionButton$Companion into the delegate field of a
 * FitnessDisciplineQuickSelectMoreItemView, as a MembersInjector.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.FitnessDisciplineQuickSelectMoreItemView;

public final class ShareModel implements MembersInjector<FitnessDisciplineQuickSelectMoreItemView> {
    // Obfuscation counters that steer the opaque branch below.
    private static int state = 1;
    private static int counter = 0;

    public static void injectDelegate(FitnessDisciplineQuickSelectMoreItemView fitnessDisciplineQuickSelectMoreItemView, ShareMessengerURLActionButton$Companion shareMessengerURLActionButton$Companion) {
        try {
            int i = counter + 69;
            state = i % 128;
            int i2 = i % 2;
            // The view must be non-null or this throws; the companion is stored as given, so
            // passing null leaves delegate null.
            fitnessDisciplineQuickSelectMoreItemView.delegate = shareMessengerURLActionButton$Companion;
            int i3 = counter + 25;
            state = i3 % 128;
            if ((i3 % 2 == 0 ? 56 : 80) != 80) {
                ((Object) null).hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
