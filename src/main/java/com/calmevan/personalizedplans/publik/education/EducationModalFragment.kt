/*
 * Shows the education screen as a draggable modal. The content view is inflated from a layout that
 * holds a ComposeView. Once the view exists, the injected view model is fetched, told to load its
 * data and handed to EducationScreen inside the analytics and window-size wrappers. newInstance
 * builds the fragment with an EducationModalViewModelParameter that carries the navigation source.
 */
package com.calmevan.personalizedplans.publik.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.personalizedplans.R
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import o.EducationScreen
import o.EducationViewModel
import o.LogTags
import com.calmevan.ui.common.modal.ModalConfig
import o.RaltabexAnalyticsProvider
import o.WindowSizeCoordinator
import o.WindowSizeHelper
import o.args
import o.checkOffset

class EducationModalFragment() : ModalFragment() {
  @Inject
  lateinit var viewModel: checkOffset<EducationViewModel>

  @Inject
  lateinit var windowSizeCoordinator: WindowSizeCoordinator

  private val config: ModalConfig = ModalConfig.Shown
  override val isDraggable: Boolean = true

  override val modalConfig: ModalConfig get() {
    return config
  }

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    return inflater.inflate(R.layout.compose_view_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Fetched once into a local, so the instance told to load data is the same one passed to
    // EducationScreen.
    val educationViewModel = viewModel.get()
    educationViewModel.loadData()

    view.findViewById<ComposeView>(R.id.compose_view).setContent {
      RaltabexAnalyticsProvider {
        WindowSizeHelper.wrap(windowSizeCoordinator) {
          EducationScreen(
            viewModel = educationViewModel,
          )
        }
      }
    }
  }

  companion object {
    private val TAG = LogTags.tagFor(EducationModalFragment::class)
    val tag: String
      get() = TAG

    fun newInstance(source: NavigationSource): EducationModalFragment {
      val parameter = EducationModalViewModelParameter(source)

      // The as cast throws ClassCastException if args returns anything other than an
      // EducationModalFragment.
      return EducationModalFragment().args(parameter) as EducationModalFragment
    }
  }
}
