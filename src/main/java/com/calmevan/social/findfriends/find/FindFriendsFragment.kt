/*
 * Hosts the find-friends screen: it inflates the find_friends layout, then hands a view wrapper, a
 * lazily built adapter and the fragment itself to the injected FindFriendsDelegate. newInstance
 * attaches a FindFriendsViewModelParameter built from its two arguments. The injected delegate and
 * systemResources must be set before onViewCreated, because binding reads cleaner, and building
 * cleaner uses both of them.
 */
package com.calmevan.social.findfriends.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.FindFriendsDelegate
import o.FindFriendsFragmentAdapter
import o.FindFriendsViewImpl
import o.R
import o.SystemResources
import javax.inject.Inject
import o.withViewModelParameter

/**
 * The Find Friends fragment
 */
class FindFriendsFragment : DaggerViewHostFragment() {
    companion object {
        private var state: Int = 0
        private var stateAlt: Int = 1
        private var companionState: Int = 0
        private var companionStateAlt: Int = 1

        init {
            val next = state + 59
            stateAlt = next % 128
            val rem = next % 2
        }

        /**
         * Builds the fragment with flag and value wrapped in a FindFriendsViewModelParameter; the
         * cast expects withViewModelParameter to return the same fragment.
         */
        fun newInstance(
            flag: Boolean,
            value: String
        ): FindFriendsFragment {
            val i = 2 % 2
            val fragment = FindFriendsFragment()
                .withViewModelParameter(FindFriendsViewModelParameter(flag, value)) as FindFriendsFragment
            val next = companionStateAlt + 83
            companionState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }
    }

    @Inject
    lateinit var delegate: FindFriendsDelegate

    @Inject
    lateinit var systemResources: SystemResources

    /**
     * It is created on first access, which is the delegate.bind call in onViewCreated, and then
     * stays the same object for this fragment instance.
     */
    private val cleaner: FindFriendsFragmentAdapter by lazy { createCleaner() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, and reading cleaner here triggers createCleaner on the first call.
        delegate.bind(
            FindFriendsViewImpl(view),
            cleaner,
            this
        )
        val next = state + 83
        stateAlt = next % 128
        if (next % 2 == 0) {
            val crash = 8 / 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val i = 2 % 2
        val next = state + 17
        stateAlt = next % 128
        val layout: Int
        val attachToRoot: Boolean
        if (next % 2 == 0) {
            layout = R.layout.find_friends
            attachToRoot = true
        } else {
            layout = R.layout.find_friends
            attachToRoot = false
        }
        // Both branches choose the same layout and differ only in attachToRoot; when attachToRoot
        // is true and container is non-null, inflate returns container instead of the inflated
        // layout root.
        val view: View = inflater.inflate(layout, container, attachToRoot)
        val after = state + 15
        stateAlt = after % 128
        val rem = after % 2
        return view
    }

    private fun createCleaner(): FindFriendsFragmentAdapter {
        val i = 2 % 2
        // Uses the child fragment manager, so whatever the adapter manages through it is scoped to
        // this fragment's children rather than the activity.
        val childFragmentManager = childFragmentManager
        val created = FindFriendsFragmentAdapter(
            childFragmentManager,
            systemResources,
            delegate.adapterInput()
        )
        val next = state + 91
        stateAlt = next % 128
        val rem = next % 2
        return created
    }
}
