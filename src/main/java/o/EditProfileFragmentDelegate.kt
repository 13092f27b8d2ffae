/*
 * Drives an edit-profile screen by turning image request results, view-model state and field
 * clicks into view updates or calls on the view model and presenter. observeState splits a
 * ViewState into error, loading and success handlers, and the success handler rebinds the saved
 * user onto the screen. bindProfile fills the gender, birthday, height and weight fields from one
 * user and one settings snapshot, then installs clear and click listeners that capture that same
 * snapshot. Every block advances companion counters that are shared by all instances and kept in
 * 0..127 by modulo 128.
 */
package o

import android.content.Intent
import android.content.res.Resources
import android.view.View
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda0`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda10`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda8`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda9`
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Gender
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import kotlin.properties.ReadOnlyProperty

class EditProfileFragmentDelegate : BaseFragmentDelegate() {

    private val resources: Resources

    private val presenter: EditProfilePresenter

    private val interactor: EditProfileInteractor

    private val viewModel: EditProfileViewModel

    // Delegates backing the input views and the save button
    private val weightInput: ReadOnlyProperty<Any?, Any?>

    private val saveButton: ReadOnlyProperty<Any?, Any?>

    private val genderInput: ReadOnlyProperty<Any?, Any?>

    /**
     * Run by close() with no arguments; being a var, whatever lambda it holds at the time of the
     * call is the one that runs.
     */
    private var closeAction: () -> Unit

    /**
     * Handles the result of the image requests (1001 and 1002) started by this screen.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val intRange = 2 % 2
        // A resultCode of -1 matches Android's Activity.RESULT_OK, so cancelled or failed requests
        // and any request code other than 1001 or 1002 fall through and do nothing. Request 1001
        // ignores the Intent, while 1002 passes it on even when it is null.
        if (requestCode == 1001 && resultCode == -1) {
            handleCapturedPhoto()
        } else if (requestCode == 1002 && resultCode == -1) {
            val random = dispatchStep + 115
            // Each counter update takes a sum modulo 128, for example dispatchStep 0 plus 115
            // gives 115, so the counter never leaves 0..127.
            dispatchState = random % 128
            val intRange1 = random % 2
            handlePickedImage(data)
            val random1 = dispatchStep + 59
            dispatchState = random1 % 128
            val intRange2 = random1 % 2
        }
    }

    fun close() {
        val intRange = 2 % 2
        val random = dispatchStep + 87
        dispatchState = random % 128
        val intRange1 = random % 2
        // The screen's close behaviour lives entirely in closeAction; this method adds nothing but
        // the counter steps around the call.
        closeAction.invoke()
        val random1 = dispatchState + 39
        dispatchStep = random1 % 128
        if (random1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Observes view model state change
     * @param state [ViewState]
     */
    private fun observeState(state: ViewState<EditProfileViewModel.State, out ProfileError.Failure>) {
        val intRange = 2 % 2
        // The calls nest: onError attaches the failure handler to the state, dispatch combines
        // that result with the loading lambda, and onSuccess attaches the success handler last.
        // Each handler receives the previous and current values and uses only the current one.
        ViewStateExtensions.onSuccess(
            ViewStateExtensions.dispatch(
                arrayOf<Any?>(
                    ViewStateExtensions.onError(state) { previous: ProfileError.Failure, current: ProfileError.Failure ->
                        val entry = errorStep + 19
                        errorState = entry % 128
                        val entryParity = entry % 2
                        val start = errorStep + 73
                        errorState = start % 128
                        val startParity = start % 2
                        // The spinner is stopped before the error is shown, so the save button is
                        // not left in its loading look after a failed request.
                        saveButtonView().setLoading(false)
                        showError(current)
                        val end = errorStep + 31
                        errorState = end % 128
                        val endParity = end % 2
                        if (entryParity == 0) {
                            throw NullPointerException()
                        }
                        val exit = errorStep + 21
                        errorState = exit % 128
                        if (exit % 2 == 0) {
                            throw NullPointerException()
                        }
                    },
                    {
                        val entry = loadingStep + 55
                        loadingState = entry % 128
                        val entryParity = entry % 2
                        val start = loadingState + 87
                        loadingStep = start % 128
                        val button: Button
                        val loading: Boolean
                        // The loading flag depends on the parity of start. Traced from the initial
                        // counters: entry is 0 + 55 = 55, so loadingState becomes 55, start is 55
                        // + 87 = 142, which is even, so the else branch sets loading to true.
                        if (start % 2 != 0) {
                            button = saveButtonView()
                            loading = false
                        } else {
                            button = saveButtonView()
                            loading = true
                        }
                        button.setLoading(loading)
                        val exit = loadingState + 29
                        loadingStep = exit % 128
                        val exitParity = exit % 2
                    }
                ),
                728919843, -728919841, System.currentTimeMillis().toInt()
            ) as ViewState<*, *>
        ) { previous: EditProfileViewModel.State, current: EditProfileViewModel.State ->
            val entry = successStep + 91
            successState = entry % 128
            val entryParity = entry % 2
            val start = successState + 125
            successStep = start % 128
            val startParity = start % 2
            // On success the steps run in order: stop the spinner, show the save button and the
            // content, hide the loading group, and only then rebind the fields.
            saveButtonView().setLoading(false)
            ViewVisibility.showView(saveButtonView())
            ViewVisibility.showView(profileContentView())
            ViewVisibility.hideView(loadingGroup())
            // The fields are filled from the saved user in the current state, not from the unsaved
            // edits.
            bindUser(current.savedUser())
            val end = successStep + 65
            successState = end % 128
            val endParity = end % 2
            val exit = successStep + 125
            successState = exit % 128
            val exitParity = exit % 2
        }
        val random2 = dispatchStep + 103
        dispatchState = random2 % 128
        val intRange1 = random2 % 2
    }

