/*
 * Static injection helper that stores a given banner delegate in the delegate field of a daily
 * recommendations banner item.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsDailyRecommendationsBannerItem;

public final class BannerDelegateInjector implements Injector<WorkoutsDailyRecommendationsBannerItem> {
    private static int counter = 0;
    private static int flag = 1;

    public static void injectDelegate(WorkoutsDailyRecommendationsBannerItem workoutsDailyRecommendationsBannerItem, BannerDelegate bannerDelegate) {
        int i = 2 % 2;
        int i2 = counter + 25;
        flag = i2 % 128;
        int i3 = i2 % 2;
        // This is a plain field write, so the item must be non-null; the delegate is stored as
        // passed, including null.
        workoutsDailyRecommendationsBannerItem.delegate = bannerDelegate;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
