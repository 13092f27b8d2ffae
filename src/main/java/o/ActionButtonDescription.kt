/*
 * Holds one description's collaborators and payload; after construction only pairs can be
 * reassigned, and every other property stays fixed.
 */
package o

class ActionButtonDescription(
    val presenter: DescriptionContent<Any>,
    val payload: Any?,
    val container: DescriptionOwner,
    val tintList: DescriptionStore,
    val spinner: DescriptionMarker,
    var pairs: List<Pair<DescriptionScope, DescriptionItemSet<Any>>>,
    val keyListener: DescriptionSettings
)
