/*
 * Supplies the dependencies for the subtitle selection dialog. Both delegates, one for the dialog
 * and one for each row, are created through the same binder factory, with their holders passed
 * lazily. The view model provider builds a factory that accepts only SubtitleViewModel. For each
 * request, it takes an instance from the injected Provider, then restores and initializes it. A
 * ModelProvider owned by the dialog wraps this factory and backs the returned ValueProvider.
 */
package com.calmevan.inclass.instructed.subtitles

import android.os.Bundle
import app.BinderFactory
import app.ClassHolder
import app.DescriptorHolder
import common.Initializable
import app.ItemHolder
import app.ModelBase
import app.ModelProvider
import app.Restorable
import app.ScopeHolder
import app.SubtitleDelegate
import app.SubtitleSelectionDelegate
import app.SubtitleViewModel
import app.ValueProvider
import dagger.Lazy
import javax.inject.Provider

abstract class SubtitleSelectionDialogModule {

    abstract fun subtitleItem(): SubtitleItem

    companion object {

        fun provideBinder(
                binderFactory: BinderFactory,
                scopeHolderProvider: Lazy<ScopeHolder>,
                descriptorHolder: Lazy<DescriptorHolder>
        ) = binderFactory.create<SubtitleSelectionDelegate>(
                scopeHolderProvider = scopeHolderProvider,
                descriptorHolderLazy = descriptorHolder)

        /**
         * Item and class holders fill the scope and descriptor slots here, so each row's delegate
         * resolves against item-level holders rather than the dialog's.
         */
        fun provideItemDelegate(
                binderFactory: BinderFactory,
                viewHolderProvider: Lazy<ItemHolder>,
                descriptorHolder: Lazy<ClassHolder>
        ) = binderFactory.create<SubtitleDelegate>(
                scopeHolderProvider = viewHolderProvider,
                descriptorHolderLazy = descriptorHolder)

        fun provideViewModelProvider(
                owner: SubtitleSelectionDialog,
                viewModel: Provider<SubtitleViewModel>
        ): ValueProvider<SubtitleViewModel> {
            // No default arguments are handed to the created view model.
            val defaultArgs: Bundle? = null
            val factory = object : ModelProvider.Factory {
                override fun <T : ModelBase> create(modelClass: Class<T>): T {
                    // Requesting any class that is not SubtitleViewModel or a subclass of it fails
                    // with IllegalStateException.
                    check(SubtitleViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${SubtitleViewModel::class}"
                    }
                    // Restore runs before initialize, so initialization sees the restored state.
                    // Either step is skipped when the model does not implement that interface.
                    val model: ModelBase = viewModel.get()
                    (model as? Restorable)?.restore(defaultArgs)
                    (model as? Initializable)?.initialize()
                    // Type erasure makes this cast unchecked, so the check above is its only
                    // guard.
                    @Suppress("UNCHECKED_CAST")
                    return model as T
                }
            }
            val provider = ModelProvider(owner, factory)
            return object : ValueProvider<SubtitleViewModel> {
                // Each call asks the dialog-owned ModelProvider, which decides when the factory
                // runs.
                override fun get(): SubtitleViewModel = provider.get(SubtitleViewModel::class.java)
            }
        }
    }
}
