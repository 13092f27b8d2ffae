/*
 * Holds a Compose content function taking a parameter, a Composer and an int, readable through
 * getContent.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MovableContent<P> {
    private Function3<P, androidx.compose.runtime.Composer, Integer, Unit> content;

    public final Function3<P, androidx.compose.runtime.Composer, Integer, Unit> getContent() {
        return this.content;
    }
}
