/*
 * Wraps a validateCustomAction by passing a Compose NestedScrollElement, built from a connection
 * and an optional dispatcher, to setIconSize.
 */
package o;

import androidx.compose.ui.input.nestedscroll.NestedScrollElement;

public final class NestedScrollHelper {
    public static validateCustomAction applyWithDefault$default(validateCustomAction $this$applyWithDefault_u24default, SortedMultisetsNavigableElementSet connection, setClientEngine dispatcher, int i, Object obj) {
        // When the 2 bit of i is set, dispatcher becomes null; for example, i = 2 passes null and
        // i = 0 keeps the given dispatcher.
        if ((i & 2) != 0) {
            dispatcher = null;
        }
        return apply($this$applyWithDefault_u24default, connection, dispatcher);
    }

    public static final validateCustomAction apply(validateCustomAction $this$apply, SortedMultisetsNavigableElementSet connection, setClientEngine dispatcher) {
        return $this$apply.setIconSize((validateCustomAction) new NestedScrollElement(connection, dispatcher));
    }
}
