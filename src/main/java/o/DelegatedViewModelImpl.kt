package o

import androidx.lifecycle.ViewModel

/**
 * The ViewModel class that FragmentViewModelDelegate creates through the fragment's default factory.
 */
class DelegatedViewModelImpl : ViewModel(), DelegatedViewModel
