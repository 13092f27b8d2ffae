/*
 * Builds a LegalDialogNavigator from a provided FragmentActivity. get and createCall ask the
 * provider for an activity on every call and return a new navigator each time; nothing is cached.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

class LegalDialogNavigatorFactory(
    private val activityProvider: Provider<FragmentActivity>
) : dagger.internal.Factory<Any> {
    override fun get(): LegalDialogNavigator {
        return createCall()
    }

    fun createCall(): LegalDialogNavigator {
        return of(activityProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(activityProvider: Provider<FragmentActivity>): LegalDialogNavigatorFactory {
            return LegalDialogNavigatorFactory(activityProvider)
        }

        @JvmStatic
        fun of(activity: FragmentActivity): LegalDialogNavigator {
            return LegalDialogNavigator(activity)
        }
    }
}
