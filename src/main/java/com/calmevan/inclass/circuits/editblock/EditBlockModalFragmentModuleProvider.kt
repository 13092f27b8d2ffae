/*
 * Adapts a ModelProvider to ValueProvider: each get or provideAccessor call asks the wrapped
 * provider for the EditBlockViewModel class.
 */
package com.calmevan.inclass.circuits.editblock

import common.EditBlockViewModel
import common.ModelProvider
import common.ValueProvider

class EditBlockModalFragmentModuleProvider(
    private val bike: ModelProvider
) : ValueProvider<EditBlockViewModel> {
    override fun get(): EditBlockViewModel = provideAccessor()
    fun provideAccessor(): EditBlockViewModel = bike[EditBlockViewModel::class.java]
}
