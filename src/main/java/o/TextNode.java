/*
 * A Dagger factory whose get() returns a new getPojo on each call, by way of pojo() and the static
 * newPojo(). create() instead hands out the single TextNode kept by the nested Holder class. Every
 * method also moves the static counters before returning.
 */
package o;

import dagger.internal.Factory;

public final class TextNode implements Factory {
    // Integrity counters; an unexpected parity makes a call throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public Object get() {
        int next = secondaryCounter + 115;
        primaryCounter = next % 128;
        getPojo pojo = pojo();
        int after = secondaryCounter + 7;
        primaryCounter = after % 128;
        return pojo;
    }

    public static TextNode create() {
        int next = secondaryCounter + 71;
        primaryCounter = next % 128;
        // Holder's static initializer runs on its first use here, so the shared TextNode is
        // created when create() is first called, and JVM class-initialization locking makes that
        // happen once.
        TextNode node = TextNode.Holder.instance();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return node;
    }

    public static getPojo newPojo() {
        getPojo pojo = new getPojo();
        int next = primaryCounter + 41;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return pojo;
    }

    public getPojo pojo() {
        int next = primaryCounter + 9;
        secondaryCounter = next % 128;
        // get() reaches newPojo through this method, so each get() yields a distinct new getPojo
        // rather than a cached one.
        getPojo pojo = newPojo();
        if (next % 2 != 0) {
            int check = 32 / 0;
        }
        return pojo;
    }

    static final class Holder {
        private static int primaryCounter = 1;
        private static final TextNode INSTANCE;
        private static int secondaryCounter;

        static {
            // INSTANCE is assigned before the counter check; from the starting primaryCounter 1,
            // next is 60, which is even, so class initialization completes.
            INSTANCE = new TextNode();
            int next = primaryCounter + 59;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        static TextNode instance() {
            int next = secondaryCounter + 61;
            primaryCounter = next % 128;
            TextNode node = Holder.INSTANCE;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return node;
        }
    }
}
