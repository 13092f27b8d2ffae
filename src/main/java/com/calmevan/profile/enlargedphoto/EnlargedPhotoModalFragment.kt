package com.calmevan.profile.enlargedphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.R
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as l7e
import shared.EnlargedProfilePhotoAnalyticsHelper
import shared.EnlargedProfilePhotoViewedEvent
import shared.Logger
import shared.classTag

/**
 * Modal fragment to show the user's profile photo
 */
class EnlargedPhotoModalFragment : ModalFragment() {

  @l7e lateinit var enlargedProfilePhotoAnalyticsHelper: EnlargedProfilePhotoAnalyticsHelper
  override val modalConfig: ModalConfig = ModalConfig.Shown
  val dimInAnimation: Int = R.animator.modal_dim_in
  val dimOutAnimation: Int = R.animator.modal_dim_out
  override fun isDismissAllowed(): Boolean = true

  override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
    return ComposeView(inflater.context).apply {
      setContent { ModalScreen() }
    }
  }

  fun shouldShowCloseButton(): Boolean = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws IllegalStateException if no arguments were set, so create this fragment through
    // newInstance.
    val args = requireArguments()
    val analyticsHelper = enlargedProfilePhotoAnalyticsHelper
    // newInstance always sets both keys. A missing one is passed to Logger.error instead of being
    // silently replaced.
    val userId = args.getString(ARGUMENT_USER_ID) ?: Logger.error("userId expected but was null")
    val userName = args.getString(ARGUMENT_USER_NAME) ?: Logger.error("userName expected but was null")
    // Distinguishes viewing one's own photo from viewing another member's
    val isSelf = userId == analyticsHelper.userSession.userId
    val event = EnlargedProfilePhotoViewedEvent()
    event.putProperty(
      "Relationship",
      when (isSelf) {
        true -> "Self"
        false -> "Other"
      }
    )
    event.putProperty("User ID Viewed", userId)
    event.putProperty("Username Viewed", userName)
    // Runs on every onViewCreated, so a recreated view, for example after rotation, tracks the
    // event again.
    analyticsHelper.analyticsTracker.trackEvent(event)
  }

  companion object {

    val TAG = classTag(EnlargedPhotoModalFragment::class)

    private const val ARGUMENT_USER_ID = "user_id"
    private const val ARGUMENT_USER_NAME = "user_name"
    private const val ARGUMENT_IMAGE_URL = "profile_avatar_url"

    fun newInstance(
      imageUrl: String,
      userId: String,
      userName: String,
    ): EnlargedPhotoModalFragment {
      // Values go in arguments rather than fields because the system restores arguments when it
      // recreates the fragment.
      return EnlargedPhotoModalFragment().apply {
        arguments = Bundle().apply {
          putString(ARGUMENT_IMAGE_URL, imageUrl)
          putString(ARGUMENT_USER_ID, userId)
          putString(ARGUMENT_USER_NAME, userName)
        }
      }
    }
  }
}
