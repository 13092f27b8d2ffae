/*
 * Abstract Value2 node holding a mutable list of child values.
 */
package o

import java.util.ArrayList

abstract class ValueNode(
    var index: Int = Integer.MAX_VALUE,
    val flag: Boolean = false
) : Value2 {
    val children: MutableList<Value2> = ArrayList()

    /**
     * Joins children with a comma and newline, then indents every line by two spaces.
     */
    protected fun describe(): String = children.joinToString(",\n").prependIndent("  ")
}
