/*
 * Hosts the completed-workouts screen in a modal. It inflates the shared modal layout, obtains a
 * view model lazily from this fragment's own store using an injected factory, and renders the
 * screen into a Compose view. Once the view exists, it listens for the view model's events and
 * dismisses itself on a close request. The injected fields must be set before the view model is
 * first read.
 */
package com.calmevan.virtualcoach.plans.completedworkouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import o.FragmentUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import o.HomeFragmentNavigator
import javax.inject.Inject
import o.KineticModalFragment
import o.LifecycleScopeHelper
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class VirtualCoachCompletedWorkoutsModalFragment : KineticModalFragment() {

  @Inject
  lateinit var homeFragmentNavigator: HomeFragmentNavigator

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * The view model is created on the first read of value and then cached in the view model store,
   * so the event collector and the Compose screen share one instance.
   */
  private val viewModelLazy: ViewModelLazy<VirtualCoachCompletedWorkoutsViewModel>

  init {
    val ownerProducer: () -> ViewModelStoreOwner = { this }
    val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    // The owner is this fragment, so the factory lambda resolves to the overridden
    // defaultViewModelProviderFactory, which is the injected viewModelFactory.
    viewModelLazy = ViewModelLazy(
      VirtualCoachCompletedWorkoutsViewModel::class,
      { owner.value.viewModelStore },
      {
        // Prefer the owner's own default factory, else fall back to this fragment's
        (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
          ?: defaultViewModelProviderFactory
      },
      {
        (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras
          ?: EmptyCreationExtras
      },
    )
  }

  override fun onCreateContentView(inflater: LayoutInflater, container: FrameLayout?): View {
    return inflater.inflate(R.layout.kinetic_modal_fragment, container, false)
  }

  /**
   * Reading this before injection throws UninitializedPropertyAccessException, because
   * viewModelFactory is lateinit.
   */
  override val defaultViewModelProviderFactory: ViewModelProviderFactory
    get() = viewModelFactory

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModelLazy.value.events.onEach { action ->
      when (action) {
        CloseRequested -> dismiss()
      }
    }.launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))

    view.findViewById<ComposeView>(R.id.compose_view).setContent {
      CompletedWorkoutsScreen(
        viewModel = viewModelLazy.value,
        homeFragmentNavigator = homeFragmentNavigator,
      )
    }
  }

  companion object {
    @JvmField
    val TAG: String = FragmentUtils.tagOf(VirtualCoachCompletedWorkoutsModalFragment::class)
  }
}
