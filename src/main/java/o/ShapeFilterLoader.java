package o;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ShapeFilterLoader {
    /**
     * This is a Kotlin suspend call: the return value is either the result or the suspension
     * marker.
     */
    Object load(String str, List<ShapeItem> list, Continuation<? super FilterResult> continuation);
}
