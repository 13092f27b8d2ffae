/*
 * Backs a profile-editing fragment: it holds collaborators, a view model and sixteen view
 * delegates, and its companion exposes static entry points that forward to fragment members. Some
 * entries reach their target through dispatch, which picks a relay from a selector computed from
 * two integers. The others call the member directly. The shown entries and dispatch cases read and
 * write the shared companion counters flowCounter and flowState, and the parity of the derived
 * step picks the branch taken. Some of those branches throw NullPointerException or
 * ArithmeticException, so a call's outcome depends on counter values left by earlier calls.
 */
package app

import android.content.DialogInterface
import android.content.res.Resources
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Gender
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EditProfileFragment : BaseFragment() {

    /**
     * Holds the Gender entries list together with its own pair of counters, separate from the
     * companion's.
     */
    object GenderEntries {
        // Branch counters; only their parity is checked.
        private var flowCounter = 1

        @JvmField
        val entries: EnumEntries<Gender> = Gender.entries

        private var flowState = 0

        /**
         * With flowCounter at 1, step is 38 and flowState becomes 38.
         */
        init {
            val step = flowCounter + 37
            flowState = step % 128
            val parity = step % 2
        }
    }

    private val resources: Resources
    private val profileAnalytics: ProfileAnalytics
    private val profileFormatter: ProfileFormatter
    private val profileImagePicker: ProfileImagePicker
    private val profileNavigator: ProfileNavigator
    private val profileErrorHandler: ProfileErrorHandler
    private val profileValidator: ProfileValidator
    private val profileSettings: ProfileSettings
    private val profileDialogs: ProfileDialogs
    private val viewModel: EditProfileViewModel
    /**
     * The sixteen view delegates below line up, in declaration order, with the sixteen KProperty
     * references in delegatedProperties, from toolbar at index 0 to editProfileErrorPersistent at
     * index 15.
     */
    private val toolbarDelegate: ReadOnlyProperty<EditProfileFragment, Toolbar>
    private val scrollViewDelegate: ReadOnlyProperty<EditProfileFragment, ScrollView>
    private val profileImageViewDelegate: ReadOnlyProperty<EditProfileFragment, SimpleDraweeView>
    private val usernameDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val locationDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val firstNameDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val lastNameDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val genderDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val birthDateDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val heightDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val weightDelegate: ReadOnlyProperty<EditProfileFragment, InputFieldView>
    private val editProfileCtaDelegate: ReadOnlyProperty<EditProfileFragment, Button>
    private val editProfileStickyCtaDelegate: ReadOnlyProperty<EditProfileFragment, Button>
    private val editProfileErrorButtonDelegate: ReadOnlyProperty<EditProfileFragment, Button>
    private val errorViewsDelegate: ReadOnlyProperty<EditProfileFragment, Group>
    private val editProfileErrorPersistentDelegate: ReadOnlyProperty<EditProfileFragment, ErrorToast>
    /**
     * The star projection hides the value type, so any reader of birthDatePicker or genderPicker
     * must cast what it gets.
     */
    private val birthDatePicker: Lazy<*>
    /**
     * Starts null and holds at most one deferred action at a time.
     */
    private var pendingAction: (() -> Unit)? = null
    private val genderPicker: Lazy<*>
    private val delayMillis: Long
    private val inputFocusListener: View.OnFocusChangeListener

    // Base64-decodes the input, reverses it and XORs every byte with the key.
    private fun decodeString(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT, and input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (index in bytes.indices) {
            // Output index i takes input byte size - 1 - i, so for four bytes decoded[0] comes
            // from bytes[3] and decoded[3] from bytes[0], each XORed with stringKey.
            decoded[index] = (bytes[bytes.size - index - 1].toInt() xor stringKey.toInt()).toByte()
        }
        // The result goes into out[0] instead of being returned, so callers must pass an array
        // with at least one slot or get ArrayIndexOutOfBoundsException.
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        // Branch counters; only their parity is checked.
        private var flowCounter = 1
        private var stringKey: Byte = 0
        /**
         * Index n is the property reference handed to the delegate getValue call for the nth
         * delegate field.
         */
        private val delegatedProperties: Array<KProperty<*>>
        private var flowState = 0

        init {
            // Runs before delegatedProperties is filled and before flowState is set below.
            initStatics()
            delegatedProperties = arrayOf(
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "scrollView", "getScrollView()Landroid/widget/ScrollView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "profileImageView", "getProfileImageView()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "username", "getUsername()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "location", "getLocation()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "firstName", "getFirstName()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "lastName", "getLastName()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "gender", "getGender()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "birthDate", "getBirthDate()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "height", "getHeight()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "weight", "getWeight()Lcom/calmevan/profile/digital/edit/view/InputFieldView;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "editProfileCta", "getEditProfileCta()Lcom/calmevan/ui/digital/button/Button;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "editProfileStickyCta", "getEditProfileStickyCta()Lcom/calmevan/ui/digital/button/Button;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "editProfileErrorButton", "getEditProfileErrorButton()Lcom/calmevan/ui/digital/button/Button;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "errorViews", "getErrorViews()Landroidx/constraintlayout/widget/Group;", 0)),
                Reflection.property1(PropertyReference1Impl(EditProfileFragment::class.java,
                    "editProfileErrorPersistent",
                    "getEditProfileErrorPersistent()Lcom/calmevan/errors/notifications/digital/toast/ErrorToast;", 0))
            )
            // With flowCounter still at 1, step is 18 and flowState becomes 18.
            val step = flowCounter + 17
            flowState = step % 128
            val parity = step % 2
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val notSecond = second.inv()
            val notFirst = first.inv()
            val notSalt = salt.inv()
            var result: Any? = null
            // The selector always evaluates to first + second.
            when (first * 495 + second * -493 + (first or notSecond) * -988 + (second or notFirst or notSalt) * 494
                    + ((first or second).inv() or ((notSalt or second).inv() or (notSecond or notFirst).inv())) * 494) {
                // For example, accessToHeight passes 225132738 and -225132725, which sum to 13 and
                // reach relayToHeight. accessScrollView passes -713944508 and 713944520, which sum
                // to 12.
                1 -> result = relayProfileSave(args)
                2 -> result = relayConvertValue(args)
                3 -> result = relayLocationChange(args)
                4 -> result = relayUsernameChange(args)
                // Case 5 only calls refreshProfile, so dispatch returns null for it.
                5 -> {
                    val fragment = args[0] as EditProfileFragment
                    val zero = 2 % 2
                    val step = flowCounter + 125
                    flowState = step % 128
                    val parity = step % 2
                    fragment.refreshProfile()
                    val nextStep = flowCounter + 75
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                6 -> result = relayErrorToast(args)
                7 -> result = relayErrorViews(args)
                8 -> result = relayEditProfileCta(args)
                9 -> result = relayBirthDateChange(args)
                10 -> result = relayEditProfileButton(args)
                11 -> result = relayFocusChange(args)
                // Case 12 returns the ScrollView held by scrollViewDelegate.
                12 -> {
                    val fragment = args[0] as EditProfileFragment
                    val zero = 2 % 2
                    val step = flowCounter + 23
                    flowState = step % 128
                    val scrollViewDelegate: ReadOnlyProperty<EditProfileFragment, ScrollView>
                    val property: KProperty<*>
                    // The delegate is scrollViewDelegate on both branches, and only the KProperty
                    // passed to getValue changes. An odd step passes index 0, the toolbar
                    // reference, and an even step passes index 1, the scrollView reference.
                    if (step % 2 != 0) {
                        scrollViewDelegate = fragment.scrollViewDelegate
                        property = delegatedProperties[0]
                    } else {
                        scrollViewDelegate = fragment.scrollViewDelegate
                        property = delegatedProperties[1]
                    }
                    result = scrollViewDelegate.getValue(fragment, property)
                    val nextStep = flowCounter + 79
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                13 -> result = relayToHeight(args)
                14 -> result = relayGenderChange(args)
                15 -> result = relayWeightChange(args)
                // Case 16 expects args as fragment, DialogInterface and a Number for the clicked
                // button. It reads flowState and writes flowCounter, the reverse of cases 5 and
                // 12, and returns null.
                16 -> {
                    val fragment = args[0] as EditProfileFragment
                    val dialog = args[1] as DialogInterface
                    val which = (args[2] as Number).toInt()
                    val zero = 2 % 2
                    val step = flowState + 99
                    flowCounter = step % 128
                    val parity = step % 2
                    onDialogClick(fragment, dialog, which)
                    val nextStep = flowCounter + 23
                    flowState = nextStep % 128
                    val nextParity = nextStep % 2
                }
                17 -> result = relayHeightChange(args)
                18 -> result = relayProfileImage(args)
                19 -> result = relayHandleError(args)
                else -> result = relayFallback(args)
            }
            return result
        }

        @JvmStatic
        fun accessErrorViews(fragment: EditProfileFragment): Group {
            val zero = 2 % 2
            val step = flowState + 41
            flowCounter = step % 128
            val parity = step % 2
            val group = fragment.getErrorViews()
            val nextStep = flowCounter + 45
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return group
        }

        @JvmStatic
        fun accessHandleUpdate(fragment: EditProfileFragment, update: ProfileUpdate,
                continuation: Continuation<in Unit>): Any? {
            val zero = 2 % 2
            val step = flowState + 125
            flowCounter = step % 128
            if (step % 2 == 0) {
                handleUpdateSuspend(fragment, update, continuation)
                throw NullPointerException()
            }
            val result = handleUpdateSuspend(fragment, update, continuation)
            val nextStep = flowCounter + 125
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        fun accessBindUser(fragment: EditProfileFragment, user: User) {
            val zero = 2 % 2
            val step = flowCounter + 109
            flowState = step % 128
            val parity = step % 2
            fragment.bindUser(user)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = flowCounter + 93
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun accessHandleEvent(fragment: EditProfileFragment, event: EditProfileEvents.Event) {
            val zero = 2 % 2
            val step = flowState + 111
            flowCounter = step % 128
            val parity = step % 2
            fragment.handleEvent(event)
            val nextStep = flowState + 23
            flowCounter = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 77 / 0
            }
        }

        @JvmStatic
        fun accessBuildProfileInput(fragment: EditProfileFragment): ProfileInput {
            val zero = 2 % 2
            val step = flowState + 69
            flowCounter = step % 128
            val parity = step % 2
            val input = fragment.buildProfileInput()
            if (parity == 0) {
                val crash = 62 / 0
            }
            val nextStep = flowCounter + 21
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return input
        }

        /**
         * Case 19 of dispatch: expects args[1] to be a Throwable and returns null when neither
         * parity check throws.
         */
        private fun relayHandleError(args: Array<Any?>): Any? {
            val fragment = args[0] as EditProfileFragment
            val error = args[1] as Throwable
            val zero = 2 % 2
            val step = flowState + 67
            flowCounter = step % 128
            val parity = step % 2
            fragment.handleError(error)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = flowCounter + 115
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun accessProfileImageView(fragment: EditProfileFragment): SimpleDraweeView {
            val zero = 2 % 2
            val step = flowCounter + 81
            flowState = step % 128
            if (step % 2 != 0) {
                fragment.getProfileImageView()
                throw NullPointerException()
            }
            return fragment.getProfileImageView()
        }

        @JvmStatic
        fun accessToHeight(fragment: EditProfileFragment, value: Double,
                unitType: Settings.UnitType): ProfileUnit.Height {
            val zero = 2 % 2
            val step = flowCounter + 45
            flowState = step % 128
            val parity = step % 2
            val height = dispatch(arrayOf<Any?>(fragment, value, unitType), 225132738, -225132725,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, fragment) as Int) as ProfileUnit.Height
            val nextStep = flowCounter + 35
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return height
        }

        @JvmStatic
        fun accessHandleState(fragment: EditProfileFragment, state: EditProfileViewModel.State,
                continuation: Continuation<in Unit>): Any? {
            val zero = 2 % 2
            val step = flowCounter + 13
            flowState = step % 128
            if (step % 2 != 0) {
                handleStateSuspend(fragment, state, continuation)
                throw NullPointerException()
            }
            val result = handleStateSuspend(fragment, state, continuation)
            val nextStep = flowCounter + 77
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return result
        }

        @JvmStatic
        fun accessHandleSaveResult(fragment: EditProfileFragment, saveResult: SaveResult,
                continuation: Continuation<in Unit>): Any? {
            val zero = 2 % 2
            val step = flowState + 111
            flowCounter = step % 128
            val parity = step % 2
            val result = handleSaveResultSuspend(fragment, saveResult, continuation)
            val nextStep = flowCounter + 67
            flowState = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 85 / 0
            }
            return result
        }

        @JvmStatic
        fun accessHandleLoading(fragment: EditProfileFragment, loading: Boolean,
                continuation: Continuation<in Unit>): Any? {
            val zero = 2 % 2
            val step = flowCounter + 119
            flowState = step % 128
            if (step % 2 != 0) {
                handleLoadingSuspend(fragment, loading, continuation)
                throw NullPointerException()
            }
            val result = handleLoadingSuspend(fragment, loading, continuation)
            val nextStep = flowCounter + 97
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return result
        }

        @JvmStatic
        fun accessResources(fragment: EditProfileFragment): Resources {
            val zero = 2 % 2
            val state = flowState
            val step = state + 23
            flowCounter = step % 128
            val parity = step % 2
            val fragmentResources = fragment.resources
            val nextStep = state + 101
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            return fragmentResources
        }

        @JvmStatic
        fun accessScrollView(fragment: EditProfileFragment): ScrollView {
            val zero = 2 % 2
            val step = flowCounter + 83
            flowState = step % 128
            val parity = step % 2
            val view = dispatch(arrayOf<Any?>(fragment), -713944508, 713944520,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, fragment) as Int) as ScrollView
            val nextStep = flowCounter + 49
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return view
        }

        /**
         * Case 2 of dispatch: expects the fragment, a Number read as Double and a unit type. On an
         * odd step the conversion runs and the null dereference throws, and on an even step the
         * conversion's result is returned.
         */
        private fun relayConvertValue(args: Array<Any?>): Any? {
            val fragment = args[0] as EditProfileFragment
            val value = (args[1] as Number).toDouble()
            val unitType = args[2] as Settings.UnitType
            val zero = 2 % 2
            val step = flowCounter + 67
            flowState = step % 128
            if (step % 2 != 0) {
                fragment.convertValue(value, unitType)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return fragment.convertValue(value, unitType)
        }

        @JvmStatic
        fun accessProfileFormatter(fragment: EditProfileFragment): ProfileFormatter {
            val zero = 2 % 2
            var state = flowState
            val step = state + 7
            flowCounter = step % 128
            val parity = step % 2
            val formatter = fragment.profileFormatter
            if (parity == 0) {
                val crash = 71 / 0
            }
            state++
            flowCounter = state % 128
            val nextParity = state % 2
            return formatter
        }
    }
}
