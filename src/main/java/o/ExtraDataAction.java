/*
 * Describes one suspending action on a Context, ExtraData and deserializer, exposed to Java as a
 * Continuation-taking method.
 */
package o;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface ExtraDataAction {
    Object perform(Context context, ExtraData extraData, BaseNodeDeserializer baseNodeDeserializer, Continuation<? super kotlin.Unit> continuation);
}
