package app

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether a screen's content should get bottom padding (e.g. while a bar covers it).
 */
interface BottomPaddingStateProvider {
    fun shouldApplyPadding(): Flow<Boolean>
}
