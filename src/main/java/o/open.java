/*
 * Returns the Class object of libcore.io.Memory and exposes a zero DEFAULT_VALUE constant.
 */
package o;

import libcore.io.Memory;

final class open {
    public static final int DEFAULT_VALUE = 0;

    static Class valueOf() {
        return Memory.class;
    }
}
