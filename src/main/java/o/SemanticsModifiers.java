/*
 * Helpers for a modifier chain: appendSemantics and clearAndSetSemantics each return the given
 * chain extended with one Compose semantics element wrapping the supplied configuration lambda.
 * nextId hands out ids from a counter shared across threads.
 */
package o;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private static AtomicInteger counter = new AtomicInteger(0);

    public static final int nextId() {
        // The first id returned is 1, and each later call returns one more, with no duplicates
        // across threads.
        return counter.addAndGet(1);
    }

    /**
     * Kotlin default-argument bridge: bit 0 of the mask means z was omitted, so it becomes false;
     * obj is ignored.
     */
    public static ModifierChain appendSemantics$default(ModifierChain modifier, boolean z, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return appendSemantics(modifier, z, function1);
    }

    public static final ModifierChain appendSemantics(ModifierChain modifier, boolean z, Function1<? super SemanticsConfig, kotlin.Unit> function1) {
        return modifier.then((ModifierChain) new AppendedSemanticsElement(z, function1));
    }

    public static final ModifierChain clearAndSetSemantics(ModifierChain modifier, Function1<? super SemanticsConfig, kotlin.Unit> function1) {
        return modifier.then((ModifierChain) new ClearAndSetSemanticsElement(function1));
    }
}
