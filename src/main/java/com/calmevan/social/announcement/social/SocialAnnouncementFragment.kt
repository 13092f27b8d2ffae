/*
 * Modal fragment that shows the announcement screen as Compose content bound to an injected view
 * model. Its modal config is always Shown. Both injected fields must be set before
 * onCreateContentView or createPerformanceMonitor runs, because each reads one of them.
 */
package com.calmevan.social.announcement.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment as AnnouncementBaseFragment
import o.AnnouncementComposable
import o.AnnouncementViewModel
import common.BoundProvider
import o.FragmentUtils
import javax.inject.Inject
import o.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest

class SocialAnnouncementFragment : AnnouncementBaseFragment() {

  companion object {
    @Suppress("unused")
    private val logTag = FragmentUtils.tagFor(SocialAnnouncementFragment::class)
    const val DEFAULT_ID = 0
  }

  @field: Inject
  lateinit var boundViewModel: BoundProvider<AnnouncementViewModel>

  @field: Inject
  lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

  /**
   * Returned through the modalConfig override, so the base modal always gets the Shown style.
   */
  private val modalStyle: ModalConfig = ModalConfig.Shown

  val isInteractive: Boolean = true

  @OptIn(ExperimentalMaterial3Api::class)
  override fun onCreateContentView(
    inflater: LayoutInflater,
    root: ViewGroup?
  ): View {
    return ComposeView(
      requireContext()
    ).apply {
      // Resolved once, when the content view is built, and captured by the composition.
      val viewModel = boundViewModel.get()
      setContent {
        AnnouncementComposable(viewModel)
      }
    }
  }

  fun shouldShowToolbar() = false

  fun createPerformanceMonitor(): PerformanceMonitor {
    // The request is keyed by a fixed screen name, so every monitor from this fragment reports
    // under the same label.
    val req = PerformanceMonitorRequest.create("SocialAnnouncementFragment")
    return performanceMonitorUtilFactory.create(req)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FragmentUtils.attachCallback(this) {
    }
  }

  /**
   * This is always true, because isInteractive is a constant initialized at construction.
   */
  fun supportsInteraction() = isInteractive

  override val modalConfig: ModalConfig get() = modalStyle
}
