/*
 * Handles an edit-profile screen by turning dialog clicks, picker results and error events into
 * calls on the view model, navigator, photo picker and toast helper. Gender and photo choices
 * arrive through DialogInterface click callbacks. The unsaved-changes dialog routes its negative
 * button to navigating back and its positive button to the same view-model save call that
 * saveProfile makes. Errors become string resources shown as toasts, and strings that begin with
 * "(%)" pass through decodeString first. Most methods read and write the two companion counters,
 * so every instance advances the same shared values.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.ScrollView
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.raltabex.dto.Gender
import com.raltabex.dto.Settings
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty

/**
 * Views are not held as fields here; the root view and scroll view come from invokeMember lookups
 * keyed by this instance's identity hash.
 */
class WorkManagerInitializer(
    private val resources: Resources,
    private val photoPicker: PhotoPicker,
    private val navigator: Navigator,
    private val toaster: ToastHelper,
    private val logger: EventLogger,
    private val viewModel: EditProfileViewModel,
    private val photoViewProperty: ReadOnlyProperty<Any?, View>,
    private val usernameInputProperty: ReadOnlyProperty<Any?, View>,
    private val progressGroupProperty: ReadOnlyProperty<Any?, View>,
) : BaseScreen() {

    private var callback: (() -> Unit)? = null

    /**
     * Positive-button handler for the gender dialog. It pushes the gender held in the shared ref
     * into the view model; onGenderChecked fills that ref as list items are tapped, so this must
     * run after at least one tap to carry a user choice.
     */
    private fun onGenderConfirmed(selected: Ref.ObjectRef<Gender>, dialog: DialogInterface, which: Int) {
        // With branchState at 0, entry is 113, which is odd, so the first branch runs and
        // branchSeed becomes 113.
        val entry = branchState + 113
        branchSeed = entry % 128
        if (entry % 2 != 0) {
            viewModel.updateGender(selected.element)
            val exit = branchState + 55
            branchSeed = exit % 128
            return
        }
        viewModel.updateGender(selected.element)
        throw NullPointerException()
    }

    /**
     * Builds the prompt on the context of the root view returned by BaseScreen.invokeMember and
     * returns the builder without showing it, so the caller decides when it appears.
     */
    private fun createUnsavedChangesDialog(): DialogBuilder {
        val rootView = BaseScreen.invokeMember(
            arrayOf<Any?>(this), -593273666, 593273666,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as View
        // The negative choice leaves the screen with no save call, and the positive choice saves
        // through the view model.
        val builder = DialogBuilder(rootView.context)
            .setTitle(R.string.edit_profile_unsaved_changes_title)
            .setMessage(R.string.edit_profile_unsaved_changes_message)
            .setNegativeButton(
                R.string.edit_profile_unsaved_changes_negative_cta,
                DialogInterface.OnClickListener { dialog, which -> onDiscardChangesClicked(dialog, which) }
            )
            .setPositiveButton(
                R.string.edit_profile_unsaved_changes_positive_cta,
                DialogInterface.OnClickListener { dialog, which -> onSaveChangesClicked(dialog, which) }
            )
        val exit = branchSeed + 51
        branchState = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return builder
    }

    /**
     * Discarding only navigates back; nothing here calls the view model.
     */
    private fun onDiscardChangesClicked(dialog: DialogInterface, which: Int) {
        val entry = branchSeed + 15
        branchState = entry % 128
        navigator.navigateBack()
        if (entry % 2 != 0) {
            val crash = 78 / 0
        }
    }

    /**
     * Saves through the same EditProfileViewModel.invokeMember target as saveProfile, passing the
     * view model's identity hash as the last argument.
     */
    private fun onSaveChangesClicked(dialog: DialogInterface, which: Int) {
        val entry = branchSeed + 75
        branchState = entry % 128
        if (entry % 2 != 0) {
            EditProfileViewModel.invokeMember(
                arrayOf<Any?>(viewModel), 61841089, -61841083,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, viewModel) as Int
            )
            throw NullPointerException()
        }
        EditProfileViewModel.invokeMember(
            arrayOf<Any?>(viewModel), 61841089, -61841083,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, viewModel) as Int
        )
        val exit = branchState + 97
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Network errors go to an invokeMember target on this screen instead of a toast; all other
     * types are turned into a toast by showErrorMessage.
     */
    private fun handleError(error: EditProfileEvent.ErrorType) {
        val entry = branchState + 47
        // The sum modulo 128 is stored and then reused. From branchState 100, entry is 147, state
        // is 19, and the Network branch then sets branchState to (19 + 73) % 128 = 92.
        val state = entry % 128
        branchSeed = state
        if (error is EditProfileEvent.ErrorType.Network) {
            val next = state + 73
            branchState = next % 128
            invokeMember(
                arrayOf<Any?>(this), -1158972781, 1158972782,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            )
        } else {
            showErrorMessage(error)
        }
    }

    /**
     * Maps each error type to its toast text. Generic and Unknown share the generic error string,
     * Birthday has its own, Network uses the core connectivity string and Raw supplies its own
     * text. Any other subtype throws NoWhenBranchMatchedException.
     */
    private fun showErrorMessage(error: EditProfileEvent.ErrorType) {
        var message: String
        if (error is EditProfileEvent.ErrorType.Generic) {
            message = resources.getString(R.string.edit_profile_toast_error_message)
        } else if (error != EditProfileEvent.ErrorType.Birthday) {
            if (error == EditProfileEvent.ErrorType.Network) {
                message = resources.getString(CoreR.string.error_network_connectivity)
                // Resource strings starting with "(%)" are encoded
                if (message.startsWith("(%)")) {
                    val next = branchState + 13
                    branchSeed = next % 128
                    val decoded = arrayOfNulls<Any>(1)
                    // The three marker characters are dropped before decoding, and decodeString
                    // writes its result into slot 0 of the one-element array, which is then read
                    // back as a String.
                    decodeString(message.substring(3), decoded)
                    // Interning makes equal decoded messages share one String instance.
                    message = (decoded[0] as String).intern()
                }
            } else if (error == EditProfileEvent.ErrorType.Unknown) {
                val next = branchState + 95
                branchSeed = next % 128
                if (next % 2 == 0) {
                    resources.getString(R.string.edit_profile_toast_error_message)
                    throw NullPointerException()
                }
                message = resources.getString(R.string.edit_profile_toast_error_message)
            } else {
                if (error !is EditProfileEvent.ErrorType.Raw) {
                    throw NoWhenBranchMatchedException()
                }
                message = error.text()
            }
        } else {
            message = resources.getString(R.string.edit_profile_birthday_error_message)
        }
        toaster.show(message)
    }

    /**
     * Swaps the loading state for the form by showing the scroll view fetched through invokeMember
     * and the save button, then hiding the progress group.
     */
    private fun showContent() {
        val entry = branchState + 125
        branchSeed = entry % 128
        ViewVisibility.show(
            invokeMember(
                arrayOf<Any?>(this), -713944508, 713944520,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int
            ) as ScrollView
        )
        ViewVisibility.show(saveButton())
        ViewVisibility.hide(progressGroup())
        val exit = branchState + 27
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Turns a username validation result into a toast. Required, Taken, Regex and Other each pick
     * a string resource, None returns with no toast, and any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private fun handleUsernameError(error: UsernameError) {
        val entry = branchSeed + 7
        branchState = entry % 128
        val messageRes: Int
        if (error == UsernameError.Required) {
            val next = branchState + 113
            branchSeed = next % 128
            messageRes = R.string.edit_profile_username_is_required
        } else if (error != UsernameError.Taken) {
            if (error == UsernameError.Regex) {
                messageRes = R.string.edit_profile_username_regex_error
            } else {
                if (error !is UsernameError.Other) {
                    if (error != UsernameError.None) {
                        throw NoWhenBranchMatchedException()
                    }
                    // None produces no message, so the toast below is skipped entirely.
                    return
                }
                val next = branchState + 91
                branchSeed = next % 128
                messageRes = R.string.edit_profile_toast_error_message
            }
        } else {
            messageRes = R.string.edit_profile_username_taken_error
        }
        // Every selected resource goes through the same "(%)" check as in showErrorMessage before
        // it is shown.
        var message = resources.getString(messageRes)
        // Resource strings starting with "(%)" are encoded
        if (message.startsWith("(%)")) {
            val next = branchState + 103
            branchSeed = next % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString(message.substring(3), decoded)
            message = (decoded[0] as String).intern()
            if (next % 2 == 0) {
                val crash = 91 / 0
            }
        }
        toaster.show(message)
    }

    /**
     * Lists the entries of the photo-options array resource, and the tapped index is handed to
     * onPhotoOptionSelected.
     */
    private fun showPhotoOptions(view: View) {
        ChoiceDialog.Builder(view.context)
            .setItems(
                R.array.edit_profile_photo_options,
                DialogInterface.OnClickListener { dialog, which -> onPhotoOptionSelected(dialog, which) }
            )
            .show()
        val exit = branchState + 123
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Index 0 opens the camera and 1 opens the gallery, so the array resource must keep that
     * order. Any other index throws IllegalStateException naming the index.
     */
    private fun onPhotoOptionSelected(dialog: DialogInterface, which: Int) {
        val entry = branchSeed + 83
        branchState = entry % 128
        when (which) {
            0 -> photoPicker.openCamera()
            1 -> photoPicker.openGallery()
            else -> throw IllegalStateException("Unknown options #$which")
        }
        val exit = branchSeed + 119
        branchState = exit % 128
    }

    /**
     * This is the only public method, and it forwards the unit unchanged to the view model.
     */
    fun updateProfileUnit(unit: ProfileUnit) {
        val entry = branchState + 101
        branchSeed = entry % 128
        viewModel.updateProfileUnit(unit)
        if (entry % 2 == 0) {
            val crash = 99 / 0
        }
    }

    /**
     * Makes the same view-model call as the unsaved-changes dialog's positive button, with no
     * prompt.
     */
    private fun saveProfile() {
        val entry = branchState + 59
        branchSeed = entry % 128
        EditProfileViewModel.invokeMember(
            arrayOf<Any?>(viewModel), 61841089, -61841083,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, viewModel) as Int
        )
        val exit = branchSeed + 121
        branchState = exit % 128
    }

    /**
     * toInt truncates toward zero, so 70.9 with IMPERIAL becomes Inches(70) and 180.6 with METRIC
     * becomes Centimeters(180). NaN becomes 0 and out-of-range values clamp to the Int limits. A
     * unit type other than these two throws NoWhenBranchMatchedException.
     */
    private fun toHeight(value: Double, unitType: Settings.UnitType): ProfileUnit.Height {
        val entry = branchState + 125
        branchSeed = entry % 128
        val height: ProfileUnit.Height
        when (unitType) {
            Settings.UnitType.IMPERIAL -> height = ProfileUnit.Height.Inches(value.toInt())
            else -> {
                val next = branchState + 97
                branchSeed = next % 128
                height = when (unitType) {
                    Settings.UnitType.METRIC -> ProfileUnit.Height.Centimeters(value.toInt())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return height
    }

    /**
     * Converts the same way as toHeight: 154.9 with IMPERIAL becomes Pounds(154) and 70.2 with
     * METRIC becomes Kilograms(70). Both paths update branchState before returning.
     */
    private fun toWeight(value: Double, unitType: Settings.UnitType): ProfileUnit.Weight {
        val weight: ProfileUnit.Weight
        when (unitType) {
            Settings.UnitType.IMPERIAL -> weight = ProfileUnit.Weight.Pounds(value.toInt())
            else -> {
                val next = branchState + 97
                branchSeed = next % 128
                when (unitType) {
                    Settings.UnitType.METRIC -> {
                        weight = ProfileUnit.Weight.Kilograms(value.toInt())
                        val exit = branchSeed + 77
                        branchState = exit % 128
                        return weight
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        val exit = branchSeed + 77
        branchState = exit % 128
        return weight
    }

    /**
     * A null intent, or one without a data URI, is ignored. Otherwise the view model prepares the
     * image from the URI and the result goes to handlePickedImage.
     */
    private fun handleImageResult(result: Intent?) {
        val entry = branchSeed + 59
        branchState = entry % 128
        if (result != null) {
            val uri: Uri? = result.data
            if (uri == null) {
                val next = branchState + 69
                branchSeed = next % 128
            } else {
                handlePickedImage(viewModel.prepareImage(uri))
            }
        }
    }

    /**
     * Camera captures take their URI from viewModel.cameraImageUri() instead of from a result
     * intent, so the view model must already hold that URI when this runs.
     */
    private fun handleCameraResult() {
        val entry = branchState + 57
        branchSeed = entry % 128
        handlePickedImage(viewModel.cameraImageUri())
        if (entry % 2 == 0) {
            val crash = 80 / 0
        }
    }

    companion object {
        // Branch counters that steer the alternate paths in the members above
        private var branchSeed = 1
        private var branchState = 0

        /**
         * Item-tap handler for the gender list that stores Gender.entries at the tapped index in
         * the shared ref. The dialog's items must follow Gender declaration order, and an index
         * past the last entry throws ArrayIndexOutOfBoundsException.
         */
        private fun onGenderChecked(selected: Ref.ObjectRef<Gender>, dialog: DialogInterface, which: Int) {
            val entry = branchSeed + 73
            branchState = entry % 128
            selected.element = Gender.entries.toTypedArray()[which]
            val exit = branchState + 41
            branchSeed = exit % 128
        }
    }
}
