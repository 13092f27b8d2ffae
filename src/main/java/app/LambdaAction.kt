/*
 * Wraps a labelled callback as a Glance action, and prints its label and callback hash.
 */
package app

import androidx.glance.action.Action

class LambdaAction(val label: String, val action: () -> Unit) :
    Action {

    override fun toString(): String {
        return "LambdaAction($label, ${action.hashCode()})"
    }
}
