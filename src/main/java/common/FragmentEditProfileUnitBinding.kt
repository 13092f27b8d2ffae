package common

import android.view.View
import android.widget.Button
import android.widget.Spinner

/**
 * The edit-profile unit dialog's views (R.layout.dialog_edit_profile_unit), as
 * EditProfileUnitFragmentDelegate binds them: the two unit buttons and the value spinner.
 */
class FragmentEditProfileUnitBinding private constructor(val root: View) {
    val firstUnitButton: Button = root.findViewById(R.id.first_unit_button)
    val secondUnitButton: Button = root.findViewById(R.id.second_unit_button)
    val unitSpinner: Spinner = root.findViewById(R.id.unit_spinner)

    companion object {
        fun bind(root: View): FragmentEditProfileUnitBinding = FragmentEditProfileUnitBinding(root)
    }
}
