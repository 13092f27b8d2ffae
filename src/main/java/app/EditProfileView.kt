/*
 * Holds the views of a profile-editing screen behind read-only property delegates and exposes each
 * one through an accessor that calls the delegate's getValue with a KProperty taken from the
 * shared delegatedProperties array. Every accessor first advances the companion counters counterA
 * and counterB modulo 128. In several accessors the parity of the new value picks which array
 * index is passed. The controller and a label array are created lazily on first read. Focus
 * handling takes two steps: onFieldFocusChanged posts a DelayedFocusRunnable after
 * focusScrollDelayMs, and scrollToTop, when shouldScrollOnFocus allows, smooth-scrolls a
 * ScrollView obtained through dispatch so the focused view lands below its top.
 */
package app

import android.content.res.Resources
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.Group
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import com.calmevan.profile.digital.edit.view.InputFieldView
import com.calmevan.ui.digital.button.Button
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Extends BaseView; view references are resolved on demand through the delegates below, so each
 * accessor call goes through getValue again.
 */
class EditProfileView : BaseView {
    private val viewResources: Resources
    private val viewModel: EditProfileViewModel
    private val analyticsTracker: AnalyticsTracker
    /**
     * rootViewDelegate and scrollViewDelegate are typed Any?, so whatever they return must be cast
     * by the caller.
     */
    private val rootViewDelegate: ReadOnlyProperty<EditProfileView, Any?>
    private val scrollViewDelegate: ReadOnlyProperty<EditProfileView, Any?>
    private val firstInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val secondInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val thirdInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val fourthInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val fifthInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val sixthInputFieldDelegate: ReadOnlyProperty<EditProfileView, InputFieldView>
    private val primaryButtonDelegate: ReadOnlyProperty<EditProfileView, Button>
    private val secondaryButtonDelegate: ReadOnlyProperty<EditProfileView, Button>
    private val actionButtonDelegate: ReadOnlyProperty<EditProfileView, Button>
    private val groupDelegate: ReadOnlyProperty<EditProfileView, Group>
    private val errorToastDelegate: ReadOnlyProperty<EditProfileView, ErrorToast>
    /**
     * Read through controller(); Lazy builds the controller on the first access to value and
     * returns that same instance afterwards.
     */
    private val controllerLazy: Lazy<EditProfileController>
    private var callback: () -> Unit
    /**
     * Read through labels(); the array is built once, on the first read.
     */
    private val labelsLazy: Lazy<Array<String>>
    /**
     * Delay in milliseconds handed to Handler.postDelayed when a field gains focus.
     */
    private val focusScrollDelayMs: Long
    private val focusChangeListener: View.OnFocusChangeListener

    private fun firstInputField(): InputFieldView {
        val i = 2 % 2
        // Worked example from the initial counters (counterA 1, counterB 0): i1 = 47, so counterA
        // becomes 47, then i3 = 72, so counterB becomes 72; the counters are shared statics, so
        // the next accessor starts from these values.
        val i1 = counterB + 47
        counterA = i1 % 128
        val i2 = i1 % 2
        // delegatedProperties[5] is the KProperty handed to getValue, with this view passed as the
        // owner.
        val value = firstInputFieldDelegate.getValue(this, delegatedProperties[5])
        val i3 = counterA + 25
        counterB = i3 % 128
        val i4 = i3 % 2
        return value
    }

    private fun secondInputField(): InputFieldView {
        val i = 2 % 2
        val i1 = counterA + 85
        counterB = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, InputFieldView>
        val kProperty: KProperty<*>
        // With counterA at its initial 1, i1 is 86, which is even, so the else branch passes
        // delegatedProperties[6]; both branches use the same delegate and differ only in the
        // index.
        if (i1 % 2 != 0) {
            property = secondInputFieldDelegate
            kProperty = delegatedProperties[85]
        } else {
            property = secondInputFieldDelegate
            kProperty = delegatedProperties[6]
        }
        return property.getValue(this, kProperty)
    }

