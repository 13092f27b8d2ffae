/*
 * On its first view creation it adds a profile overview fragment to the child back stack, carrying
 * the navigator view model's args. If the view model yields a destination screen, that screen then
 * replaces the overview as a second back stack entry. Between onCreateView and onDestroyView it
 * listens to child back stack changes. It dismisses the modal once the stack is empty, so popping
 * the last screen closes the modal.
 */
package com.calmevan.profile.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import o.BackStackNavigationHelper
import o.ProfileOverviewNavigatorViewModel
import o.Screen
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.tagFor

/**
 * This fragment acts as both a container for the modal and the navigator which decides
 * what screens to show in the modal.  All fragments that are being displayed
 * in the modal live in this fragment's child fragment manager's back stack.
 */
public class ProfileOverviewNavigatorFragment : ModalFragment(), FragmentManager.OnBackStackChangedListener {
    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ProfileOverviewNavigatorViewModel by viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun isDismissAllowed() = true
    val screen: Screen = Screen.ProfileOverview

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        return inflater.inflate(
            R.layout.profile_overview_navigator_fragment,
            layout,
            false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener is registered here and removed in onDestroyView, so dismissal is driven
        // only while the view exists.
        childFragmentManager.addOnBackStackChangedListener(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }

    override fun onBackStackChanged() {
        // With the overview and a deep link screen on the stack, the first back press leaves a
        // count of 1 and keeps the modal open. The second press brings the count to 0 and
        // dismisses it.
        if (childFragmentManager.backStackEntryCount == 0) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = viewModel.args
        // The child fragment manager restores its fragments when the view is recreated. This check
        // keeps such a restore from adding a second overview and a second deep link screen.
        if (childFragmentManager.findFragmentByTag(ProfileOverviewFragment.TAG) == null) {
            val profileOverviewFragment = ProfileOverviewFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one the overview side reads its args from.
                    putParcelable("profile_overview_args", args)
                }
            }
            // allowStateLoss lets the commit proceed even after state has been saved. The
            // transaction may then be missing if that saved state is later restored.
            childFragmentManager.commit(allowStateLoss = true) {
                add(
                    R.id.profile_overview_navigator_container,
                    profileOverviewFragment,
                    ProfileOverviewFragment.TAG
                )
                addToBackStack(ProfileOverviewFragment.TAG)
            }
            // The arguments' deep link destination, if any, opens over the overview.
            viewModel.destinationScreen()?.let { screen ->
                childFragmentManager.commit(allowStateLoss = true) {
                    // The replace removes the overview from the container. Because the overview's
                    // add sits on the back stack, popping this entry brings the overview back.
                    replace(R.id.profile_overview_navigator_container, screen, screen.javaClass.name)
                    addToBackStack(screen.javaClass.name)
                }
            }
        }
    }

    companion object {
        internal val TAG: String = tagFor(ProfileOverviewNavigatorFragment::class)
    }
}
