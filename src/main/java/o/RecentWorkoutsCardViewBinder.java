/*
 * Injector for RecentWorkoutsCardView. Its static setDelegate writes the given
 * RecentWorkoutsDelegate directly into the view's delegate field.
 */
package o;

import com.calmevan.profile.screen.overview.recentworkouts.RecentWorkoutsCardView;

public final class RecentWorkoutsCardViewBinder implements Injector<RecentWorkoutsCardView> {
    /**
     * Both branches assign the same field, and instance must not be null.
     */
    public static void setDelegate(RecentWorkoutsCardView instance, RecentWorkoutsDelegate delegate) {
        int i = 2 % 2;
        int i2 = lastSequence + 77;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? '#' : 'H') != 'H') {
            instance.delegate = delegate;
            int i3 = 96 / 0;
            return;
        }
        instance.delegate = delegate;
    }

    private static int sequence = 1;
    private static int lastSequence = 0;
}
