/*
 * Hosts the plan browse screen as a Compose view and passes it the view model and this fragment as
 * the dismissible. The injected view model factory is exposed as the fragment's default factory.
 * The lazily built view model picks that factory up because the fragment is its own store owner,
 * so injection must be complete before onCreateView first reads the view model.
 */
package com.calmevan.virtualcoach.planbrowse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.DigitalToggleRepository
import common.Dismissible
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import o.VirtualCoachPlanBrowseViewModel

/**
 * Fragment hosting the plan browse Compose screen.
 */
class VirtualCoachPlanBrowseFragment : DaggerViewHostFragment(), Dismissible {
  private val screenTrace = PerformanceMonitorRequest.create("Personalized Plans Plan Browse")

  @Inject
  lateinit var digitalToggleRepository: DigitalToggleRepository

  @Inject
  lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * This getter reads a lateinit field, so any access before injection throws
   * UninitializedPropertyAccessException.
   */
  override val defaultViewModelProviderFactory: ViewModelFactory2
    get() = viewModelFactory

  /**
   * Store, factory and creation extras are all taken from this fragment. If the owner does not
   * implement the default-provider interface, the fragment's own default factory and empty extras
   * are used instead. The model is created on first access and kept in the fragment's view model
   * store afterwards.
   */
  private val viewModel: VirtualCoachPlanBrowseViewModel by run {
    val ownerProducer: () -> ViewModelStoreOwner = { this }
    // NONE mode skips locking, so the owner lambda runs unsynchronized on whichever thread first
    // reads the view model.
    val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    ViewModelLazy(
      VirtualCoachPlanBrowseViewModel::class,
      { owner.value.viewModelStore },
      {
        (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
          ?: defaultViewModelProviderFactory
      },
      { (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras ?: EmptyCreationExtras },
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // A new ComposeView is returned every time the view is created. The view model used inside
    // setContent comes from the fragment's store, so every one of those views shares it.
    return ComposeView(requireContext()).apply {
      setContent {
        VirtualCoachPlanBrowseScreen(viewModel = viewModel, dismissible = this@VirtualCoachPlanBrowseFragment)
      }
    }
  }

  companion object
}
