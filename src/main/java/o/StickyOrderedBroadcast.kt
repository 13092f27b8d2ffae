/*
 * Builds a BroadcastPayload from an input's content, the injected BroadcastConfig and a
 * caller-supplied integer.
 */
package o

public final class StickyOrderedBroadcast @InjectConstructor constructor(private val decodeLock: BroadcastConfig) {

    public fun buildData(graphPath: Int, channelDescription: BroadcastInput): BroadcastPayload {
        val data = BroadcastPayload(channelDescription.getContent(), this.decodeLock, graphPath)
        // With checkBase at 1, check is 114, which is even, so the throw below is skipped and data
        // is returned.
        val check = checkBase + 113
        checkResult = check % 128
        // never true while checkBase keeps its initial value
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }


    private companion object {
        private var checkBase = 1
        private var checkResult = 0
                       }
    }
