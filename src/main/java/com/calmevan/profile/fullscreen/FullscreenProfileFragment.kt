/*
 * Shows another user's profile inside a child fragment container and closes itself once that child
 * stack is empty. On view creation it reads the Parameter from the bound view model, turns it into
 * an OtherUserParam, and adds a ProfileFragment to the child manager under its tag as a back-stack
 * entry. The fragment listens to the child back stack between onCreateView and onDestroyView. When
 * the entry count falls to zero, it logs the navigation source and asks the injected helper to
 * navigate back.
 */
package com.calmevan.profile.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.Relationship
import javax.inject.Inject
import o.BackStackNavigationHelper
import common.BoundViewModelProvider
import o.DiagnosticsCategory
import common.FragmentArguments
import common.tagFor
import o.ProfileR
import o.ProfileTab
import support.StringDecoder
import app.ViewIds

internal class FullscreenProfileFragment : DaggerViewHostFragment(), FragmentManager.OnBackStackChangedListener {
    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    internal lateinit var boundViewModel: BoundViewModelProvider<FullscreenProfileFragmentViewModel>

    init {
        StringDecoder.load(1898579377582040850L)
    }

    // Closes this screen once the child back stack has been emptied.
    override fun onBackStackChanged() {
        // Only an empty stack closes the host, so child screens pushed and popped on top of the
        // profile leave it open.
        if (childFragmentManager.backStackEntryCount == 0) {
            val viewModel: FullscreenProfileFragmentViewModel = boundViewModel.get()
            val diagnosticsHelper = viewModel.fullscreenProfileDiagnosticsHelper
            val navigationSource: NavigationSource = viewModel.currentParameter().source
            diagnosticsHelper.logger.log(
                "FullscreenProfileFragment onBackStackChanged:auto-closing",
                mutableMapOf("navigationSource" to navigationSource.sourceName()),
                DiagnosticsCategory.NAVIGATION
            )
            // Without this the user would be left on an empty container after popping the profile.
            fragmentOnBackStackNavigationHelper.navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // This is paired with the removal in onDestroyView, so a view recreated later registers
        // the listener once again instead of adding a second copy.
        childFragmentManager.addOnBackStackChangedListener(this)
        return inflater.inflate(ProfileR.layout.fragment_container, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The obfuscated window-insets call here (androidx.core.view.e.E0 with a synthetic callback)
        // names no library member.
        val parameter: FullscreenProfileFragmentViewModel.Parameter =
            boundViewModel.get().currentParameter()
        val tag: String = ProfileFragment.tag()
        // After recreation the child manager restores the ProfileFragment under this tag, so
        // adding it again would stack a duplicate profile.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val userId: String = parameter.userId
            val source: String = parameter.source.sourceName()
            val isViewable: Boolean = parameter.isViewable
            val relationship: Relationship? = parameter.relationship
            val initialTab: ProfileTab? = parameter.initialTab
            val otherUserParam: ProfileParameter.OtherUserParam =
                ProfileParameter.OtherUserParam(userId, source, isViewable, relationship, initialTab)
            val profileFragment: ProfileFragment = FragmentArguments.withParameter(ProfileFragment(), otherUserParam)
            val fragmentManager: FragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(ViewIds.fullscreen_profile_container, profileFragment, tag)
            // Because the profile is a back-stack entry, one back press pops it and the count goes
            // from 1 to 0, which triggers onBackStackChanged to close the host.
            transaction.addToBackStack(tag)
            // This commits even after state has been saved, accepting that the add may be lost on
            // restore; if it is, the tag check above finds nothing and adds the profile again.
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        const val revision: Int = 0

        init {
            StringDecoder.load(1898579377582040850L)
            StringDecoder.load(3257533867437498535L)
            StringDecoder.load(3257533867437498535L)
            tagFor(FullscreenProfileFragment::class)
        }
    }
}
