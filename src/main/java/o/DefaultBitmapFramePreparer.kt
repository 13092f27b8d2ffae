/*
 * Shows fragments inside the child manager of the activity's HomeNavFragment while tracking their
 * tags on a stack, and acts as a factory that turns a provided ScreenStateViewModel into
 * prepareFrames. show either clears the stack and adds one fresh fragment, or swaps out the top
 * fragment and reuses a fragment that already has the tag when it can.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.navigation.HomeNavFragment
import java.util.Stack
import javax.inject.Provider
import javax.inject.Inject

class DefaultBitmapFramePreparer(
        private val provider: Provider<ScreenStateViewModel>
) : dagger.internal.Factory<Any> {

    /**
     * Asks the provider again on every call.
     */
    override fun get(): Any {
        return createFrames()
    }

    fun createFrames(): prepareFrames {
        return frameOf(provider.get())
    }

    class FrameDecodeRunnable @Inject constructor(
            private val activity: FragmentActivity,
            private val serializer: modifyCollectionLikeSerializer
    ) {
        // Tags of the fragments added to the home container, most recent on top
        private val tags = Stack<String>()

        fun show(newFragmentLambda: () -> Fragment, newTag: String) {
            val childFragmentManager = findHomeChildManager() ?: return
            val transaction = childFragmentManager.INotificationSideChannel().cancel(
                getRoute.cancel.nav_default_enter_anim,
                getRoute.cancel.nav_default_exit_anim,
                getRoute.cancel.nav_default_pop_enter_anim,
                getRoute.cancel.nav_default_pop_exit_anim
            )

            // Starts fresh when nothing is tracked, or when the serializer flag holds and newTag
            // is not tracked; e.g. tags [a, b] with new tag c and the flag true ends as [c].
            if (tags.isEmpty() || (removeSetterlessGetters.valueOf(serializer) && !tags.contains(newTag))) {
                tags.clear()
                val newFragment = newFragmentLambda()
                // The push runs inside the values lambda, so tags changes only when that lambda is
                // run.
                transaction.INotificationSideChannel(containerId, newFragment, newTag)
                        .values { tags.push(newTag) }
                        .values(newFragment)
                        .INotificationSideChannel()
            } else {
                // With two or more tags the top one is popped, but a lone tag is only peeked so
                // the stack is never emptied; e.g. [a] with newTag x becomes [a, x].
                val currentFragment = when {
                    (tags.size > 1) -> childFragmentManager.findFragmentByTag(tags.pop())
                    else -> childFragmentManager.findFragmentByTag(tags.peek())
                }

                if (currentFragment != null) {
                    transaction.cancel(currentFragment)
                }

                val existingFragment = childFragmentManager.findFragmentByTag(newTag)
                // A new fragment is built when none holds newTag or when the chained call on the
                // existing one returns null.
                if (existingFragment == null || transaction.INotificationSideChannel(existingFragment).values(existingFragment) == null) {
                    val fragment = newFragmentLambda()
                    transaction.cancel(containerId, fragment, newTag).values(fragment)
                }

                transaction.values { tags.push(newTag) }.INotificationSideChannel()
            }
        }

        /**
         * Returns null when no HomeNavFragment is present, which makes show do nothing.
         */
        fun findHomeChildManager(): setClassName? {
            return activity.getSupportFragmentManager().write().firstOrNull { it is HomeNavFragment }?.getChildFragmentManager()
        }

        companion object {
            private val containerId = splitAppEventParameters.cancel.native_fragment_holder

            const val MAX_TAGS = 8
        }

    }

    companion object Factory {
        @JvmStatic
        fun create(provider: Provider<ScreenStateViewModel>): DefaultBitmapFramePreparer {
            return DefaultBitmapFramePreparer(provider)
        }

        @JvmStatic
        fun frameOf(viewModel: ScreenStateViewModel): prepareFrames {
            return prepareFrames(viewModel)
        }
    }
}
