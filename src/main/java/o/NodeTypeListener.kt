/*
 * Callback contract for code that receives a NodeType through onNodeType.
 */
package o

interface NodeTypeListener {
    fun onNodeType(nodeType: NodeType)
}
