/*
 * Dagger Factory that supplies accessresolveKotlinBinaryClass objects: get() returns provide()'s
 * result, provide() calls the static newInstance(), and newInstance() constructs a new object on
 * every call. getInstance() returns one shared factory kept in the nested InstanceHolder. Each
 * method also updates the static counter and otherCounter fields, and some branches on the parity
 * of those sums throw instead of returning.
 */
package o;

import dagger.internal.Factory;

public final class createTempDirectorydefault implements Factory {
    // The counter arithmetic in this class does not affect the returned values.
    private static int counter = 1;
    private static int otherCounter;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = otherCounter + 95;
        counter = step % 128;
        if (step % 2 == 0) {
            provide();
            throw null;
        }
        accessresolveKotlinBinaryClass value = provide();
        int after = otherCounter + 121;
        counter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public accessresolveKotlinBinaryClass provide() {
        int zero = 2 % 2;
        int step = otherCounter + 67;
        counter = step % 128;
        int stepParity = step % 2;
        accessresolveKotlinBinaryClass value = newInstance();
        int after = counter + 93;
        otherCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Both branches fetch the same holder instance and differ only in what follows the fetch.
     */
    public static createTempDirectorydefault getInstance() {
        int zero = 2 % 2;
        int step = otherCounter + 45;
        counter = step % 128;
        createTempDirectorydefault directory;
        if (step % 2 == 0) {
            directory = InstanceHolder.instance();
            int trap = 60 / 0;
        } else {
            directory = InstanceHolder.instance();
        }
        int after = counter + 77;
        otherCounter = after % 128;
        int afterParity = after % 2;
        return directory;
    }

    /**
     * The object is built before the counter check. With counter at 1, step is 22, which is even,
     * so the value is returned.
     */
    public static accessresolveKotlinBinaryClass newInstance() {
        int zero = 2 % 2;
        accessresolveKotlinBinaryClass value = new accessresolveKotlinBinaryClass();
        int step = counter + 21;
        otherCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The JVM runs this class's static initialiser once, on the first call to instance(). That
     * creates INSTANCE, which every call then returns.
     */
    static final class InstanceHolder {
        private static int holderOtherCounter;
        private static final createTempDirectorydefault INSTANCE;
        private static int holderCounter;

        static {
            holderCounter = 1;
            INSTANCE = new createTempDirectorydefault();
            int step = holderOtherCounter + 7;
            holderCounter = step % 128;
            int stepParity = step % 2;
        }

        static createTempDirectorydefault instance() {
            int zero = 2 % 2;
            // holderCounter is read once into current, so both sums start from the same value.
            int current = holderCounter;
            int step = current + 95;
            holderOtherCounter = step % 128;
            int stepParity = step % 2;
            createTempDirectorydefault directory = INSTANCE;
            int after = current + 109;
            holderOtherCounter = after % 128;
            int afterParity = after % 2;
            return directory;
        }
    }
}
