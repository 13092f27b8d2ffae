/*
 * Resolves the alert view model on every get call through the given ViewModelProvider, which
 * returns the instance already held in its store when one exists.
 */
package com.calmevan.ui.digital.modal.dagger

import androidx.lifecycle.ViewModelProvider
import common.AlertViewModel
import common.LazyProvider

/**
 * AlertViewModel's [LazyProvider] implementation for [AlertModal] feature.
 */
internal class AlertModalViewModelLazy(
    private val viewModelLookup: ViewModelProvider
) : LazyProvider<AlertViewModel> {
    override fun get(): AlertViewModel {
        return viewModelLookup.get(AlertViewModel::class.java)
    }
}
