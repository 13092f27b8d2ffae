/*
 * Wraps a UiAction as a Compose modifier element that names it in toString.
 */
package app

class ActionModifier(val action: UiAction) :
    androidx.compose.ui.Modifier.Element {

    override fun toString(): String {
        return "ActionModifier(action=" + "$action" + ")"
    }

}
