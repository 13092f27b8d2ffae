/*
 * Declares one suspend-style call taking a Continuation that resolves to a Boolean.
 */
package o;

import kotlin.coroutines.Continuation;

public interface RootUrlSource extends BaseSink {
    Object awaitEnabled(Continuation<? super Boolean> continuation);
}
