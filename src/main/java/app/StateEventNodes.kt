@file:JvmName("StateEventNodes")

package app

fun scheduleStateEvent(currentElement: StateEventNode) {
    // Hand the node to its owner's scheduler.
    NodeOwners.ownerOf(currentElement).eventScheduler().schedule(currentElement)
}
