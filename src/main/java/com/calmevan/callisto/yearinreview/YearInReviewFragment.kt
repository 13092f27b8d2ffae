/*
 * Shows the year-in-review screen as a modal with ModalConfig.Hidden whose content is a
 * ComposeView. When the content is created, it reads the NavigationSource from the arguments,
 * stores it in the view model's source and then renders YearInReviewContent with this fragment and
 * that view model. The view model is resolved lazily against this fragment. Its factory comes from
 * the overridden defaultViewModelProviderFactory, which returns the injected factory, so injection
 * must finish before viewModel is first read.
 */
package com.calmevan.callisto.yearinreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject
import androidx.compose.ui.platform.ViewCompositionStrategy
import o.v400
import androidx.lifecycle.viewmodel.CreationExtras
import shared.BundleArgumentReader2
import o.PerformanceMonitorFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import shared.YearInReviewContent
import shared.YearInReviewViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

internal class YearInReviewFragment : ModalFragment() {
    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolves to this fragment itself, so the store, factory and extras lambdas below all read
     * from it.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Scoped to this fragment's store. Factory and extras come from the owner when it is a HasDefaultViewModelProviderFactory,
     * otherwise from the fallbacks here.
     */
    val viewModel: YearInReviewViewModel by v400(
        YearInReviewViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        { if (owner.value is HasDefaultViewModelProviderFactory) (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty }
    )

    override val modalConfig: ModalConfig = ModalConfig.Hidden
    val backgroundVisible = true

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View {
        // requireArguments throws when no bundle was set, so callers must always pass ARG_SOURCE.
        val navSource = BundleArgumentReader2.read(requireArguments(), ARG_SOURCE, NavigationSource::class.java)
        viewModel.source.value = navSource

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { YearInReviewContent(this@YearInReviewFragment, viewModel) }
        }
    }

    /**
     * Reading this before injection throws, because viewModelFactory is lateinit.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() = viewModelFactory

    companion object {
        const val ARG_SOURCE = "arg_source"
    }
}
