/*
 * Base fragment whose default ViewModel factory is rebuilt on each access from the lazily injected
 * creator, this fragment and its arguments.
 */
package com.calmevan.app.performance

import common.BaseFragment
import javax.inject.Inject as Injected
import common.ModelProvider
import common.ViewModelFactoryCreator

abstract class PerformanceMonitorViewModelFragment :
    BaseFragment() {

    @Injected
    lateinit var defaultViewModelFactory: dagger.Lazy<ViewModelFactoryCreator>

    /**
     * Reading this before the field is injected throws an uninitialized-property error.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory get() {
        return defaultViewModelFactory.get().createFactory(this, arguments)
    }
}
