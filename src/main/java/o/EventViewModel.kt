/*
 * Exposes a view model's streams and actions: a replayed event stream, a handler list picked once
 * from the owner, a deduplicated count flow derived from the session's tokens, and calls forwarded
 * to session, repository, navigator and router. The session is started as soon as the model is
 * built.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EventViewModel @Inject constructor(
    owner: Owner,
    private val session: Session,
    private val navigator: Navigator,
    private val router: Router,
    private val repository: Repository,
    private val dispatchers: DispatcherProvider
) : BaseViewModel() {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails; only the newest value is kept and
     * replayed to late collectors.
     */
    private val mutableEvents: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<Int> = mutableEvents.asSharedFlow()
    val items: SharedFlow<Token> = repository.cancel()
    /**
     * Picked once at construction from OwnerChecks; indexOfToken searches this list.
     */
    val handlers: List<Handler> = if (OwnerChecks.isAllowed(owner)) {
        HandlerRegistry.primary()
    } else {
        HandlerRegistry.fallback()
    }
    /**
     * Consecutive equal counts collapse, e.g. 3, 3, 4 emits 3 then 4.
     */
    val counts: Flow<Int> =
        CountMapper.countOf(session.tokenFlow()).distinctUntilChanged()

    init {
        session.start()
    }

    fun clear() {
        session.clear()
    }

    fun emit(value: Int) {
        mutableEvents.tryEmit(value)
    }

    fun dispatch(token: Token) {
        repository.record(token)
    }

    fun cancel(source: NavigationSource, label: String) {
        scopeOf(this).launch(dispatchers.context()) {
            // Reads one current token, not a stream.
            val current = session.tokenFlow().first()
            // A null unwrap counts as 0, so null or non-positive values take the route branch.
            val isActive = (Unwrapper.unwrap(current) ?: 0) > 0
            if (isActive) {
                router.cancel(source, label)
            } else {
                router.route(source, label)
            }
        }
    }

    fun navigate(path: String) {
        navigator.navigate(path, NavigationSource.OnDemandPortals)
    }

    // Index of the handler whose token has the same class as the given one; 0 when none matches.
    fun indexOfToken(token: Token): Int {
        for ((i, v) in handlers.withIndex()) {
            // Matches exact runtime classes only, so a subclass token does not match its parent's
            // handler.
            if (v.token()::class.java == token::class.java) {
                return i
            }
        }
        return 0
    }
}
