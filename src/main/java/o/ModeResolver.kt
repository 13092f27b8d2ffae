/*
 * Maps an Expanded start mode to EXPAND and every other mode to WRAP.
 */
package o

private object ModeResolver {

    fun resolve(state: StartMode): WrapMode.Type {
        return if (state is StartMode.Expanded) {
            WrapMode.Type.EXPAND
        } else {
            WrapMode.Type.WRAP
        }
    }
}
