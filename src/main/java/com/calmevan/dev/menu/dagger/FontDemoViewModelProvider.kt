/*
 * Adapts a ModelProvider into a LazyProvider, so the FontDemoViewModel is looked up only when
 * get() is called.
 */
package com.calmevan.dev.menu.dagger

import common.FontDemoViewModel
import common.LazyProvider
import common.ModelProvider

class FontDemoViewModelProvider(
    private val modelProvider: ModelProvider
) : LazyProvider<FontDemoViewModel> {

    override fun get(): FontDemoViewModel {
        return viewModel()
    }

    fun viewModel(): FontDemoViewModel {
        return modelProvider
            .get(FontDemoViewModel::class.java)
    }
}
