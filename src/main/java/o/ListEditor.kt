/*
 * Reports queue changes as tracking events. Each method builds one event from its arguments and
 * passes it to the injected EventTracker, and the class keeps no other state.
 */
package o

public class ListEditor @Injected constructor(private val host: EventTracker) {
    public companion object {
        /**
         * These labels fill the second and third arguments of RemoveFromQueuePerformed, and the
         * three list-edit methods differ only in the pair they pass.
         */
        private const val SWAP: String = "Move"
        private const val REMOVE: String = "Remove"
        private const val ESTIMATED: String = "Drag"
        private const val COMPLETE: String = "Remove All"
    }


    public fun update(songs: List<Song>) {
        host.trackEvent(SetQueueEvents(songs))
    }

    
    public fun insertAt(location: String, songs: List<Song>) {
        host.trackEvent(AddToQueueEvents(location, songs))
    }

    
    public fun remove(songs: List<Song>) {
        host.trackEvent(RemoveFromQueueFailed(songs))
    }

    
    public fun clear() {
        host.trackEvent(ClearQueue())
    }

    
    public fun move(moved: Song, preMove: List<Song>, postMove: List<Song>) {
        // Moves use the same event type as removals, told apart by the SWAP and ESTIMATED labels.
        host.trackEvent(RemoveFromQueuePerformed(moved, SWAP, ESTIMATED, preMove, postMove))
    }

    
    public fun removeItem(moved: Song, preMove: List<Song>, postMove: List<Song>) {
        host.trackEvent(RemoveFromQueuePerformed(moved, REMOVE, REMOVE, preMove, postMove))
    }

    
    public fun removeAll(moved: Song, preMove: List<Song>, postMove: List<Song>) {
        host.trackEvent(RemoveFromQueuePerformed(moved, REMOVE, COMPLETE, preMove, postMove))
    }

    
    public fun syncIdentity(songs: List<Song>) {
        host.trackEvent(SessionBehavior(songs))
    }

}
