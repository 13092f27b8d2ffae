package app

import androidx.lifecycle.ViewModel as BaseViewModel
import javax.inject.Provider

/** Provides a view model of type [TViewModel]. */
public interface ViewModelSource<TViewModel : BaseViewModel> : Provider<TViewModel>
