/*
 * Pairs a label with a code block, and toString shows the label and the block's hash.
 */
package o

class LambdaAction(val label: String, val block: () -> Unit) : Action {
    override fun toString() = "LambdaAction($label, ${block.hashCode()})"
}