    private fun thirdInputField(): InputFieldView {
        val i = 2 % 2
        val i1 = counterA + 119
        counterB = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, InputFieldView>
        val kProperty: KProperty<*>
        if (i1 % 2 != 0) {
            property = thirdInputFieldDelegate
            kProperty = delegatedProperties[80]
        } else {
            property = thirdInputFieldDelegate
            kProperty = delegatedProperties[7]
        }
        val value = property.getValue(this, kProperty)
        // This step writes counterA from counterB, so the order of the steps decides which counter
        // the accessor leaves changed.
        val i2 = counterB + 93
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 37 / 0
        }
        return value
    }

    private fun fifthInputField(): InputFieldView {
        val i = 2 % 2
        val i1 = counterA + 29
        counterB = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, InputFieldView>
        val kProperty: KProperty<*>
        if (i1 % 2 != 0) {
            property = fifthInputFieldDelegate
            kProperty = delegatedProperties[61]
        } else {
            property = fifthInputFieldDelegate
            kProperty = delegatedProperties[9]
        }
        // Both counter steps in this accessor write counterB, so counterA is only read here, never
        // updated.
        val value = property.getValue(this, kProperty)
        val i2 = counterA + 95
        counterB = i2 % 128
        val i3 = i2 % 2
        return value
    }

    private fun sixthInputField(): InputFieldView {
        val i = 2 % 2
        val i1 = counterA + 83
        counterB = i1 % 128
        val i2 = i1 % 2
        // Reads delegatedProperties[10] with no parity choice; the counter steps around it only
        // move the shared state.
        val value = sixthInputFieldDelegate.getValue(this, delegatedProperties[10])
        val i3 = counterB + 11
        counterA = i3 % 128
        val i4 = i3 % 2
        return value
    }

    private fun primaryButton(): Button {
        val i = 2 % 2
        val i1 = counterB + 121
        counterA = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, Button>
        val kProperty: KProperty<*>
        // Starting from counterB 0, i1 = 121 is odd, so the else branch passes
        // delegatedProperties[11].
        if (i1 % 2 == 0) {
            property = primaryButtonDelegate
            kProperty = delegatedProperties[52]
        } else {
            property = primaryButtonDelegate
            kProperty = delegatedProperties[11]
        }
        return property.getValue(this, kProperty)
    }

    private fun secondaryButton(): Button {
        val i = 2 % 2
        val i1 = counterA + 121
        counterB = i1 % 128
        val i2 = i1 % 2
        // Reads delegatedProperties[12] unconditionally, with no parity choice.
        val value = secondaryButtonDelegate.getValue(this, delegatedProperties[12])
        val i3 = counterB + 21
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 11 / 0
        }
        return value
    }

    private fun group(): Group {
        val i = 2 % 2
        val i1 = counterA + 75
        counterB = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, Group>
        val kProperty: KProperty<*>
        // Odd i1 selects delegatedProperties[34] and even selects [14]; for example counterA 1
        // gives i1 76, which is even, so index 14 is used.
        if (i1 % 2 != 0) {
            property = groupDelegate
            kProperty = delegatedProperties[34]
        } else {
            property = groupDelegate
            kProperty = delegatedProperties[14]
        }
        return property.getValue(this, kProperty)
    }

    private fun errorToast(): ErrorToast {
        val i = 2 % 2
        val i1 = counterA + 71
        counterB = i1 % 128
        val property: ReadOnlyProperty<EditProfileView, ErrorToast>
        val kProperty: KProperty<*>
        // counterA 1 gives i1 72, which is even, so delegatedProperties[15] is used.
        if (i1 % 2 != 0) {
            property = errorToastDelegate
            kProperty = delegatedProperties[13]
        } else {
            property = errorToastDelegate
            kProperty = delegatedProperties[15]
        }
        return property.getValue(this, kProperty)
    }

    private fun controller(): EditProfileController {
        val i = 2 % 2
        val i1 = counterA + 55
        counterB = i1 % 128
        val i2 = i1 % 2
        // The first call runs the Lazy initializer; later calls reuse that instance.
        val value = controllerLazy.value
        val i3 = counterB + 123
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Returns the primary button while it is shown, otherwise the secondary one.
    private fun visibleButton(): Button {
        val i = 2 % 2
        val i1 = counterB + 3
        counterA = i1 % 128
        val i2 = i1 % 2
        val button: Button
        // When the primary button is visible, primaryButton() runs twice, and each call steps the
        // shared counters again.
        if (primaryButton().visibility == View.VISIBLE) {
            button = primaryButton()
            val i3 = counterA + 109
            counterB = i3 % 128
            val i4 = i3 % 2
        } else {
            button = secondaryButton()
            val i3 = counterA + 47
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 5 / 2
            }
        }
        return button
    }

    companion object {
        // Counters stepped on every call; their parity drives the branches below.
        private var counterA = 1
        private var counterB = 0
        /**
         * Shared by all instances; each accessor passes one element of this array as the KProperty
         * argument to its delegate's getValue.
         */
        internal val delegatedProperties: Array<KProperty<*>>

        @JvmStatic
        private fun fourthInputField(os: Array<Any?>): Any? {
            // Arguments arrive packed in an array: os[0] must be an EditProfileView, or the cast
            // throws ClassCastException.
            val editProfileView = os[0] as EditProfileView
            val i = 2 % 2
            val i1 = counterA + 83
            counterB = i1 % 128
            val i2 = i1 % 2
            // Reads the fourth field through delegatedProperties[8]; both counter steps in this
            // function write counterB.
            val value = editProfileView.fourthInputFieldDelegate.getValue(editProfileView, delegatedProperties[8])
            val i3 = counterA + 57
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        private fun actionButton(os: Array<Any?>): Any? {
            val editProfileView = os[0] as EditProfileView
            val i = 2 % 2
            val i1 = counterB + 45
            counterA = i1 % 128
            val property: ReadOnlyProperty<EditProfileView, Button>
            val kProperty: KProperty<*>
            // The parity of counterB + 45 picks the index: counterB 0 gives 45, which is odd, so
            // delegatedProperties[13] is used.
            if (i1 % 2 == 0) {
                property = editProfileView.actionButtonDelegate
                kProperty = delegatedProperties[86]
            } else {
                property = editProfileView.actionButtonDelegate
                kProperty = delegatedProperties[13]
            }
            return property.getValue(editProfileView, kProperty)
        }

        @JvmStatic
        private fun labels(os: Array<Any?>): Any? {
            val editProfileView = os[0] as EditProfileView
            val i = 2 % 2
            val i1 = counterA + 103
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                val value = editProfileView.labelsLazy.value
                throw NullPointerException()
            }
            // Returns the lazily built label array; the first read runs the initializer.
            return editProfileView.labelsLazy.value
        }

        // When a field gains focus, schedules scrolling it into view after a delay.
        @JvmStatic
        private fun onFieldFocusChanged(editProfileView: EditProfileView, view: View, hasFocus: Boolean) {
            val i = 2 % 2
            val i1 = counterA + 5
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // Only gaining focus schedules work, and losing focus does nothing; view.handler is
            // null while the view is not attached to a window, so this needs an attached view.
            if (hasFocus) {
                // The runnable captures both the screen and the focused view, so the view to
                // scroll to is fixed when focus arrives even though the scroll runs later.
                view.handler.postDelayed(DelayedFocusRunnable(editProfileView, view), editProfileView.focusScrollDelayMs)
                val i2 = counterB + 3
                counterA = i2 % 128
                val i3 = i2 % 2
            }
        }

        // Scrolls so the given view sits one large offset below the top of the scroll view.
        @JvmStatic
        private fun scrollToTop(os: Array<Any?>): Any? {
            val editProfileView = os[0] as EditProfileView
            // os[1] must be the focused View, whose top edge sets the scroll target.
            val view = os[1] as View
            val i = 2 % 2
            val i1 = counterB + 15
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                val shouldScroll = editProfileView.shouldScrollOnFocus()
                val i2 = 49 / 0
                if (!shouldScroll) {
                    return null
                }
            } else {
                // shouldScrollOnFocus gates the whole scroll: when it returns false the method
                // returns null without moving anything.
                if (!editProfileView.shouldScrollOnFocus()) {
                    return null
                }
            }
            // The target y is view.top minus the giant_80dp dimension in pixels, and x stays 0;
            // for example, a view whose top is 900 px with a 240 px dimension scrolls to y 660,
            // leaving the view 240 px below the visible top.
            val i2 = counterB + 97
            counterA = i2 % 128
            val i3 = i2 % 2
            (dispatch(arrayOf<Any?>(editProfileView), -713944508, 713944520,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, editProfileView) as Int) as ScrollView)
                .smoothScrollTo(0,
                    view.top - editProfileView.viewResources.getDimensionPixelSize(R.dimen.giant_80dp))
            // Returns null on every path, so callers get no result from it.
            return null
        }
    }
}
