/*
 * Fills a two-slot membership features panel. bind takes the first and second ClassAccess from
 * MembershipFeatures and writes a title and a description for each into four TextViews. Titles are
 * string resources chosen by the access kind. Cardio descriptions join the discipline list with
 * "and".
 */
package app

import android.widget.TextView
import com.raltabex.dto.FitnessDiscipline
import o.ViewComponent

internal class SimpleFeaturesComponent @Injected constructor(
    private val stringResolver: StringResolver,
    private val disciplineFormatter: DisciplineFormatter
) : ViewComponent() {
    /**
     * Each view is found by id through the inherited finder delegate, and the ids pair a title
     * with a description per slot.
     */
    private val title1 by delegatedViewFinder.viewById(R.id.simple_feature_title_1, TextView::class)
    private val description1 by delegatedViewFinder.viewById(R.id.simple_feature_description_1, TextView::class)
    private val title2 by delegatedViewFinder.viewById(R.id.simple_feature_title_2, TextView::class)
    private val description2 by delegatedViewFinder.viewById(R.id.simple_feature_description_2, TextView::class)

    /**
     * Each feature getter is called twice, so both texts in a slot come from the same feature.
     */
    fun bind(features: MembershipFeatures) {
        title1.text = getTitleText(features.firstFeature())
        description1.text = getDescriptionText(features.firstFeature())
        title2.text = getTitleText(features.secondFeature())
        description2.text = getDescriptionText(features.secondFeature())
    }

    /**
     * As an expression, this when must cover every ClassAccess case, so a new case must be handled
     * here before it compiles.
     */
    private fun getTitleText(value: ClassAccess): String = when (value) {
        is ClassAccess.FullAccess -> stringResolver.getString(
            R.string.membership_full_access_to
        )
        is ClassAccess.UnlimitedCardio -> stringResolver.getString(
            R.string.membership_unlimited_cardio_class_title
        )
        is ClassAccess.LimitedCardio -> {
            // Only this case formats an argument, the class limit as text; a limit of 5 is passed
            // as "5".
            val resId = R.string.membership_limited_cardio_class_title
            // Resolves the title string formatted with the class limit.
            CallDispatcher.dispatch(
                arrayOf(stringResolver, resId, arrayOf<Any>(value.classLimit().toString())),
                1461423449,
                -1461423443,
                resId
            ) as String
        }
    }

    /**
     * Full access uses a fixed string, while both cardio kinds describe their disciplines, not
     * their limit.
     */
    private fun getDescriptionText(value: ClassAccess): String = when (value) {
        is ClassAccess.FullAccess -> stringResolver.getString(
            R.string.membership_app_one_and_above_class_access
        )
        is ClassAccess.UnlimitedCardio -> formatDisciplines(value.disciplines())
        is ClassAccess.LimitedCardio -> formatDisciplines(value.disciplines())
    }

    // Joins the disciplines into one text and capitalizes its first letter.
    private fun formatDisciplines(disciplines: List<FitnessDiscipline>) = disciplineFormatter.format(
        ListFormat.Conjunction.AND,
        disciplines
    ).replaceFirstChar { it.toString().uppercase() }
}
