/*
 * Handles a SurrogateRequest for an accessibility node within a Context and reports completion
 * through a Continuation.
 */
package o;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SurrogateHandler {
    Object handle(Context context, AccessibilityNodeInfoCompat$Api33Impl nodeInfo, SurrogateRequest request, Continuation<? super Unit> continuation);
}
