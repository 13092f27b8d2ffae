/*
 * Holds a binding source, a UiState transform, a UiState store and a flag, and toString prints all
 * four with fixed labels.
 */
package app

internal data class StateBinding(
    val anonymizeIp: BindingSource,
    val transform: Function1<UiState, UiState>,
    val walker: StateStore<UiState>,
    val flag: Boolean
) {
    override fun toString(): String {
        return "accessgetLONGcp(accessgetALLcp=" + anonymizeIp + ", findIgnoreUnknownProperties=" + transform +
            ", setIconSize=" + walker + ", BuiltInFictitiousFunctionClassFactory=" + flag + ")"
    }
}
