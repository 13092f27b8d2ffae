/*
 * A Transformer that applies a Kotlin function through RotationMapper.map. apply(obj) hands the
 * stored Function1 and the input to that helper and returns the List it produces. The function is
 * fixed at construction.
 */
package o;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappingTransformer implements Transformer {
    // Counters driving the opaque odd/even branch checks.
    private static int branchState = 1;
    private static int branchCounter;
    public final Function1 transform;

    public MappingTransformer(Function1 function1) {
        this.transform = function1;
    }

    @Override // o.Transformer
    public final Object apply(Object obj) {
        List values;
        // branchCounter is only read in this class, so it keeps its default 0. i is 69, which is
        // odd, so the first branch runs; i4 is 79, also odd, so the list is returned directly.
        int i = branchCounter + 69;
        branchState = i % 128;
        if (i % 2 != 0) {
            values = RotationMapper.map(this.transform, obj);
        } else {
            values = RotationMapper.map(this.transform, obj);
            ((Object) null).hashCode();
        }
        int i4 = branchCounter + 79;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            return values;
        }
        int i5 = 23 / 0;
        return values;
    }
}
