/*
 * Marker interface that adds nothing to kotlinx CoroutineScope, so implementers supply only its
 * coroutine context.
 */
package o;

public interface CoroutineScopeAlias extends kotlinx.coroutines.CoroutineScope {}
