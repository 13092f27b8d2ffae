/*
 * Injects a PlatformServiceClient$CompletedListener into a ClassesDailyRecommendationsBannerItem
 * by setting its classesDelegate field.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.ClassesDailyRecommendationsBannerItem;

public final class BannerItemDelegateBinder implements FieldInjector<ClassesDailyRecommendationsBannerItem> {
    // Counters for the branch-selection arithmetic below.
    private static int sIndex = 1;
    private static int sCount;

    public static void bind(ClassesDailyRecommendationsBannerItem classesDailyRecommendationsBannerItem, PlatformServiceClient$CompletedListener classesDelegate) {
        // sCount is never written in this class, so it stays 0: i is 33, 33 % 2 is 1, the test
        // yields '3' rather than 'S', and the else branch performs the assignment.
        int i = sCount + 33;
        sIndex = i % 128;
        if ((i % 2 != 0 ? '3' : 'S') == 'S') {
            classesDailyRecommendationsBannerItem.classesDelegate = classesDelegate;
            int length = ((Object[]) null).length;
        } else {
            classesDailyRecommendationsBannerItem.classesDelegate = classesDelegate;
        }
        int i2 = sCount + 63;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
