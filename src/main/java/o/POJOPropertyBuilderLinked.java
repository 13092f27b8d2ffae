/*
 * Provides a dagger Factory whose get() returns a new getConnectionokhttp, built by create() and
 * reached through getConnection(). getInstance() returns one shared factory held in the nested
 * Holder. The static fields counter and savedCounter are shared by all these methods. Each call
 * rewrites one or both of them modulo 128, and the parity of the result picks which branch runs.
 */
package o;

import dagger.internal.Factory;

public final class POJOPropertyBuilderLinked implements Factory {
    private static int counter = 1;
    private static int savedCounter;

    /**
     * Starting from counter 1, the first call gives i2 = 58, so savedCounter becomes 58 and the
     * else branch runs. Then i4 = 79, which is odd, so counter becomes 79 and the Holder instance
     * is returned.
     */
    public static POJOPropertyBuilderLinked getInstance() {
        int i = 2 % 2;
        int i2 = counter + 57;
        savedCounter = i2 % 128;
        POJOPropertyBuilderLinked instance;
        if (i2 % 2 != 0) {
            instance = Holder.getInstance();
            int i3 = 30 / 0;
        } else {
            instance = Holder.getInstance();
        }
        int i4 = savedCounter + 21;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public getConnectionokhttp getConnection() {
        int i = 2 % 2;
        int i2 = counter + 21;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each call builds a new object through create(), and nothing is cached.
        getConnectionokhttp connection = create();
        int i4 = counter + 55;
        savedCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 40 / 0;
        }
        return connection;
    }

    public static getConnectionokhttp create() {
        int i = 2 % 2;
        getConnectionokhttp connection = new getConnectionokhttp();
        int i2 = savedCounter + 61;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 11 / 0;
        }
        return connection;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = savedCounter + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        getConnectionokhttp connection = getConnection();
        if (i3 == 0) {
            int i4 = 61 / 0;
        }
        return connection;
    }

    static final class Holder {
        private static int counter = 1;
        /**
         * This is built when Holder is initialized, which is on the first Holder.getInstance()
         * call, not when the outer class loads.
         */
        private static final POJOPropertyBuilderLinked INSTANCE = new POJOPropertyBuilderLinked();
        private static int savedCounter;

        /**
         * Holder's savedCounter is set only by the static block, to 84. So i2 here is always 117,
         * which is odd, and INSTANCE is returned.
         */
        static POJOPropertyBuilderLinked getInstance() {
            int i = 2 % 2;
            int i2 = savedCounter + 33;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }

        static {
            int i = counter + 83;
            savedCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 65 / 0;
            }
        }
    }
}
