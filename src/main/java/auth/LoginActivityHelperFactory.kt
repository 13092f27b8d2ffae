/*
 * Builds LoginActivityHelper objects, each around the FragmentActivity that the injected provider
 * returns at the moment of the call. get delegates to provideHelper, which asks the provider and
 * passes the activity to the static newHelper. create only wraps a provider in a new factory. Each
 * step also advances the companion counters primary and secondary, which every instance shares and
 * which stay in 0 to 127 through modulo 128.
 */
package auth

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

class LoginActivityHelperFactory(
    private val activityProvider: Provider<FragmentActivity>,
) : ValueSupplier<LoginActivityHelper> {

    override fun get(): LoginActivityHelper {
        val hi = primary + 13
        secondary = hi % 128
        val helper: LoginActivityHelper
        if (hi % 2 == 0) {
            helper = provideHelper()
            val quotient = 76 / 0
        } else {
            helper = provideHelper()
        }
        val next = primary + 15
        secondary = next % 128
        val parity = next % 2
        return helper
    }

    fun provideHelper(): LoginActivityHelper {
        val hi = secondary + 95
        primary = hi % 128
        val helper: LoginActivityHelper
        if (hi % 2 != 0) {
            // The provider is queried on each call rather than once at construction, so a helper
            // wraps whichever activity the provider returns now.
            helper = newHelper(activityProvider.get())
            val missing: Array<Any>? = null
            missing!!.size
        } else {
            helper = newHelper(activityProvider.get())
        }
        val next = secondary + 3
        primary = next % 128
        if (next % 2 != 0) {
            val quotient = 14 / 0
            return helper
        }
        return helper
    }

    companion object {
        private var primary = 0
        private var secondary = 1

        @JvmStatic
        fun create(provider: Provider<FragmentActivity>): LoginActivityHelperFactory {
            val factory = LoginActivityHelperFactory(provider)
            val hi = primary + 29
            secondary = hi % 128
            val parity = hi % 2
            return factory
        }

        @JvmStatic
        fun newHelper(activity: FragmentActivity): LoginActivityHelper {
            val helper = LoginActivityHelper(activity)
            val hi = secondary + 45
            primary = hi % 128
            val parity = hi % 2
            return helper
        }
    }
}
