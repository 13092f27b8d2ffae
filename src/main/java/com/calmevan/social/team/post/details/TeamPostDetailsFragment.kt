/*
 * Hosts the team post details screen as a Compose view and shows toasts for the actions its view
 * model emits. The view model comes from the injected BoundViewModelProvider on each read of
 * viewModel. The Compose content is set in onCreateView, and the action flow is collected from
 * onViewCreated in the view lifecycle's scope, so collection stops when the view is destroyed and
 * starts again for each new view.
 */
package com.calmevan.social.team.post.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.R
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.posts.create.PostDetailsToastData
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import o.DialogResults
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.ToastCreator
import o.attachTag
import androidx.lifecycle.lifecycleScope
import common.tagFor

open class TeamPostDetailsFragment : DaggerViewHostFragment(), Dismissible {
  @Inject
  lateinit var boundViewModel: BoundViewModelProvider<TeamPostDetailsViewModel>

  @Inject
  lateinit var toastCreator: ToastCreator

  @Inject
  lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

  /**
   * Open, so a subclass may override it; each read calls boundViewModel.get() again instead of
   * keeping a field.
   */
  open val viewModel: TeamPostDetailsViewModel
    get() = boundViewModel.get()

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The callback wrapping this fragment is attached before the Compose view is created.
    attachTag(
      callback = TeamPostDetailsCallback(
        this,
      ),
    )
    val view = ComposeView(requireContext())
    view.setContent {
      TeamPostDetailsScreen()
    }
    return view
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses viewLifecycleOwner's scope rather than the fragment's, so a fragment kept on the back
    // stack without a view stops collecting.
    viewModel.actionFlow
      .onEach(::handleToast)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun handleToast(toast: PostDetailsToastData) {
    // The when is an expression, so it must cover every PostDetailsToastData case;
    // InvalidParameter inserts its param into the format string.
    val message = when (toast) {
      PostDetailsToastData.FailedToSubscribeToComments -> getString(R.string.post_details_failed_to_subscribe_toast)
      PostDetailsToastData.FailedToUnsubscribeFromComments -> getString(R.string.post_details_failed_to_unsubscribe_toast)
      is PostDetailsToastData.InvalidParameter -> getString(R.string.team_post_details_invalid_post_id, toast.param)
    }
    toastCreator.showToast(message, Toast.LENGTH_LONG)
  }

  companion object {
    internal val TAG = TeamPostDetailsFragment::class.tagFor()
  }

  /**
   * Operations a screen callback may invoke; loadAdditionalData and flagContent suspend, so
   * callers must run them inside a coroutine.
   */
  interface TeamPostDetailsActions {
    fun updateStatus(commentId: String, status: Boolean)
    suspend fun loadAdditionalData()
    fun handleDialogResult(result: DialogResults.Result)
    fun handleConfirmation(confirmation: DialogResults.Confirmation)
    fun navigateToSubPage(request: TeamSubPageNavRequest)
    fun showMessage(message: String)
    fun dismiss()
    fun openUrl(url: String)
    suspend fun flagContent(whatToFlag: WhatToFlag, userInfo: FlagContentUserInfo)
  }
}
