/*
 * Wraps a Kotlin Function1 as a MapsEntryFunction: apply hands the stored mapper and its argument
 * to LocalContentUriThumbnailFetchProducer.applyMapper and returns the MappedValue it produces.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class MappedFunction implements MapsEntryFunction {
    public final Function1 mapper;

    // counters updated on every call; their values are not read for the result
    private static int counter = 0;
    private static int nextCounter = 1;
    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i2 = counter + 101;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        MappedValue mapped = LocalContentUriThumbnailFetchProducer.applyMapper(this.mapper, obj);
        int i4 = counter + 125;
        nextCounter = i4 % 128;
        int i5 = i4 % 2;
        return mapped;
    }

    public MappedFunction(Function1 function1) {
        this.mapper = function1;
    }
}
