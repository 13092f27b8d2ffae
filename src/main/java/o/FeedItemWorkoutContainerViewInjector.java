/*
 * Assigns the delegate field of a FeedItemWorkoutContainerView, the member-injection step for that
 * view.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutContainerView;

public final class FeedItemWorkoutContainerViewInjector implements MembersInjector<FeedItemWorkoutContainerView> {
    private static int counter;
    private static int lastCounter = 1;

    public static void injectDelegate(FeedItemWorkoutContainerView feedItemWorkoutContainerView, POJOPropertyBuilder$WithMember delegate) {
        int i = (counter + 55) % 128;
        lastCounter = i;
        int i2 = i % 2;
        // A later call replaces the earlier delegate, and a null value is stored as given.
        feedItemWorkoutContainerView.delegate = delegate;
        int i3 = (lastCounter + 55) % 128;
        counter = i3;
        int i4 = i3 % 2;
    }
}
