/*
 * Hands out ClassDetailsViewModel instances through a ViewModelProvider, with get simply
 * delegating to createModel.
 */
package com.calmevan.classdetails.digital.dagger

import androidx.lifecycle.ViewModelProvider
import common.ClassDetailsViewModel
import common.ViewModelProducer

/**
 * An implementation of [ViewModelProducer] that creates [ClassDetailsViewModel]s
 * from an [ViewModelProvider].
 */
internal class ClassDetailsViewModelProducer(
    private val viewModelProvider: ViewModelProvider
) : ViewModelProducer<ClassDetailsViewModel> {
    override fun get(): ClassDetailsViewModel = createModel()
    /**
     * The provider reuses an instance already held in its store, so repeated calls return the same
     * model.
     */
    fun createModel(): ClassDetailsViewModel = viewModelProvider.get(ClassDetailsViewModel::class.java)
}
