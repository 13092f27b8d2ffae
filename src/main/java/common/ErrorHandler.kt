package common

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the error messages that a screen's view model posts (LandingFragmentDelegate): each
 * message of the flow appears as a toast, for as long as the screen's owner lives.
 */
class ErrorHandler @Inject constructor(private val context: Context) {

    /** Names the screen whose errors are shown. */
    data class Params(val key: String)

    fun observe(params: Params, errors: Flow<String>, owner: LifecycleOwner) {
        errors.onEach { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            .launchIn(owner.lifecycleScope)
    }
}
