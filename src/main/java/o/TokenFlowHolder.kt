/*
 * Keeps the latest token set by update. combined emits nothing until update has run and the source
 * has emitted. After that, it emits the current token again whenever either changes while the flag
 * is true.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull

class TokenFlowHolder @ConstructorInjection constructor(private val source: TokenSource) {
    private val state = MutableStateFlow<AccessTokenState?>(null)

    // Emits the latest non-null token only while the source flag is set.
    val combined: Flow<AccessTokenState> = combineTransform(
        source.changes(),
        state.filterNotNull()
    ) { hasTokenSource, accessToken ->
        if (hasTokenSource) emit(accessToken)
    }

    fun update(accessToken: AccessTokenState) {
        state.value = accessToken
    }
}
