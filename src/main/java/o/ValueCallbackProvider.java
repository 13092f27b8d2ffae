/*
 * Exposes a Kotlin callback that takes a CallbackValue and returns Unit.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface ValueCallbackProvider {
    Function1<CallbackValue, kotlin.Unit> getValueCallback();
}
