package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits only after both sources have emitted at least once.
 */
class EffectivenessTokenFlow @Inject constructor(scrollState: ExpandSource, targetScale: ValueSource) {
    // Maps the latest effectiveness and count to a token.
    private val flow: Flow<Token> = scrollState.transitionFlow().combine(
        targetScale.valueFlow(),
    ) { effectiveness, intValue ->
        when (effectiveness) {
            is Effectiveness.Value -> when {
                // Checked first, so a non-positive value gives Empty even when the count is also
                // non-positive.
                effectiveness.value() <= 0 -> {
                    Token.Empty
                }

                intValue <= 0 -> {
                    Token.Zero
                }

                else -> {
                    Token.Amount(effectiveness.value())
                }
            }

            Effectiveness.Unknown -> Token.Other
            else -> Token.Empty
        }
    }

    fun tokenFlow(): Flow<Token> {
        return flow
    }
}
