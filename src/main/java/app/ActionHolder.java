/*
 * Holds a Compose-style action taking a value of type P, a Composer and an Integer, readable only
 * through its getter.
 */
package app;

import kotlin.jvm.functions.Function3;

public final class ActionHolder<P> {
    private Function3<P, androidx.compose.runtime.Composer, Integer, kotlin.Unit> action;

    public final Function3<P, androidx.compose.runtime.Composer, Integer, kotlin.Unit> getAction() {
        return this.action;
    }
}
