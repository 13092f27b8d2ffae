/*
 * Turns the Gender enum into localized label strings, read through the presenter's context, in
 * enum declaration order.
 */
package o

import com.raltabex.dto.Gender

// Builds the display labels for every selectable gender; NONE is never offered.
internal class GenderLabelProvider(private val owner: EditProfilePresenter) : Function0<Array<String>> {

    /**
     * Labels follow Gender.values() order with NONE removed, so a label's index matches its
     * position in the filtered list, not the raw ordinal.
     */
    override fun invoke(): Array<String> =
        Gender.values()
            .filter { it != Gender.NONE }
            .map {
                when (it) {
                    Gender.MALE -> owner.context.getString(R.string.edit_profile_gender_male)
                    Gender.FEMALE -> owner.context.getString(R.string.edit_profile_gender_female)
                    Gender.NON_BINARY -> owner.context.getString(R.string.edit_profile_gender_non_binary)
                    // Unreachable after the filter above; Kotlin still requires this branch
                    // because a when expression over an enum must be exhaustive.
                    Gender.NONE -> error("We should not be showing unknown gender type.")
                }
            }
            .toTypedArray()
}
