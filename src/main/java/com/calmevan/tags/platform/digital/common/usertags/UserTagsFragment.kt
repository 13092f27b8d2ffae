package com.calmevan.tags.platform.digital.common.usertags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.R
import shared.UserTagsFragmentDelegate
import common.toBundle

/**
 * Fragment hosting the user tags view. See [UserTagsFragmentDelegate] for more details
 *
 * @see UserTagsFragmentDelegate
 */
class UserTagsFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var fragmentDelegate: UserTagsFragmentDelegate

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_user_tags, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the delegate receives the inflated layout together with this
        // fragment.
        fragmentDelegate.attach(view, this)
    }

    companion object {
        /**
         * Creates a new [UserTagsFragment] whose arguments hold a [UserTagsParameter]
         * built from the given strings.
         *
         * @return a [UserTagsFragment] instance
         */
        fun newInstance(firstArgument: String, secondArgument: String) =
            UserTagsFragment().apply {
                // Stored as fragment arguments, so the parameter is kept and handed back when the
                // system recreates the fragment.
                arguments = UserTagsParameter(firstArgument, secondArgument).toBundle()
            }
    }
}
