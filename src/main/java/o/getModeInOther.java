/*
 * Declares a no-argument operation and a call that takes a Continuation and returns Object; the
 * nested helper's static method has an empty body and does nothing.
 */
package o;

import kotlin.coroutines.Continuation;

public interface getModeInOther {
    void values();

    Object cancelAll(ListAdapter statusCode, getTotalSpace flowAgentConfiguration, Continuation<? super getBackgroundProxy> continuationInternal);

    final class values {
        public static void values(getModeInOther im) {
        }
    }
}
