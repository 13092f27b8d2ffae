/*
 * Base element that holds mutable children and renders them comma-separated, each line indented
 * two spaces.
 */
package app

abstract class ParentElement(
    var maxDepth: Int = Int.MAX_VALUE,
    val resetsDepthForChildren: Boolean = false
) : UiElement {
    val children = mutableListOf<UiElement>()

    protected fun childrenToString(): String = children.joinToString(",\n").prependIndent(indent = "${" ".repeat(n = 2)}")
}
