package com.calmevan.classdetails.digital.dagger

import androidx.lifecycle.ViewModelProvider
import common.ModalViewModel
import common.ViewModelProducer

/**
 * An implementation of [ViewModelProducer] that creates [ModalViewModel]s
 * from an [ViewModelProvider].
 */
internal class ModalViewModelProducer(
    private val viewModelProvider: ViewModelProvider
) : ViewModelProducer<ModalViewModel> {
    /**
     * Each call goes through ViewModelProvider, so repeated calls return the stored
     * ModalViewModel.
     */
    override fun get(): ModalViewModel = createModel()
    fun createModel(): ModalViewModel = viewModelProvider.get(ModalViewModel::class.java)
}
