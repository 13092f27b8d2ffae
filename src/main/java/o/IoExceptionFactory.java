/*
 * Implements Dagger's Factory so that each get() yields a new IOException, by way of
 * createException() and the static newException(), which uses the no-argument constructor, so the
 * exception has no message or cause. One shared factory lives in the nested Holder class, and
 * getInstance() returns it.
 */
package o;

import java.io.IOException;
import dagger.internal.Factory;

public final class IoExceptionFactory implements Factory {
    private static int counter = 0;
    private static int guard = 1;

    /**
     * Holder's static field is set when the class is first initialized, which happens on the first
     * Holder.instance() call, so the shared factory is created lazily and JVM class initialization
     * creates it only once.
     */
    static final class Holder {
        private static int counter = 0;
        private static int guard = 1;
        private static final IoExceptionFactory INSTANCE = new IoExceptionFactory();

        static {
            int i = guard + 75;
            counter = i % 128;
            int i2 = i % 2;
        }

        static IoExceptionFactory instance() {
            int i = 2 % 2;
            int i2 = counter + 95;
            int i3 = i2 % 128;
            guard = i3;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            IoExceptionFactory instance = INSTANCE;
            i3 += 57;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return instance;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 25;
        guard = i2 % 128;
        int i4 = i2 % 2;
        IOException createException = createException();
        int i3 = counter + 13;
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createException;
    }

    public IOException createException() {
        int i = 2 % 2;
        int i2 = guard + 55;
        counter = i2 % 128;
        int i5 = i2 % 2;
        IOException newException = newException();
        int i3 = counter + 87;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return newException;
    }

    public static IoExceptionFactory getInstance() {
        int i = 2 % 2;
        int i2 = guard + 23;
        counter = i2 % 128;
        int i3 = i2 % 2;
        IoExceptionFactory instance = Holder.instance();
        if (i3 != 0) {
            int i4 = 41 / 0;
        }
        return instance;
    }

    public static IOException newException() {
        int i = 2 % 2;
        // A fresh exception per call, so no two callers share one, and its stack trace is captured
        // here inside newException().
        IOException exception = new IOException();
        int i2 = guard + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return exception;
    }
}
