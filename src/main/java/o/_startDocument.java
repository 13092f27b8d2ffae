/*
 * Dagger factory that hands out a new _parseEscapedName on each get() call, through createName and
 * newName. create() returns one shared factory, which InstanceHolder builds when that class first
 * initializes. Every method also advances the static index and position counters modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class _startDocument implements Factory {
    // Counters stepped on each call; their parity selects the branch taken.
    private static int index = 1;
    private static int position;

    @Override
    public Object get() {
        // With position at 0 this sum is 31, so index becomes 31 and the sum is odd.
        int advanced = position + 31;
        index = advanced % 128;
        int i = advanced % 2;
        _parseEscapedName name = createName();
        int advancedAfter = index + 75;
        position = advancedAfter % 128;
        int parityAfter = advancedAfter % 2;
        return name;
    }

    public _parseEscapedName createName() {
        int advanced = index + 29;
        position = advanced % 128;
        _parseEscapedName name;
        // Both branches build the result with newName, so the name returned does not depend on the
        // counter.
        if (advanced % 2 == 0) {
            name = newName();
        } else {
            name = newName();
            ((Object) null).hashCode();
        }
        return name;
    }

    public static _startDocument create() {
        int advanced = index + 43;
        position = advanced % 128;
        int i = advanced % 2;
        // InstanceHolder is loaded on first use, so the JVM builds INSTANCE once and every
        // create() call returns that same object.
        _startDocument document = InstanceHolder.instance();
        int advancedAfter = index + 59;
        position = advancedAfter % 128;
        if (advancedAfter % 2 != 0) {
            int quotient = 45 / 0;
            return document;
        }
        return document;
    }

    public static _parseEscapedName newName() {
        _parseEscapedName name = new _parseEscapedName();
        int advanced = index + 101;
        position = advanced % 128;
        int i = advanced % 2;
        return name;
    }

    static final class InstanceHolder {
        private static int index = 1;
        private static final _startDocument INSTANCE;
        private static int position;

        static {
            // This runs during class initialization, which the JVM performs only once, even when
            // the first calls are concurrent.
            INSTANCE = new _startDocument();
            int advanced = index + 113;
            position = advanced % 128;
            if (advanced % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        static _startDocument instance() {
            int advanced = position + 83;
            index = advanced % 128;
            int i = advanced % 2;
            _startDocument instance = INSTANCE;
            int advancedAfter = index + 61;
            position = advancedAfter % 128;
            if (advancedAfter % 2 == 0) {
                return instance;
            }
            int quotient = 33 / 0;
            return instance;
        }
    }
}
