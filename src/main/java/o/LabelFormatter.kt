/*
 * Builds the icon and text for each kind of label request in a membership feature list. resolve
 * sends each request variant to its own private builder. Each builder resolves a string resource
 * through stringResolver. Some builders insert a discipline list formatted by listFormatter, some
 * wrap the resolved text with textDecorator, and two pick their string from a flag read on every
 * call, so no state is kept between calls.
 */
package o

import com.raltabex.dto.FitnessDiscipline

class LabelFormatter @Injected constructor(
    private val flagSource: SettingsSource,
    private val stringResolver: StringResolver,
    private val listFormatter: ListFormatter,
    private val textDecorator: TextDecorator
) {

    /**
     * Every variant maps to exactly one builder, and each call returns a new LabelText. Default
     * and Unspecified can give different text for the same request if the flag changes between
     * calls.
     */
    fun resolve(request: LabelRequest): LabelText {
        return when (request) {
            LabelRequest.Default -> defaultLabel()
            is LabelRequest.Single -> single(request)
            is LabelRequest.Compound -> compound(request)
            is LabelRequest.Nested -> nested(request)
            LabelRequest.Unspecified -> unspecified()
            LabelRequest.None -> none()
            LabelRequest.Title -> title()
            LabelRequest.Subtitle -> subtitle()
            LabelRequest.Caption -> caption()
            LabelRequest.Footer -> footer()
            LabelRequest.Other -> other()
        }
    }

    /**
     * The discipline list is formatted first and passed as the string's single format argument.
     */
    private fun single(request: LabelRequest.Single) =
        LabelText(
            icon = R.drawable.ic_tier_feature_cycling,
            title = stringResolver.resolve(R.string.membership_common_app_plus_feature_3, formatDisciplines(request.value))
        )

    /**
     * request.value is turned into a string before it is passed. The string receives the value
     * first and the formatted disciplines second.
     */
    private fun compound(request: LabelRequest.Compound) =
        LabelText(
            icon = R.drawable.ic_tier_feature_class_types,
            title = stringResolver.resolve(R.string.membership_common_app_one_feature_3, request.value.toString(), formatDisciplines(request.other))
        )

    /**
     * Unlike compound, this uses the list formatting without a separator, and decorates the fully
     * resolved sentence rather than only its arguments.
     */
    private fun nested(request: LabelRequest.Nested) =
        LabelText(
            icon = ActionIcons.Icons.ic_action_completed_check,
            title = textDecorator.decorate(
                stringResolver.resolve(
                    R.string.membership_common_free_to_app_plus_upgrade_limited_cardio_classes,
                    request.value.toString(),
                    formatDisciplinesChecked(request.other)
                )
            )
        )

    /**
     * Only the text depends on the flag; the icon is the same in both branches.
     */
    private fun defaultLabel() = LabelText(
        icon = R.drawable.ic_tier_feature_strength,
        title = stringResolver.resolve(
            if (FlagCheck.isEnabled(flagSource)) R.string.membership_app_one_and_above_class_access_to
            else R.string.membership_common_app_one_feature_1
        )
    )

    private fun unspecified() = LabelText(
        icon = R.drawable.ic_tier_feature_leaderboard,
        title = stringResolver.resolve(
            if (FlagCheck.isEnabled(flagSource)) R.string.membership_common_app_plus_feature_2
            else R.string.membership_common_app_one_feature_2
        )
    )

    private fun none() = LabelText(
        icon = R.drawable.ic_tier_feature_star_square,
        title = stringResolver.resolve(R.string.membership_common_app_plus_feature_4)
    )

    private fun title() = LabelText(
        icon = R.drawable.ic_tier_feature_metrics,
        title = stringResolver.resolve(R.string.membership_common_app_plus_feature_5)
    )
    private fun subtitle() = LabelText(
        icon = R.drawable.ic_tier_feature_strength,
        title = stringResolver.resolve(R.string.membership_common_app_plus_feature_other_classes_access)
    )

    private fun caption() = LabelText(
        icon = R.drawable.ic_tier_feature_cardio,
        title = stringResolver.resolve(R.string.membership_common_free_feature_1)
    )

    private fun footer() = LabelText(
        icon = R.drawable.ic_tier_feature_membership,
        title = stringResolver.resolve(R.string.membership_common_free_feature_2)
    )

    /**
     * This is the only builder other than nested that runs its text through textDecorator.
     */
    private fun other() = LabelText(
        icon = ActionIcons.Icons.ic_action_completed_check,
        title = textDecorator.decorate(
            stringResolver.resolve(R.string.membership_common_free_to_app_plus_upgrade_unlimited_classes)
        )
    )

    /**
     * The AND separator is given explicitly, so the join follows that separator's rule rather than
     * the formatter's default.
     */
    private fun formatDisciplines(disciplines: List<FitnessDiscipline>): String {
        return listFormatter.format(ListJoiner.Separator.AND, disciplines)
    }

    /**
     * This calls the listFormatter overload that takes no separator, so the join is whatever that
     * overload applies.
     */
    private fun formatDisciplinesChecked(disciplines: List<FitnessDiscipline>): String {
        return listFormatter.format(disciplines)
    }
}
