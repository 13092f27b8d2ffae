/*
 * Turns each LoadRequest case into a LoadResult that pairs a drawable resource with display text.
 * load picks one private builder per case; each builder fixes an icon and resolves its text
 * through stringSource. Some builders put a count and a formatted discipline list into the text.
 * The strength-access and leaderboard texts depend on TierChecker.isMember(session) at call time,
 * and the two upgrade cases also pass their text through chipLabeler.label.
 */
package app

import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

/**
 * Maps a membership feature request to the icon and label shown for it.
 */
class DirectLoadMapper @Inject constructor(
    private val session: Session,
    private val stringSource: StringSource,
    private val listFormatter: ListFormatter,
    private val chipLabeler: ChipLabeler,
) {

    /**
     * The when is the returned value and has no else branch, so it compiles only while every
     * LoadRequest case has its own branch. A new case must get a builder here.
     */
    fun load(request: LoadRequest): LoadResult {
        return when (request) {
            LoadRequest.StrengthClassAccess -> stubLoad()
            is LoadRequest.ClassTypes -> loadDefault(request)
            is LoadRequest.CyclingDisciplines -> loadNotify(request)
            LoadRequest.Leaderboard -> loadListed()
            LoadRequest.StarSquare -> loadValued()
            LoadRequest.Metrics -> loadCancelled()
            LoadRequest.OtherClassesAccess -> loadValues()
            LoadRequest.Cardio -> loadPlainCancelled()
            LoadRequest.Membership -> loadDefaultStub()
            is LoadRequest.LimitedCardioUpgrade -> loadBinder(request)
            LoadRequest.UnlimitedClassesUpgrade -> loadInterfaced()
        }
    }

    private fun loadDefault(request: LoadRequest.ClassTypes): LoadResult {
        val icon = R.drawable.ic_tier_feature_class_types
        // The count goes in as a string and the disciplines are joined by formatOperator, so a
        // request with count 3 and two disciplines fills both placeholders of feature_3.
        val text = stringSource.format(
            R.string.membership_common_app_feature_3,
            request.count.toString(),
            formatOperator(request.disciplines)
        )
        return LoadResult(icon, text)
    }

    /**
     * Unlike loadDefault, this joins the disciplines with formatPlain rather than the AND
     * formatter. It then hands the finished sentence to chipLabeler.label, the same step
     * loadInterfaced uses.
     */
    private fun loadBinder(request: LoadRequest.LimitedCardioUpgrade): LoadResult {
        val icon = R.drawable.ic_action_completed_check
        val text = chipLabeler.label(
            stringSource.format(
                R.string.membership_common_free_to_app_plus_upgrade_limited_cardio_classes,
                request.count.toString(),
                formatPlain(request.disciplines)
            )
        )
        return LoadResult(icon, text)
    }

    private fun loadInterfaced(): LoadResult {
        val icon = R.drawable.ic_action_completed_check
        val text = chipLabeler.label(
            stringSource.get(
                R.string.membership_common_free_to_app_plus_upgrade_unlimited_classes
            )
        )
        return LoadResult(icon, text)
    }

    private fun loadNotify(request: LoadRequest.CyclingDisciplines): LoadResult {
        val icon = R.drawable.ic_tier_feature_cycling
        val text = stringSource.format(
            R.string.membership_common_app_plus_feature_3,
            formatOperator(request.disciplines)
        )
        return LoadResult(icon, text)
    }

    private fun stubLoad(): LoadResult {
        val icon = R.drawable.ic_tier_feature_strength

        // Members get the class-access string and everyone else gets the basic feature_1 string.
        // The icon is the same either way.
        val text: String = if (TierChecker.isMember(session)) {
            stringSource.get(R.string.membership_app_one_and_above_class_access_to)
        } else {
            stringSource.get(R.string.membership_common_app_feature_1)
        }

        val result = LoadResult(icon, text)
        return result
    }

    private fun loadListed(): LoadResult {
        val icon = R.drawable.ic_tier_feature_leaderboard
        // Only the resource key depends on membership, and the string is resolved once after the
        // choice.
        val key = if (TierChecker.isMember(session)) {
            R.string.membership_common_app_plus_feature_2
        } else {
            R.string.membership_common_app_feature_2
        }
        val text = stringSource.get(key)
        return LoadResult(icon, text)
    }

    private fun loadValued(): LoadResult {
        return LoadResult(
            R.drawable.ic_tier_feature_star_square,
            stringSource.get(R.string.membership_common_app_plus_feature_4)
        )
    }

    private fun loadCancelled(): LoadResult {
        return LoadResult(
            R.drawable.ic_tier_feature_metrics,
            stringSource.get(R.string.membership_common_app_plus_feature_5)
        )
    }

    /**
     * This uses the same strength icon as stubLoad, so the two rows differ only in text.
     */
    private fun loadValues(): LoadResult {
        return LoadResult(
            R.drawable.ic_tier_feature_strength,
            stringSource.get(R.string.membership_common_app_plus_feature_other_classes_access)
        )
    }

    private fun loadPlainCancelled(): LoadResult {
        return LoadResult(
            R.drawable.ic_tier_feature_cardio,
            stringSource.get(R.string.membership_common_free_feature_1)
        )
    }

    private fun loadDefaultStub(): LoadResult {
        return LoadResult(
            R.drawable.ic_tier_feature_membership,
            stringSource.get(R.string.membership_common_free_feature_2)
        )
    }

    /**
     * The operator is fixed to AND, and both ClassTypes and CyclingDisciplines text go through
     * here. Changing it changes both rows.
     */
    private fun formatOperator(list: List<FitnessDiscipline>): String {
        val operator = LogicOperator.AND
        val formattedList = listFormatter.format(operator, list)
        return formattedList
    }

    /**
     * Only the limited-cardio upgrade uses this plain join, which takes no operator.
     */
    private fun formatPlain(list: List<FitnessDiscipline>): String {
        return listFormatter.join(list)
    }
}
