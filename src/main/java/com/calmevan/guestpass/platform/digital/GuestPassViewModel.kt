package com.calmevan.guestpass.platform.digital

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o.GuestPassRepository
import timber.log.Timber

/**
 * The guest pass screen's state (GuestPassV2Fragment, shown by GuestPassPreview), as the first
 * guest pass screen's delegate (app.GuestPassDelegate) loads it: the guest pass's SKU is asked for
 * when the view model is made; the invitation shows once it is had, the error (with its retry,
 * [load]) when asking fails. [invite] asks for an access code, handed on through [accessCodes] to
 * be shared; a failure shows the error.
 */
class GuestPassViewModel @Inject constructor(
    private val repository: GuestPassRepository,
) : ViewModel() {
    enum class State { Loading, Invitation, Error }

    private val mutableState = MutableStateFlow(State.Loading)
    val state: StateFlow<State> = mutableState
    private val codes = Channel<String>(Channel.UNLIMITED)

    /** The access codes that [invite] got, each once, to share. */
    val accessCodes: Flow<String> = codes.receiveAsFlow()

    init {
        load()
    }

    fun load() {
        mutableState.value = State.Loading
        request { repository.fetchSku(); mutableState.value = State.Invitation }
    }

    fun invite() = request { codes.trySend(repository.fetchAccessCode().accessCode) }

    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "guest pass request failed")
                mutableState.value = State.Error
            }
        }
    }
}
