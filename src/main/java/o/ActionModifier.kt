/*
 * Wraps a FacebookDialogBase as a getRegionCode.accessgetALLcp, naming it in toString.
 */
package o

class ActionModifier(val action: FacebookDialogBase) : getRegionCode.accessgetALLcp {
    override fun toString(): String {
        return "ActionModifier(action=$action)"
    }
}
