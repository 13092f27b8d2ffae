package o

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.DatePicker
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda11`
import com.calmevan.profile.digital.edit.`EditProfileFragmentDelegate$$ExternalSyntheticLambda2`
import com.calmevan.profile.digital.edit.util.ProfileUnit
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.raltabex.dto.Gender
import com.raltabex.dto.Settings
import com.raltabex.dto.User
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import org.joda.time.LocalDate

/**
 * Edit-profile delegate: fills the profile inputs from a User, binds click and navigation
 * listeners, and builds the birthday and gender pickers.
 */
class WorkManagerInitializer : substringBeforeLast() {
    private val getCallingPid: Resources
    private val readMicros: visitReceiverParameterDescriptor
    private val OverwritingInputMerger: setSkipPrevDrawableResId
    private val hasIncline: KotshiPolarisTagJsonAdapter
    private val ChannelKtcollect1: noNewExchangesOnConnection
    private val getDefaultLineOffsetTransition: LowPrioritySearchTimeout
    private val printStackTrace: ReadOnlyProperty<*, *>
    private val LocationPuck3DCreator: ReadOnlyProperty<*, *>
    private val localizeLabels: ReadOnlyProperty<*, *>
    private val accessconstructMessage: ReadOnlyProperty<*, *>
    /**
     * Stays null until findIgnoreUnknownProperties(Boolean) runs, and the companion
     * setIconSize(Array) dereferences it with !!, so that setter must run first.
     */
    private var SubSequence: (() -> Unit)? = null
    private val readMillis: Lazy<*>
    private val registerStringToReplace: View.OnFocusChangeListener

    class ProtoBufTypeBuilder {
        companion object {
            private var accessgetALLcp = 1

            @JvmField
            val setIconSize: EnumEntries<Gender> = Gender.entries
            private var ProtoBufTypeBuilder = 0

            init {
                val counter = accessgetALLcp + 37
                ProtoBufTypeBuilder = counter % 128
                val parity = counter % 2
            }
        }
    }

    private class EnabledAction(private val initializer: WorkManagerInitializer) : () -> Unit {
        override fun invoke() {
            val ignored = 2 % 2
            val counter = primaryCounter + 111
            secondaryCounter = counter % 128
            val parity = counter % 2
            BuiltInFictitiousFunctionClassFactory()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        fun BuiltInFictitiousFunctionClassFactory() {
            val ignored = 2 % 2
            val counter = secondaryCounter + 87
            primaryCounter = counter % 128
            if (counter % 2 == 0) {
                WorkManagerInitializer.ChannelKtcollect1(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
                val crash = 70 / 0
            } else {
                WorkManagerInitializer.ChannelKtcollect1(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
            }
            val next = secondaryCounter + 55
            primaryCounter = next % 128
            if (next % 2 == 0) {
                val crash = 79 / 0
            }
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    private class DisabledAction(private val initializer: WorkManagerInitializer) : () -> Unit {
        override fun invoke() {
            val ignored = 2 % 2
            val counter = primaryCounter + 1
            secondaryCounter = counter % 128
            val parity = counter % 2
            ProtoBufTypeBuilder()
            if (parity != 0) {
                val crash = 46 / 0
            }
            val next = primaryCounter + 29
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                val crash = 17 / 0
            }
        }

        fun ProtoBufTypeBuilder() {
            val ignored = 2 % 2
            val counter = secondaryCounter + 35
            primaryCounter = counter % 128
            if (counter % 2 == 0) {
                WorkManagerInitializer.findIgnoreUnknownProperties(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
                val crash = 67 / 0
            } else {
                WorkManagerInitializer.findIgnoreUnknownProperties(initializer)
                    .BuiltInFictitiousFunctionClassFactory()
            }
            val next = primaryCounter + 45
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Picks which action the companion setIconSize(Array) will invoke. Each call replaces the
     * previous action.
     */
    private fun findIgnoreUnknownProperties(enabled: Boolean) {
        val ignored = 2 % 2
        val action: () -> Unit
        if (enabled) {
            action = EnabledAction(this)
            val counter = HttpsURLConnectionExtension2 + 3
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
        } else {
            action = DisabledAction(this)
        }
        SubSequence = action
        val counter = HttpsURLConnectionExtension1 + 49
        HttpsURLConnectionExtension2 = counter % 128
        val parity = counter % 2
    }

    /**
     * The array passed on must keep the order this, then user, because the receiving side reads
     * args[0] as the delegate and args[1] as the User.
     */
    private fun accessgetALLcp(user: User) {
        val ignored = 2 % 2
        setIconSize(
            arrayOf<Any?>(this, user), -457191592, 457191596,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        OverwritingInputMerger().setOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda2`(this))
        val counter = HttpsURLConnectionExtension1 + 67
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * When hasIncline equals the findIgnoreUnknownProperties constant, the first view is shown and
     * the second hidden, whatever the orientation.
     */
    private fun getCallingPid() {
        val ignored = 2 % 2
        if (hasIncline == KotshiPolarisTagJsonAdapter.findIgnoreUnknownProperties) {
            publishInstallAsync.showView(OverwritingInputMerger())
            publishInstallAsync.hideView(getPurchaseDetailsMap())
            val counter = HttpsURLConnectionExtension2 + 71
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
        } else {
            val orientation = getCallingPid.configuration.orientation
            var portrait = true
            // Orientation values other than 1 (portrait), including undefined, are treated as
            // landscape.
            if (orientation != 1) {
                portrait = false
            }
            // Only one of the two buttons is shown, depending on the orientation.
            publishInstallAsync.setViewVisible(OverwritingInputMerger(), !portrait)
            publishInstallAsync.setViewVisible(getPurchaseDetailsMap(), portrait)
        }
        val counter = HttpsURLConnectionExtension1 + 59
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun localizeLabels() {
        val ignored = 2 % 2
        readMillis().setNavigationOnClickListener(`EditProfileFragmentDelegate$$ExternalSyntheticLambda11`(this))
        val counter = HttpsURLConnectionExtension1 + 3
        HttpsURLConnectionExtension2 = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A null gender returns null. Otherwise the WhenMappings entry for the gender's ordinal
     * decides between the gender's own string and null, and an unlisted entry throws
     * NoWhenBranchMatchedException.
     */
    private fun setIconSize(gender: Gender?): String? {
        val ignored = 2 % 2
        val mapped: Int
        if (gender == null) {
            val counter = HttpsURLConnectionExtension2 + 79
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
            mapped = -1
        } else {
            mapped = WhenMappings.setIconSize[gender.ordinal]
        }
        val result: String?
        if (mapped != -1) {
            if (mapped != 1) {
                var counter = HttpsURLConnectionExtension2
                val next = counter + 23
                HttpsURLConnectionExtension1 = next % 128
                if (if (next % 2 != 0) mapped != 3 else mapped != 2) {
                    counter += 7
                    HttpsURLConnectionExtension1 = counter % 128
                    if (if (counter % 2 != 0) mapped != 5 else mapped != 3) {
                        if (mapped != 4) {
                            throw NoWhenBranchMatchedException()
                        }
                        result = null
                    } else {
                        result = gender!!.gender
                    }
                } else {
                    result = gender!!.gender
                }
            } else {
                result = gender!!.gender
            }
        } else {
            result = null
        }
        val counter = HttpsURLConnectionExtension2 + 13
        HttpsURLConnectionExtension1 = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Null in, null out. A date is turned into midnight at the start of that day in the default
     * time zone before it is formatted.
     */
    private fun findIgnoreUnknownProperties(date: LocalDate?): String? {
        val ignored = 2 % 2
        val first = HttpsURLConnectionExtension2 + 125
        var counter = first % 128
        HttpsURLConnectionExtension1 = counter
        if (first % 2 != 0) {
            val crash = 47 / 0
            if (date != null) {
                counter += 33
                HttpsURLConnectionExtension2 = counter % 128
                val parity = counter % 2
                return OverwritingInputMerger.buildTransitiondefault(date.toDateTimeAtStartOfDay())
            }
        } else if (date != null) {
            counter += 33
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            return OverwritingInputMerger.buildTransitiondefault(date.toDateTimeAtStartOfDay())
        }
        counter += 27
        HttpsURLConnectionExtension2 = counter % 128
        val parity = counter % 2
        return null
    }

    /**
     * Builds the birthday picker, opened at the user's birthday or at today's date when none is
     * set.
     */
    private fun createBirthdayPickerDialog(user: User): DatePickerDialog {
        val ignored = 2 % 2
        val content = getMessageContent(this)
        val defaultLineOffsetTransition = this.getDefaultLineOffsetTransition
        // The listener object is handed over before the dialog is built, so it is in place before
        // any date can be picked.
        LowPrioritySearchTimeout.accessgetALLcp(
            arrayOf<Any?>(defaultLineOffsetTransition), -924918519, 924918521,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, defaultLineOffsetTransition) as Int
        )
        var birthday = user.birthday
        if (birthday == null) {
            val counter = HttpsURLConnectionExtension2 + 19
            HttpsURLConnectionExtension1 = counter % 128
            val parity = counter % 2
            // A missing birthday opens the picker on today rather than failing on the null.
            birthday = LocalDate.now()
        }
        val context: Context = (setIconSize(
            arrayOf<Any?>(this), 1506731542, -1506731527,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as InputFieldView).context
        val theme = GeoJsonSourceUtilsExternalSyntheticLambda1.getPurchaseDetailsMap.EditProfile_DatePicker_Dialog
        // Never null at this point, because a missing birthday was replaced with today above.
        val year = birthday!!.year
        val monthOfYear = birthday.monthOfYear
        val dayOfMonth = birthday.dayOfMonth
        // Joda months start at 1, DatePickerDialog months at 0.
        val dialog = DatePickerDialog(context, theme, content, year, monthOfYear - 1, dayOfMonth)
        // A birthday cannot be later than today: maxDate is today's midnight in epoch
        // milliseconds, and the picker compares whole days.
        dialog.datePicker.maxDate = LocalDate.now().toDate().time
        val counter = HttpsURLConnectionExtension2 + 123
        HttpsURLConnectionExtension1 = counter % 128
        val parity = counter % 2
        return dialog
    }

    /**
     * Builds the gender picker with one choice preselected and a confirm button.
     */
    private fun findIgnoreUnknownProperties(user: User): computeSFixed64Size {
        val ignored = 2 % 2
        // The item listener and the confirm listener share one ObjectRef, so a tapped choice is
        // what the confirm button later reads.
        val ref = Ref.ObjectRef<Gender?>()
        ref.element = user.gender
        // The preselected index is the user's gender's position in Gender.entries. A null gender
        // gives -1.
        val size: computeSFixed64Size = computeSFixed64Size(
            accessconstructMessage().context,
            GeoJsonSourceUtilsExternalSyntheticLambda1.getPurchaseDetailsMap.EditProfile_GenderPicker_Dialog
        )
            .setSingleChoiceItems(
                setIconSize(
                    arrayOf<Any?>(this), -663358138, 663358144,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                ) as Array<String>,
                (WorkManagerInitializer.ProtoBufTypeBuilder.setIconSize as List<Gender?>).indexOf(ref.element),
                digitOf(ref)
            )
            .ProtoBufTypeBuilder(GeoJsonSourceUtilsExternalSyntheticLambda1.accessgetALLcp.edit_profile_hint_gender)
            .setPositiveButton(
                GeoJsonSourceUtilsExternalSyntheticLambda1.accessgetALLcp.edit_profile_gender_cta,
                accessgetFollowLinks(this, ref)
            )
        val counter = HttpsURLConnectionExtension2 + 91
        HttpsURLConnectionExtension1 = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    companion object {
        private var HttpsURLConnectionExtension2 = 1
        private var HttpsURLConnectionExtension1 = 0

        /**
         * Converts the stored weight to a ProfileUnit using the user's weight unit setting and
         * passes it to readMicros.
         */
        @JvmStatic
        private fun onWeightClicked(initializer: WorkManagerInitializer, user: User, settings: Settings, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 5
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 == 0) {
                initializer.readMicros.accessgetALLcp(
                    initializer.BuiltInFictitiousFunctionClassFactory(user.weight, settings.weightUnit) as ProfileUnit
                )
                val next = HttpsURLConnectionExtension1 + 41
                HttpsURLConnectionExtension2 = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            initializer.readMicros.accessgetALLcp(
                initializer.BuiltInFictitiousFunctionClassFactory(user.weight, settings.weightUnit) as ProfileUnit
            )
            throw NullPointerException()
        }

        @JvmStatic
        private fun onGenderClicked(initializer: WorkManagerInitializer, user: User, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 47
            HttpsURLConnectionExtension2 = counter % 128
            if (counter % 2 == 0) {
                // A new gender picker is built from the current user on every click, so it always
                // opens on the user's current gender.
                initializer.findIgnoreUnknownProperties(user).BuiltInFictitiousFunctionClassFactory()
                val crash = 19 / 0
            } else {
                initializer.findIgnoreUnknownProperties(user).BuiltInFictitiousFunctionClassFactory()
            }
            val next = HttpsURLConnectionExtension1 + 85
            HttpsURLConnectionExtension2 = next % 128
            val parity = next % 2
        }

        @JvmStatic
        private fun onBirthdayClicked(initializer: WorkManagerInitializer, user: User, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                // A new dialog is created on each click, so the picker always starts at the user's
                // current birthday.
                initializer.createBirthdayPickerDialog(user).show()
                val crash = 22 / 0
            } else {
                initializer.createBirthdayPickerDialog(user).show()
            }
        }

        @JvmStatic
        private fun onNavigationClicked(initializer: WorkManagerInitializer, view: View?) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 25
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            // Runs when the toolbar navigation icon set up in localizeLabels is tapped.
            initializer.readMicros()
            val next = HttpsURLConnectionExtension2 + 81
            HttpsURLConnectionExtension1 = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        private fun setIconSize(args: Array<Any?>): Any? {
            val initializer = args[0] as WorkManagerInitializer
            val view = args[1] as View?
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 107
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                initializer.SubSequence!!.invoke()
                throw NullPointerException()
            }
            initializer.SubSequence!!.invoke()
            val next = HttpsURLConnectionExtension1 + 85
            HttpsURLConnectionExtension2 = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun accessgetALLcp(args: Array<Any?>): Any? {
            val initializer = args[0] as WorkManagerInitializer
            val user = args[1] as User
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension1 + 69
            HttpsURLConnectionExtension2 = counter % 128
            val parity = counter % 2
            // Text fields receive the values as they are, so a null value from the User is passed
            // straight to setText.
            initializer.printStackTrace().ProtoBufTypeBuilder(user.imageUrl)
            (setIconSize(
                arrayOf<Any?>(initializer), 2017212355, -2017212337,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, initializer) as Int
            ) as InputFieldView).setText(user.username)
            initializer.LocationPuck3DCreator().setText(user.location)
            initializer.registerStringToReplace().setText(user.firstName)
            initializer.scheduleImpl().setText(user.lastName)
            val next = HttpsURLConnectionExtension2 + 31
            HttpsURLConnectionExtension1 = next % 128
            if (next % 2 != 0) {
                val crash = 47 / 0
            }
            return null
        }

        /**
         * DatePickerDialog reports month from 0 (January) to 11. It is forwarded unchanged, so the
         * receiver gets the 0-based month.
         */
        @JvmStatic
        private fun onBirthdaySelected(
            initializer: WorkManagerInitializer,
            picker: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            val ignored = 2 % 2
            val counter = HttpsURLConnectionExtension2 + 63
            HttpsURLConnectionExtension1 = counter % 128
            if (counter % 2 != 0) {
                initializer.getDefaultLineOffsetTransition.ProtoBufTypeBuilder(year, month, dayOfMonth)
                throw NullPointerException()
            }
            initializer.getDefaultLineOffsetTransition.ProtoBufTypeBuilder(year, month, dayOfMonth)
            val next = HttpsURLConnectionExtension2 + 51
            HttpsURLConnectionExtension1 = next % 128
            if (next % 2 != 0) {
                val crash = 30 / 0
            }
        }
    }
}
