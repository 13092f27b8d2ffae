package app

/**
 * Children mix nested nodes and items. The add methods and finish act on the deepest node that is
 * still open.
 */
internal class ClassFinderNode(
    private val depth: Int,
    private var current: String?
) {
    private var children: ArrayList<Any>? = null
    private var isClosed = false

    fun getDepth(): Int = depth

    fun getChildren(): ArrayList<Any>? = children

    fun addNode(parentIndent: Int, current: String?) {
        // The first argument becomes the new child's depth.
        deepestOpen().append(ClassFinderNode(parentIndent, current))
    }

    fun finish() {
        // Closes only the deepest open node, so each call ends one nesting level.
        deepestOpen().markFinished()
    }

    fun addFromApi(api: ItemSource, id: Int) {
        deepestOpen().append(api.itemAt(id))
    }

    fun addFromStyleIndex(index: ItemTable, index0: Int) {
        deepestOpen().append(index.entryAt(index0))
    }

    // Inserts the item at [id] before the child holding the item at [before],
    // or at the front when [before] is negative or has no item.
    fun insertAt(api: ItemSource, before: Int, id: Int) {
        // Unlike the add methods, this works on this node's own children, not the deepest open
        // one.
        val jwtIndexList = children ?: ArrayList<Any>().also { children = it }
        val pos = if (before < 0) 0 else {
            val beforeJwt = api.findItem(before)
            if (beforeJwt == null) 0
            else jwtIndexList.indexOfFirst { it == beforeJwt || (it is ClassFinderNode && it.containsItem(beforeJwt)) }.coerceAtLeast(0)
        }
        jwtIndexList.add(pos, api.itemAt(id))
    }

    // The last child node that is still open, followed down to its deepest open node.
    private fun deepestOpen(): ClassFinderNode {
        val lastOpen = children?.lastOrNull { it is ClassFinderNode && !it.isClosed } as? ClassFinderNode
        return lastOpen?.deepestOpen() ?: this
    }

    private fun append(jwt: Any) {
        val localChildren = children ?: ArrayList()
        children = localChildren
        localChildren.add(jwt)
    }

    private fun containsItem(item: TreeItem): Boolean {
        return children?.any { entry ->
            entry == item || (entry is ClassFinderNode && entry.containsItem(item))
        } == true
    }

    // Removes the item from this subtree; returns false once this node has no children left.
    fun remove(jwt: TreeItem): Boolean {
        val i = children
        i?.let { jwts ->
            for (jwtIndex in jwts.indices.reversed()) {
                when (val inner = jwts[jwtIndex]) {
                    is ClassFinderNode -> {
                        // A child node left without children reports false and is dropped here.
                        if (!inner.remove(jwt)) {
                            jwts.removeAt(jwtIndex)
                        }
                    }
                    is TreeItem -> {
                        if (inner == jwt) {
                            jwts.removeAt(jwtIndex)
                        }
                    }
                }
            }
            if (jwts.isEmpty()) {
                children = null
                return false
            }
        }
        return true
    }

    fun markFinished() {
        isClosed = true
    }
}
