/*
 * Supplies a JoinedProgramDetailsViewModel through the ViewModelProducer interface by passing that
 * class to the injected isGroupable's values method; get only forwards to createViewModel, so both
 * return the same call's result.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.JoinedProgramDetailsViewModel
import common.ViewModelProducer
import o.isGroupable

class JoinedProgramDetailsViewModelProducer(
  private val viewModelProvider: isGroupable
) : ViewModelProducer<JoinedProgramDetailsViewModel> {
  override fun get(): JoinedProgramDetailsViewModel {
    return createViewModel()
  }

  fun createViewModel(): JoinedProgramDetailsViewModel {
    return viewModelProvider.values(JoinedProgramDetailsViewModel::class.java)
  }
}
