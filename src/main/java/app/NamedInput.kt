/*
 * Holds a name and two LinearSnapHelper values, both defaulting to LinearSnapHelper.valueOf, with
 * its own toString labels.
 */
package app

import o.LinearSnapHelper

data class NamedInput(
    val name: String,
    val number: LinearSnapHelper<Int> = LinearSnapHelper.valueOf,
    val text: LinearSnapHelper<String> = LinearSnapHelper.valueOf
) {
    override fun toString(): String {
        return "executeAndWaitImpl(cancel=$name, valueOf=$number, values=$text)"
    }
}
