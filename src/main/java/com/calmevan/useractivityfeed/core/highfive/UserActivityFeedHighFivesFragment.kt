/*
 * A dialog fragment that inflates the high-fives layout and passes the created view, together with
 * itself, to an injected delegate. On start it sizes its window from a screen config that depends
 * on the injected platform tag. Both dependencies are lateinit and must be injected before any
 * view callback or screen-config check runs. newInstance packs the user id, the feed item
 * timestamp and the feed item type into the fragment's arguments through a parameter object.
 */
package com.calmevan.useractivityfeed.core.highfive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Provider
import org.joda.time.DateTime
import com.raltabex.dagger.support.DaggerViewHostDialogFragment as BaseFragment
import shared.FragmentDelegate
import javax.inject.Inject as Injected
import shared.PolarisTag
import shared.PolarisViewTreeObserver
import shared.R
import shared.UserActivityFeedHighFivesFragmentDelegate
import shared.ViewWrapper
import shared.applyArguments
import common.tagFor

class UserActivityFeedHighFivesFragment : BaseFragment() {

    @Injected lateinit var delegate: UserActivityFeedHighFivesFragmentDelegate
    @Injected lateinit var platformType: Provider<PolarisTag>

    /**
     * Returns the same injected delegate as the fragment's FragmentDelegate. Calling this before
     * injection throws, because delegate is lateinit.
     */
    fun createViewModelDelegate(): FragmentDelegate = delegate

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_user_activity_feed_highfives_modal, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container)

    /** The dialog's window takes the screen config: a modal floats as it is, the default fills the screen. */
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog and its window exist. If either is null, the
        // window is not resized.
        if (polarisScreenConfig() == PolarisViewTreeObserver.Default) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.onViewCreated(ViewWrapper(view), this)
    }

    /**
     * Only the home bike platform gets the modal screen config. The provider is read on every call.
     */
    fun polarisScreenConfig(): PolarisViewTreeObserver =
        if (platformType.get() == PolarisTag.HOME_BIKE) {
            PolarisViewTreeObserver.Config(isModal = true)
        } else {
            PolarisViewTreeObserver.Default
        }

    companion object {
        /**
         * Computed once when the companion is initialized. The tag getter returns that same value
         * on every read.
         */
        private val TAG = tagFor(UserActivityFeedHighFivesFragment::class)
        val tag get() = TAG

        fun newInstance(
            userId: String,
            feedItemTimestamp: DateTime,
            feedItemType: Int
        ): UserActivityFeedHighFivesFragment = UserActivityFeedHighFivesFragment().applyArguments(
            UserActivityFeedHighFivesFragmentViewModelParameter(
                userId,
                feedItemTimestamp,
                feedItemType
            )
        )
    }
}
