/*
 * Keeps the helpers that a new-post community guidelines screen works with and exposes the
 * dismissal helper's listener; its Parameter carries the Theme the screen is shown in.
 */
package com.calmevan.social.team.posts.create

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import o.ExternalBrowserLauncher
import o.FirstPostTooltipHelper
import o.FragmentDismissalHelper
import o.FragmentResultHelper
import o.CalmeVanUrlProvider
import o.Theme

class CreateNewPostCommunityGuidelinesViewModel(
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val externalBrowserLauncher: ExternalBrowserLauncher,
    private val calmeVanUrlProvider: CalmeVanUrlProvider,
    private val firstPostTooltipHelper: FirstPostTooltipHelper,
    private val fragmentResultHelper: FragmentResultHelper,
    private val fragmentManager: FragmentManager
) : BaseViewModel<CreateNewPostCommunityGuidelinesViewModel.Parameter>() {

    val dismissalListener = fragmentDismissalHelper.listener

    /**
     * Parcelize makes Parameter Parcelable, so it can be stored in a Bundle such as fragment
     * arguments.
     */
    @Parcelize
    data class Parameter(val darkOrLight: Theme) : ViewModelParameter
}
