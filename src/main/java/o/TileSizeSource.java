/*
 * Supplies a TileLimit through a Kotlin coroutine Continuation in one method.
 */
package o;

import kotlin.coroutines.Continuation;

public interface TileSizeSource {
    Object fetchSize(Continuation<? super TileLimit> continuation);
}
