/*
 * Routes the Hestia device screens. Full screens (landing, settings, developer) go through the
 * injected HestiaScreenNavigator. Onboarding, pairing help and alert dialogs are shown on the
 * activity's supportFragmentManager under a tag, and the dismiss methods find them again by the
 * same tag. Landing and onboarding go through the static dispatch, which gets its arguments packed
 * into an Array<Any> and picks the branch from its first two ints. The companion counters are
 * shared by all instances and updated on each call.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.modal.AlertModalConfiguration

/**
 * Holds no navigation state of its own: every screen change goes either to navigator or to a
 * dialog shown through activity's supportFragmentManager.
 */
class HestiaNavigator @Injected constructor(
  private val navigator: HestiaScreenNavigator,
  private val activity: FragmentActivity,
) {

    companion object {
        // Counters that only feed the opaque branch conditions below.
        private var counterA = 0

        /**
         * Both counters stay within 0..127, because each write takes a non-negative sum modulo
         * 128.
         */
        private var counterB = 1

        init {
            // When the class loads, counterA is 0, so i is 119. counterB becomes 119, and because
            // 119 is odd the when takes no branch.
            val i = counterA + 119
            counterB = i % 128
            when {
                i % 2 == 0 -> throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reached only from dispatch when its selector is 1. os must hold the navigator, the
         * CompanionDevice and the Boolean flag in that order, as onboardDevice packs them. A
         * one-element array would fail at os[1] with an index error.
         */
        private fun showOnboarding(os: Array<Any>): Any? {
            val bearing = os[0] as HestiaNavigator

            val device = os[1] as CompanionDevice

            val flag = os[2] as Boolean

            val i = 2 % 2
            val i3 = counterA + 59
            counterB = i3 % 128
            when {
                i3 % 2 == 0 -> {
                    HestiaOnboardingFragment.create(device, flag)
                        .show(
                            bearing.activity.supportFragmentManager,
                            FragmentTags.tagOf(
                                HestiaOnboardingFragment::class
                            )
                        )

                    throw NullPointerException()
                }
                else -> HestiaOnboardingFragment
                    .create(device, flag)
                    .show(
                        bearing.activity.supportFragmentManager,
                        FragmentTags.tagOf(
                            HestiaOnboardingFragment::class
                        )
                    )
            }
            return null
        }

        /**
         * The i2 terms cancel out of the selector, even with Int overflow wrapping, so the
         * identity hash that callers pass never changes the branch. Example: dispatchSelf passes
         * -1447108718 and 1447108718, whose sum is 0, so landing opens. onboardDevice passes
         * -1982434592 and 1982434593, whose sum is 1, so onboarding is shown.
         */
        @JvmStatic
        fun dispatch(os: Array<Any>, i: Int, i1: Int, i2: Int): Any? {
            val notI = i.inv()
            val notI1 = i1.inv()
            val both = (notI or notI1).inv()
            var o1: Any? =
                null

            // The expression evaluates to i + i1: 1 shows onboarding, anything else opens the landing screen.
            when {
                (i * -445 + i1 * -445 + ((i2.inv() or notI1).inv() or both) * 446 + ((i or notI1 or i2).inv() or (i1 or notI).inv()) * 446 + both * 446) != 1 -> {
                    // The landing path reads only os[0], so the one-element array from
                    // dispatchSelf is enough here.
                    val bearing = (os[0] as HestiaNavigator)

                    val i3 = 2 % 2

                    bearing.navigator.replaceFragment(HestiaLandingFragment())

                    val i4 = counterA + 123

                    counterB = i4 % 128

                    val i5 = i4 % 2

                }
                else -> o1 =
                    showOnboarding(os)
            }

            // Null on the landing path and also from showOnboarding, which returns null, so
            // callers here discard it.
            return o1
        }
    }

    /**
     * Opens the landing screen through dispatch. System.identityHashCode is called by reflection,
     * which is why the four reflection exceptions are declared, and its value has no effect on the
     * chosen branch.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    fun dispatchSelf() {
        dispatch(
            arrayOf<Any>(this),
            -1447108718,
            1447108718,
            (Class.forName("java.lang.System").getMethod(
                "identityHashCode",
                java.lang.Object::class.java
            ).invoke(
                null,
                this
            ) as Int)
        )
    }

    /**
     * Shows the onboarding dialog built by HestiaOnboardingFragment.create from device and flag.
     * The order this, device, flag is the order in which showOnboarding casts the elements by
     * index.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    fun onboardDevice(
        device: CompanionDevice,
        flag: Boolean
    ) {
        dispatch(
            arrayOf<Any>(this, device, flag),
            -1982434592,
            1982434593,
            (Class.forName("java.lang.System").getMethod(
                "identityHashCode",
                java.lang.Object::class.java
            ).invoke(
                null,
                this
            ) as Int)
        )
    }

    fun showDevSettings() {
        val i = 2 % 2

        // The developer screen, like settings and landing, goes through navigator.replaceFragment
        // with a new fragment instance on each call.
        navigator.replaceFragment(HestiaDevFragment())

        val i2 = counterB + 89

        counterA = i2 % 128

        when {
            i2 % 2 != 0 -> throw ArithmeticException("/ by zero")

        }

    }

    fun showPairingHelp() {
        val i = 2 % 2

        val i2 = counterB + 51

        counterA = i2 % 128

        val i4 = i2 % 2

        // Shown as a dialog under the tag FragmentTags.tagOf gives for this class.
        // dismissPairingHelp must build the tag the same way to find it.
        HestiaPairingHelpFragment.newInstance().show(
            activity.supportFragmentManager,
            FragmentTags.tagOf(
                HestiaPairingHelpFragment::class
            )
        )

        val i3 = counterB + 69

        counterA = i3 % 128

        when {
            i3 % 2 != 0 -> throw NullPointerException()

        }

    }

    fun dismissPairingHelp() {
        val i = 2 % 2

        // Looks the dialog up by the same class tag that showPairingHelp uses. A null result means
        // none is attached, and nothing is dismissed.
        val fragment: ModalFragment? = ModalLookup.findModal(
            activity.supportFragmentManager,
            FragmentTags.tagOf(
                HestiaPairingHelpFragment::class
            )
        )
        if (fragment != null) {
            val i4 = counterB + 23

            counterA = i4 % 128

            val i5 = i4 % 2

            fragment.dismiss()

            when {
                i5 != 0 -> throw NullPointerException()

            }
        }

        val i2 = counterA + 25

        counterB = i2 % 128

        when {
            i2 % 2 == 0 -> throw NullPointerException()

        }

    }

    fun dismissOnboarding() {
        val i = 2 % 2

        val i3 = counterA + 11

        counterB = i3 % 128

        when {
            i3 % 2 != 0 -> {
                // Uses the onboarding class tag, the same one showOnboarding shows the dialog
                // under, so that dialog is the one found.
                val fragment: ModalFragment? = ModalLookup.findModal(
                    activity.supportFragmentManager,
                    FragmentTags.tagOf(
                        HestiaOnboardingFragment::class
                    )
                )
                if (fragment != null) {
                    val i4 = counterA + 73

                    counterB = i4 % 128

                    val i5 = i4 % 2

                    fragment.dismiss()

                    when {
                        i5 == 0 -> throw NullPointerException()

                    }
                }
            }

            else -> {
                ModalLookup.findModal(
                    activity.supportFragmentManager,
                    FragmentTags.tagOf(
                        HestiaOnboardingFragment::class
                    )
                )
                throw NullPointerException()
            }
        }

    }

    fun showSettings() {
        val i = 2 % 2

        navigator.replaceFragment(HestiaSettingsFragment())

        val i2 = counterB + 125

        counterA = i2 % 128

        when {
            i2 % 2 != 0 -> throw NullPointerException()

        }

    }

    fun popBackStack() {
        val i = 2 % 2

        val i3 = counterA + 39

        counterB = i3 % 128

        val i5 = i3 % 2

        // Back navigation is left entirely to navigator. This class keeps no stack of its own.
        navigator.popBackStack()

        val i4 = counterB + 3

        counterA = i4 % 128

        when {
            i4 % 2 != 0 -> throw ArithmeticException("/ by zero")

        }

    }

    fun resetTransition() {
        val i = 2 % 2

        val i3 = counterA + 29

        counterB = i3 % 128

        when {
            i3 % 2 == 0 -> {
                // reset is called with null on both branches. What null means is up to the
                // navigator.
                navigator.reset(null)
                throw NullPointerException()
            }

            else -> navigator.reset(null)
        }

    }

    /**
     * Alerts use the fixed tag settings_modal rather than a class tag, so none of the dismiss
     * methods here looks them up.
     */
    fun showAlert(config: AlertModalConfiguration) {
        val i = 2 % 2

        val i2 = counterB + 73

        counterA = i2 % 128

        when {
            i2 % 2 != 0 -> {
                com.calmevan.ui.digital.modal.AlertModal.newInstance(
                    config
                ).show(activity.supportFragmentManager, "settings_modal")
                throw NullPointerException()
            }

            else -> com.calmevan.ui.digital.modal.AlertModal.newInstance(
                config
            ).show(activity.supportFragmentManager, "settings_modal")
        }

        val i3 = counterA + 101

        counterB = i3 % 128

        val i4 = i3 % 2

    }
}
