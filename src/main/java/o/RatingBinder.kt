/*
 * Fills two TextViews, found through the binder's view finder, with a popularity rating and a
 * review count, formatting both through the injected formatter and string resources.
 */
package o

import android.widget.TextView

class RatingBinder @InjectableConstructor constructor(
    private val formatter: PercentFormatter,
    private val strings: ResourceStrings
) : BinderBase() {
    fun setRating(value: Double) {
        // The value is scaled by 100 before formatting, so 0.87 becomes 87.0.
        rating.text = formatter.formatPercent(value * 100.0, 0)
    }

    fun setReviewCount(reviewCount: Int) {
        // The count goes in twice, raw and formatted, as arguments to the string resource.
        count.text = strings.format(ClassResources.Strings.class_popularity_reviews,
                reviewCount, formatter.formatCount(reviewCount))
    }

    private val rating: TextView by viewFinder().find(ClassResources.Views.class_popularity_rating, TextView::class)
    private val count: TextView by viewFinder().find(ClassResources.Views.class_popularity_count, TextView::class)
}
