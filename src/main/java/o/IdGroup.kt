/*
 * Serializable value that pairs a label and an index with a list of ids.
 */
package o

import java.io.Serializable

data class IdGroup(val label: String, val index: Int,
                   val ids: kotlin.collections.List<Int>) : Serializable