    /**
     * Binds the latest user profile state
     *
     * @param profile [EditProfileViewModel.State]
     */
    private fun bindProfile(profile: EditProfileViewModel.State) {
        val intRange = 2 % 2
        // The user and settings are read once here; every listener below captures these objects,
        // so a later clear or click works with the values from this bind until bindProfile runs
        // again.
        val user = profile.user()
        val settings = profile.settings()

        // Gender
        genderInputView().setText(genderLabel(user.gender))

        // Birthday
        (dispatch(arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as InputFieldView)
            .setText(birthdayLabel(user.birthday))

        // Height
        val view = heightInputView()
        // The raw height is paired with the user's height unit through dispatch into a
        // ProfileUnit.Height, and the text is rendered with the screen's resources, so the field
        // shows the value in the chosen unit.
        val height = user.height
        val heightUnit = settings.heightUnit
        view.setText((dispatch(arrayOf<Any?>(this, height, heightUnit), 225132738, -225132725,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as ProfileUnit.Height).toDisplayString(resources))

        // Weight
        weightInputView()
            .setText(weightOf(user.weight, settings.weightUnit).toDisplayString(resources))

        // Clear listeners
        (dispatch(arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as InputFieldView).setOnClearListener {
            val entry = birthdayClearStep + 117
            birthdayClearState = entry % 128
            val entryParity = entry % 2
            val start = birthdayClearState + 67
            birthdayClearStep = start % 128
            val startParity = start % 2
            // Clearing the birthday goes through the view model; the field text changes only when
            // a new state is bound.
            viewModel.clearBirthday()
            val end = birthdayClearStep + 45
            birthdayClearState = end % 128
            val endParity = end % 2
            if (entryParity == 0) {
                throw NullPointerException()
            }
        }

        genderInputView().setOnClearListener {
            val entry = genderClearStep + 39
            genderClearState = entry % 128
            val entryParity = entry % 2
            val start = genderClearState + 47
            genderClearStep = start % 128
            // A cleared gender is sent as Gender.NONE, not as null.
            viewModel.updateGender(Gender.NONE)
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            val end = genderClearState + 65
            genderClearStep = end % 128
            val endParity = end % 2
            val exit = genderClearStep + 113
            genderClearState = exit % 128
            val exitParity = exit % 2
        }

        heightInputView().setOnClearListener {
            val entry = heightClearState + 107
            heightClearStep = entry % 128
            val entryParity = entry % 2
            val start = heightClearState + 31
            heightClearStep = start % 128
            // A cleared height is sent as 0.0 in the settings' height unit, so the unit is kept
            // while the value is reset.
            viewModel.updateProfileUnit(heightOf(0.0, settings.heightUnit))
            if (entryParity != 0) {
                throw NullPointerException()
            }
            val exit = heightClearState + 11
            heightClearStep = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        weightInputView().setOnClearListener {
            val entry = weightClearState + 123
            weightClearStep = entry % 128
            val entryParity = entry % 2
            val start = weightClearState + 55
            weightClearStep = start % 128
            val startParity = start % 2
            val model = viewModel
            val weightUnit = settings.weightUnit
            // Clearing the weight builds a ProfileUnit.Weight through dispatch from 0.0 and the
            // weight unit, the same way clearing the height does.
            model.updateProfileUnit(dispatch(arrayOf<Any?>(this, 0.0, weightUnit), 1565353031, -1565353029,
                System.currentTimeMillis().toInt()) as ProfileUnit.Weight)
            val end = weightClearState + 115
            weightClearStep = end % 128
            if (end % 2 != 0) {
                val zero = 83 / 0
            }
            if (entryParity != 0) {
                throw NullPointerException()
            }
            val exit = weightClearStep + 47
            weightClearState = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Click listeners
        heightInputView()
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda0`(this, user, settings))
        weightInputView()
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda8`(this, user, settings))
        genderInputView()
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda9`(this, user))
        (dispatch(arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as InputFieldView)
            .setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda10`(this, user))

        val random1 = dispatchStep + 85
        dispatchState = random1 % 128
        val intRange1 = random1 % 2
    }

    /**
     * All counters are companion fields, so every instance of the delegate advances the same
     * values.
     */
    companion object {
        // Counters that steer the parity checks; each pair belongs to one block
        private var dispatchState = 1
        private var dispatchStep = 0
        private var errorState = 1
        private var errorStep = 0
        private var loadingState = 1
        private var loadingStep = 0
        private var successState = 1
        private var successStep = 0
        private var birthdayClearState = 1
        private var birthdayClearStep = 0
        private var genderClearState = 1
        private var genderClearStep = 0
        private var heightClearState = 1
        private var heightClearStep = 0
        private var weightClearState = 1
        private var weightClearStep = 0

        /**
         * Opens the height picker when the height input is clicked.
         *
         * @param args the delegate, the [User], the [Settings] and the clicked [View]
         */
        private fun onHeightInputClicked(args: Array<Any?>): Any? {
            // Arguments arrive by position: the delegate, the User, the Settings, then the clicked
            // View, which may be null and is not used.
            val initializer = args[0] as EditProfileFragmentDelegate
            val user = args[1] as User
            val settings = args[2] as Settings
            val view = args[3] as View?
            val intRange = 2 % 2
            val random1 = dispatchState + 113
            dispatchStep = random1 % 128
            val presenter = initializer.presenter
            val height = user.height
            val heightUnit = settings.heightUnit
            // The picker gets the height built exactly as bindProfile builds the text for the
            // height field, so the picker opens at the value shown in the field.
            presenter.showUnitPicker(dispatch(arrayOf<Any?>(initializer, height, heightUnit), 225132738, -225132725,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, initializer) as Int) as ProfileUnit.Height)
            // The null return depends on the parity of random1. From the initial dispatchState of
            // 1, random1 is 114, which is even, so the picker is shown and null is returned.
            if (random1 % 2 == 0) {
                val random2 = dispatchState + 107
                dispatchStep = random2 % 128
                val intRange1 = random2 % 2
                return null
            }
            throw NullPointerException()
        }
    }

}
