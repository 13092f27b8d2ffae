/*
 * Maps stop state to scroll mode: Stopped gives EXPAND, else WRAP.
 */
package o

internal object ScrollModeMapper {
    fun toScrollMode(state: StopState): AutoScrollHelper.valueOf {
        return if (state is StopState.Stopped) AutoScrollHelper.valueOf.EXPAND else AutoScrollHelper.valueOf.WRAP
    }
}
