package o;

import com.google.common.base.VerifyException;

public final class Checks {

    /**
     * When the expression is false, throws VerifyException without a message. When it is true,
     * does nothing.
     */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new VerifyException();
        }
    }
}
