/*
 * Gives a daily recommendations banner item its process delegate through a static setter, and
 * implements isVirtual typed to that banner item.
 */
package o;

import com.calmevan.findfirstclass.recommendationbanners.ClassesDailyRecommendationsBannerItem;

public final class ViewLifecycleOwnerExternalSyntheticLambda0 implements isVirtual<ClassesDailyRecommendationsBannerItem> {
    private static int counter = 0;
    private static int lastValue = 1;

    /**
     * Assigns process to the item's classesDelegate field, replacing any earlier value; a null
     * item makes the field write throw a NullPointerException.
     */
    public static void setDelegate(ClassesDailyRecommendationsBannerItem classesDailyRecommendationsBannerItem, ProcessResultFunctionannotations process) {
        int i = 2 % 2;
        int i2 = counter + 33;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        classesDailyRecommendationsBannerItem.classesDelegate = process;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i4 = lastValue + 87;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
