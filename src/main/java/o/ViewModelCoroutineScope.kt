package o

import androidx.lifecycle.ViewModel
import app.getOrCreateScope
import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope, cancelled when the view model is cleared (app.getOrCreateScope). */
val ViewModel.viewModelCoroutineScope: CoroutineScope
    get() = getOrCreateScope()

fun viewModelCoroutineScope(viewModel: ViewModel): CoroutineScope = viewModel.getOrCreateScope()
