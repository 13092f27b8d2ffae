/*
 * Shows a member's profile photo in a dismissible modal and records an analytics event when it
 * opens. Callers build it with newInstance, which stores the image URL, user id and user name in
 * the arguments bundle. The Compose content reads the URL and name from that bundle to fill a
 * SimpleDraweeView. onViewCreated reads the id and name from the same bundle to tag the event as
 * Self or Other.
 */
package com.calmevan.profile.enlargedphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.R
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import shared.EnlargedProfilePhotoAnalyticsHelper
import shared.EnlargedProfilePhotoViewedEvent
import common.tagOf as classTag

/**
 * Modal fragment to show the user's profile photo
 */
class EnlargedPhotoModalFragment : ModalFragment() {

  /**
   * This is lateinit, so reading it before injection has set it throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var enlargedProfilePhotoAnalyticsHelper: EnlargedProfilePhotoAnalyticsHelper
  override val modalConfig: ModalConfig = ModalConfig.Shown
  val dimInAnimation: Int = R.anim.modal_dim_in
  val dimOutAnimation: Int = R.anim.modal_dim_out
  override fun isDismissAllowed(): Boolean = true

  override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
    return ComposeView(inflater.context).apply {
      setContent { ModalScreen() }
    }
  }

  fun shouldShowCloseButton(): Boolean = false

  /** The member's photo, as large as the modal allows; back closes it. */
  @Composable
  private fun ModalScreen() {
    // AndroidView hosts the classic drawee view inside Compose. update applies the name as content
    // description and the URL as the image.
    AndroidView(
      factory = { context -> SimpleDraweeView(context) },
      modifier = Modifier.fillMaxSize(),
      update = { photo ->
        photo.contentDescription = requireArguments().getString(ARGUMENT_USER_NAME)
        photo.setImageURI(requireArguments().getString(ARGUMENT_IMAGE_URL))
      },
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val args = requireArguments()
    val analyticsHelper = enlargedProfilePhotoAnalyticsHelper
    // newInstance always sets both keys. A missing one fails (IllegalStateException) instead of
    // being silently replaced.
    val userId = args.getString(ARGUMENT_USER_ID) ?: error("userId expected but was null")
    val userName = args.getString(ARGUMENT_USER_NAME) ?: error("userName expected but was null")
    // Distinguishes viewing one's own photo from viewing another member's
    val isSelf = userId == analyticsHelper.userSession.userId()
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
    analyticsHelper.analyticsTracker.trackEvent(event)
  }

  companion object {

    val TAG = classTag(EnlargedPhotoModalFragment::class)

    /**
     * These keys are shared by newInstance and the readers above. Changing one side alone makes
     * the lookup return null.
     */
    private const val ARGUMENT_USER_ID = "user_id"
    private const val ARGUMENT_USER_NAME = "user_name"
    private const val ARGUMENT_IMAGE_URL = "profile_avatar_url"

    /**
     * Builds the fragment with all three arguments set, which requireArguments and the non-null
     * checks in onViewCreated rely on.
     */
    fun newInstance(
      imageUrl: String,
      userId: String,
      userName: String,
    ): EnlargedPhotoModalFragment {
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
