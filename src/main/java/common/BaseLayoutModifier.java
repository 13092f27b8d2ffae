/*
 * Base for layout modifiers that passes every intrinsic size query unchanged to the measurable it
 * is given and leaves chaining, folding and the all check to shared default helpers.
 */
package common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BaseLayoutModifier implements LayoutModifier {
    /**
     * Final, as are the other three intrinsic methods, so subclasses cannot change them; the scope
     * argument is ignored.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    /**
     * Passes this modifier as the receiver to the static default, as foldIn and all do below.
     */
    @Override
    public Modifier then(Modifier other) {
        return ModifierDefaults.then(this, other);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ModifierElementDefaults.foldIn(this, initial, operation);
    }

    @Override
    public boolean all(Function1 predicate) {
        return ModifierElementDefaults.all(this, predicate);
    }
}
