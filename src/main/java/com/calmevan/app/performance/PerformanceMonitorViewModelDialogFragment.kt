/*
 * Base dialog fragment whose default ViewModel factory is built on each access by the lazily
 * injected creator, from this fragment and its arguments bundle.
 */
package com.calmevan.app.performance

import common.BaseDialogFragment
import javax.inject.Inject as Injected
import common.ModelProvider
import common.ViewModelFactoryCreator

abstract class PerformanceMonitorViewModelDialogFragment : BaseDialogFragment() {

    @Injected
    lateinit var defaultViewModelFactory: dagger.Lazy<ViewModelFactoryCreator>

    /**
     * Reading this before injection throws, because the lateinit field is still unset.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory get() {
        return defaultViewModelFactory.get()
            .createFactory(this, arguments)
    }
}
