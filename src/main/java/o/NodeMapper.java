/*
 * Supplies FloatNode objects through the Factory interface: get calls createNode, which calls
 * newNode, so every get returns a newly constructed FloatNode. The NodeMapper itself is shared
 * through instance, which reads it from the nested Holder, so that one object is built when Holder
 * is first initialized. Holder keeps its own pair of counters, separate from the outer class's
 * pair, and each method steps only the pair of the class it sits in.
 */
package o;

import dagger.internal.Factory;

public final class NodeMapper implements Factory {
    public static NodeMapper instance() {
        int i = sequenceB + 29;
        sequenceA = i % 128;
        int i2 = i % 2;
        NodeMapper nodeMapper = Holder.getInstance();
        int i3 = sequenceA + 63;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return nodeMapper;
        }
        try {
            int i4 = 9 / 0;
            return nodeMapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Holder is initialized once, under the JVM's class-initialization lock, so concurrent first
     * calls to instance still see a single NodeMapper.
     */
    static final class Holder {
        private static int sequenceA = 1;
        private static final NodeMapper instance = new NodeMapper();
        private static int sequenceB;

        static {
            int i = sequenceA + 65;
            sequenceB = i % 128;
            int i2 = i % 2;
        }

        static NodeMapper getInstance() {
            int i = sequenceA + 49;
            sequenceB = i % 128;
            NodeMapper nodeMapper;
            if (i % 2 != 0) {
                nodeMapper = instance;
                Object obj = null;
                obj.hashCode();
            } else {
                nodeMapper = instance;
            }
            int i2 = sequenceA + 25;
            sequenceB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 12 / 0;
            }
            return nodeMapper;
        }
    }

    // Counters stepped on every call; their parity picks the branches taken.
    private static int sequenceA = 1;
    private static int sequenceB;

    /**
     * No caching: two calls give two distinct objects, and any state on one FloatNode is not
     * shared with the next.
     */
    public static FloatNode newNode() {
        FloatNode floatNode = new FloatNode();
        int i = sequenceB + 19;
        sequenceA = i % 128;
        int i2 = i % 2;
        return floatNode;
    }

    /**
     * Untyped Factory entry point; the object returned is the one createNode built.
     */
    @Override
    public Object get() {
        int i = sequenceA + 41;
        sequenceB = i % 128;
        int i2 = i % 2;
        FloatNode createNode = createNode();
        int i3 = sequenceA + 13;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? 'O' : 30) != 'O') {
            return createNode;
        }
        Object obj = null;
        obj.hashCode();
        return createNode;
    }

    public FloatNode createNode() {
        FloatNode floatNode;
        int i = sequenceA + 109;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? '.' : 'S') != '.') {
            floatNode = newNode();
        } else {
            floatNode = newNode();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sequenceA + 61;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return floatNode;
    }
}
