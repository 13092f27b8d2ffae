/*
 * Sets the delegate field of an AchievementCategoryView to a supplied ViewDelegate, as the members
 * injector for that view, and steps two static counters kept between 0 and 127.
 */
package o;

import com.calmevan.profile.screen.achievements.category.AchievementCategoryView;

public final class AchievementCategoryDelegateInjector implements MembersInjector<AchievementCategoryView> {
    // Call counters stepped on every call.
    private static int slot = 1;
    private static int nextSlot;

    public static void injectDelegate(AchievementCategoryView achievementCategoryView, ViewDelegate viewDelegate) {
        // With slot at 1 on the first call, i is 18, so nextSlot becomes 18.
        int i = slot + 17;
        nextSlot = i % 128;
        int i1 = i % 2;
        achievementCategoryView.delegate = viewDelegate;
        int i2 = nextSlot + 27;
        slot = i2 % 128;
        int i3 = i2 % 2;
    }
}
