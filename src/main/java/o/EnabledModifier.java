/*
 * Holds one boolean flag as a modifier element with value semantics. Two instances are equal when
 * their flags match, and the fold, all, any and then operations defer to shared defaults that
 * treat it as a single element.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnabledModifier implements Modifier.Element {
    private final boolean enabled;

    public EnabledModifier(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnabledModifier) && this.enabled == ((EnabledModifier) obj).enabled;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, which keeps it consistent with equals because equal
        // flags give equal hashes.
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        // This line is reached only when enabled is false, so it returns 0.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "EnabledModifier(enabled=" + this.enabled + ')';
    }

    @Override
    public Object foldIn(Object initial, Function2<Object, ? super Element, ? extends Object> operation) {
        return ElementDefaults.foldIn(this, initial, operation);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return ElementDefaults.all(this, predicate);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return ElementDefaults.any(this, predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return ModifierDefaults.then(this, other);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
