/*
 * Adapts a Kotlin Function1 to MapsEntryFunction: apply hands the stored mapper and its input to
 * MappingFunctions.applyToList and returns the resulting List unchanged.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ListMappingFunction implements MapsEntryFunction {
    private static int sequence;
    private static int nextSequence = 1;
    /**
     * Public but final, so the mapper is fixed once the constructor has run.
     */
    public final Function1 mapper;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i2 = nextSequence + 115;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        java.util.List list = MappingFunctions.applyToList(this.mapper, obj);
        int i4 = sequence + 123;
        nextSequence = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    public ListMappingFunction(Function1 function) {
        this.mapper = function;
    }
}
