/*
 * Hands the superclass a source of futures plus an array of 8 new presence slots. Each call to
 * createSlots builds a fresh array, so matchers never share slots.
 */
package o;

public final class FutureMatcher<K, V> extends SocketMatcher<K, V, K> {

    public FutureMatcher(FutureSource<K, V> futureSource) {
        super(futureSource, createSlots());
    }

    private static PresenceSlot[] createSlots() {
        PresenceSlot[] presenceSlots = new PresenceSlot[8];
        for (int i = 0; i < 8; i++) {
            presenceSlots[i] = new PresenceSlotImpl<>();
        }
        return presenceSlots;
    }
}
