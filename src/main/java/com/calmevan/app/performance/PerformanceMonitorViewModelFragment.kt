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
     * Lazy.get() delays building the factory until a view model is first requested; arguments may
     * be null.
     */
    override fun getDefaultViewModelProviderFactory(): ModelProvider.ModelFactory {
        return defaultViewModelFactory.get().create(this, arguments)
    }
}
