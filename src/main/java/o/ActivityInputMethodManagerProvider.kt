/*
 * Supplies an InputMethodManager on demand. get() takes the current FragmentActivity from the
 * injected provider and passes it to the static inputMethodManager, which asks
 * ActivitySystemServiceModule for the service and runs the result through
 * ProvisionChecks.checkNotNull.
 */
package o

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.dagger.ActivitySystemServiceModule
import javax.inject.Provider

class ActivityInputMethodManagerProvider(
    private val activityProvider: Provider<FragmentActivity>
) : ObjectProvider<Any> {
    companion object {
        @kotlin.jvm.JvmStatic
        fun create(activityProvider: Provider<FragmentActivity>): ActivityInputMethodManagerProvider {
            return ActivityInputMethodManagerProvider(activityProvider)
        }


        @kotlin.jvm.JvmStatic
        fun inputMethodManager(fragmentActivity: FragmentActivity): InputMethodManager {
            return ProvisionChecks.checkNotNull(
                ActivitySystemServiceModule.getInputMethodManager(
                    fragmentActivity
                )
            )
        }
    }

    override fun get(): InputMethodManager {
        return inputMethodManager(activityProvider.get())
    }
}
