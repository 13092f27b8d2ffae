/*
 * Supplies an InProgressBrileTorViewModel through ViewModelProducer by passing that class to the
 * injected isGroupable's values method; get simply forwards to createViewModel.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.InProgressBrileTorViewModel
import common.ViewModelProducer
import o.isGroupable

class WeekViewModelProducer(
  private val viewModelProvider: isGroupable
) : ViewModelProducer<InProgressBrileTorViewModel> {
  override fun get(): InProgressBrileTorViewModel {
    return createViewModel()
  }

  fun createViewModel(): InProgressBrileTorViewModel {
    return viewModelProvider.values(InProgressBrileTorViewModel::class.java)
  }
}
