package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider

/**
 * Factory that builds an [ActivityHelper].
 */
class VersionsProvider(private val activityProvider: Provider<FragmentActivity>) : dagger.internal.Factory<ActivityHelper> {
    /**
     * Creates a new instance of [ActivityHelper] using the [FragmentActivity]
     * provided by [activityProvider].
     */
    override fun get(): ActivityHelper = create()

    /**
     * Creates an [ActivityHelper] for the activity supplied by [activityProvider].
     */
    fun create(): ActivityHelper = createVersions(activityProvider.get())

    /**
     * newInstance only stores the provider; activityProvider.get() waits until get() or create(),
     * and each call builds a new ActivityHelper for whatever activity the provider returns then.
     */
    companion object {
        /**
         * Creates a VersionsProvider with the provided activity provider.
         */
        @JvmStatic
        fun newInstance(activityProvider: Provider<FragmentActivity>): VersionsProvider = VersionsProvider(activityProvider)

        /**
         * Static function creating an [ActivityHelper] object for the given activity.
         */
        @JvmStatic
        fun createVersions(activity: FragmentActivity): ActivityHelper = ActivityHelper(activity)
    }
}
