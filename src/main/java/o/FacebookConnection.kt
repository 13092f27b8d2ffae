/*
 * Exposes a privately held Jackson DoubleNode as a read-only, nullable property.
 */
package o

import com.fasterxml.jackson.databind.node.DoubleNode

class FacebookConnection {
    private var currentNode: DoubleNode? = null

    val node: DoubleNode?
        get() = currentNode
}
