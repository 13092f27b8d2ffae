package o

/**
 * Walks up from this snapshot's node through its parent nodes and returns the
 * snapshot held by the node where the walk stops.
 */
internal fun ProfileStateSnapshot.findRootOwner(): ProfileStateSnapshot {
    var inner = node()

    while (inner.parentNode()?.innerNode() != null) {
        // A transparent inner node moves the walk to the parent itself rather than into its inner
        // node.
        inner = if (inner.parentNode()!!.innerNode()!!.isTransparent()) {
            inner.parentNode()!!
        } else {
            inner.parentNode()!!.innerNode()!!
        }
    }

    return inner.holder().snapshot()!!
}
