/*
 * Builds a FragmentActivityWrapper around the activity supplied by the given Provider. get
 * delegates to createWrapper, which fetches the activity from the provider on every call and hands
 * it to provide, so each call constructs a new wrapper.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import dagger.internal.Factory

@Suppress("unused")
public class FragmentActivityWrapperProvider(
    private val activityProvider: Provider<FragmentActivity>,
) : Factory<FragmentActivityWrapper> {

    override fun get(): FragmentActivityWrapper = createWrapper()

    companion object {
        @JvmStatic
        public fun newInstance(
            activityProvider: Provider<FragmentActivity>,
        ): FragmentActivityWrapperProvider = FragmentActivityWrapperProvider(activityProvider)

        @JvmStatic
        public fun provide(activity: FragmentActivity): FragmentActivityWrapper =
            FragmentActivityWrapper(activity)
    }

    public fun createWrapper(): FragmentActivityWrapper = provide(activityProvider.get())
}
