/*
 * A Compose modifier element holding one clip flag. Equality is by value on that flag, so two
 * instances with the same flag compare and hash equal. Chaining, folding and the any and all
 * predicate checks all defer to the Modifier default implementations.
 */
package app;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClipToOutlineModifier implements Modifier.Element {
    private boolean clip;

    @Override
    public String toString() {
        return "ClipToOutlineModifier(clip=" + this.clip + ')';
    }

    @Override
    public Modifier then(Modifier modifier) {
        return Modifier.DefaultImpls.then(this, modifier);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: true hashes to 1 and false to 0, so elements that are equal share a
        // hash.
        return this.clip ? 1 : 0;
    }

    @Override
    public Object foldIn(Object obj, Function2 function2) {
        return Modifier.Element.DefaultImpls.foldIn(this, obj, function2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipToOutlineModifier)) {
            return false;
        }
        return this.clip == ((ClipToOutlineModifier) obj).clip;
    }

    @Override
    public boolean any(Function1 function1) {
        return Modifier.Element.DefaultImpls.any(this, function1);
    }

    @Override
    public boolean all(Function1 function1) {
        return Modifier.Element.DefaultImpls.all(this, function1);
    }
}
