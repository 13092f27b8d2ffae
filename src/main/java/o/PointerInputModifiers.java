/*
 * Attaches suspending pointer-input handlers to a Compose Modifier by chaining a
 * SuspendPointerInputElement after the receiver, wraps a bare handler in a node, and exposes one
 * shared empty event snapshot. The two pointerInput overloads differ only in how many key objects
 * they pass to the element.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputModifiers {

    public static final Modifier pointerInput(Modifier uiModifier, Object o, Function2<? super PointerHandlerScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> function2) {
        // Only the first key slot is filled here; the second and third are passed as null.
        return uiModifier.then((Modifier) new SuspendPointerInputElement(o, null, null, function2, 6, null));
    }

    public static final Modifier pointerInput(Modifier uiModifier, Object o, Object o2, Function2<? super PointerHandlerScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> function2) {
        // Both keys are forwarded and the third slot is null.
        return uiModifier.then((Modifier) new SuspendPointerInputElement(o, o2, null, function2, 4, null));
    }

    public static final PointerInputNode pointerInputNode(Function2<? super PointerHandlerScope, ? super Continuation<? super kotlin.Unit>, ? extends Object> function2) {
        // Returns a new node on each call, so nodes are not shared between callers.
        return new PointerInputNodeImpl(function2);
    }

    /**
     * Built once from an empty list, so every emptyKeys call returns this same instance.
     */
    private static final PointerEventSnapshot EMPTY_KEYS = new PointerEventSnapshot(CollectionsKt.emptyList());

    public static final PointerEventSnapshot emptyKeys() {
        return EMPTY_KEYS;
    }
}
