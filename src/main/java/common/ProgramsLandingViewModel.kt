package common

import androidx.lifecycle.ViewModel

/**
 * View model of the training programs landing screen, built by ProgramsLandingViewModelFactory and
 * looked up by ProgramsLandingViewModelSupplier; what it holds comes from its subclass.
 */
abstract class ProgramsLandingViewModel : ViewModel()
