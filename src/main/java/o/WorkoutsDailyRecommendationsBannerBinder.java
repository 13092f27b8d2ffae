/*
 * Binds a WorkoutsDailyRecommendationsBannerDelegate into the banner item's delegate field through
 * the static bind method.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.WorkoutsDailyRecommendationsBannerItem;

public final class WorkoutsDailyRecommendationsBannerBinder implements MemberBinder<WorkoutsDailyRecommendationsBannerItem> {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 0;
    private static int seed = 1;

    public static void bind(WorkoutsDailyRecommendationsBannerItem workoutsDailyRecommendationsBannerItem, WorkoutsDailyRecommendationsBannerDelegate workoutsDailyRecommendationsBannerDelegate) {
        // counter is only read, never written, so i is 29 on each call: the first branch runs and
        // seed becomes 29.
        int i = counter + 29;
        seed = i % 128;
        if (i % 2 != 0) {
            workoutsDailyRecommendationsBannerItem.delegate = workoutsDailyRecommendationsBannerDelegate;
        } else {
            workoutsDailyRecommendationsBannerItem.delegate = workoutsDailyRecommendationsBannerDelegate;
            int i2 = 34 / 0;
        }
    }
}
