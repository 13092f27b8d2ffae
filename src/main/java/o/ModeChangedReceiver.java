/*
 * Serves new PrefixConsumer<K> objects through a shared receiver. instance() returns the one
 * ModeChangedReceiver held by the nested InstanceHolder. get() goes through createPrefix() to
 * newPrefixConsumer(), which constructs a new PrefixConsumer on each call. The same receiver is
 * handed out for every K; this works because the class carries no K-typed state, only static
 * counters.
 */
package o;

public final class ModeChangedReceiver<K> implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int flowIndex;
    private static int flowCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 21;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        PrefixConsumer<K> prefix = createPrefix();
        int i3 = flowCounter + 79;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prefix;
    }

    public PrefixConsumer<K> createPrefix() {
        int i = 2 % 2;
        int i1 = flowIndex + 121;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            newPrefixConsumer();
            ((Object) null).hashCode();
            throw null;
        }
        PrefixConsumer<K> prefix = newPrefixConsumer();
        int i2 = flowIndex + 9;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prefix;
    }

    /**
     * The raw receiver from the holder reaches the caller as ModeChangedReceiver<K> through an
     * unchecked conversion. InstanceHolder, and with it the instance, is initialized the first
     * time this calls holderInstance().
     */
    public static <K> ModeChangedReceiver<K> instance() {
        int i = 2 % 2;
        int i1 = flowIndex + 61;
        flowCounter = i1 % 128;
        ModeChangedReceiver receiver;
        if (i1 % 2 == 0) {
            receiver = InstanceHolder.holderInstance();
            int i2 = 4 / 0;
        } else {
            receiver = InstanceHolder.holderInstance();
        }
        int i2 = flowCounter + 117;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return receiver;
    }

    public static <K> PrefixConsumer<K> newPrefixConsumer() {
        int i = 2 % 2;
        PrefixConsumer<K> prefixConsumer = new PrefixConsumer<>();
        int i1 = flowIndex + 15;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return prefixConsumer;
    }

    /**
     * Keeps its own flowCounter and flowIndex, separate from the outer class's fields of the same
     * names, so updates made here never change the outer counters.
     */
    static final class InstanceHolder {
        private static int flowCounter = 1;
        private static final ModeChangedReceiver INSTANCE = new ModeChangedReceiver<>();
        private static int flowIndex;

        static {
            int i = flowCounter + 63;
            flowIndex = i % 128;
            int i1 = i % 2;
        }

        /**
         * Reads flowCounter once into counter and derives both updates from that copy. With
         * flowCounter at its initial 1, flowIndex becomes 82 and then 100.
         */
        static ModeChangedReceiver holderInstance() {
            int i = 2 % 2;
            int counter = flowCounter;
            int i1 = counter + 81;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            ModeChangedReceiver receiver = INSTANCE;
            int i3 = counter + 99;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return receiver;
        }
    }
}
