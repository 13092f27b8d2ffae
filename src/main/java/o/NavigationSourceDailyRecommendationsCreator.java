/*
 * List iterator that walks two stores as one sequence: a valueInstantiators iterator over objArr
 * covers the first positions, then the array tArr supplies the rest. The index from the
 * superclass, read with accessgetALLcp() and written with setIconSize(), counts across both, and
 * positions past the inner span map into tArr by subtracting
 * ProtoBufTypeBuilder.ProtoBufTypeBuilder().
 */
package o;

import kotlin.ranges.RangesKt;

public final class NavigationSourceDailyRecommendationsCreator<T> extends tryCrossOverAndBubbleUp<T> {
    private final T[] findIgnoreUnknownProperties;
    private final valueInstantiators<T> ProtoBufTypeBuilder;

    @Override
    public T next() {
        findIgnoreUnknownProperties();
        if (this.ProtoBufTypeBuilder.hasNext()) {
            setIconSize(accessgetALLcp() + 1);
            return this.ProtoBufTypeBuilder.next();
        }
        T[] tArr = this.findIgnoreUnknownProperties;
        int accessgetALLcp = accessgetALLcp();
        setIconSize(accessgetALLcp + 1);
        // Example: with that offset at 32 and the index at 33, the index becomes 34 and tArr[1] is
        // returned.
        return tArr[accessgetALLcp - this.ProtoBufTypeBuilder.ProtoBufTypeBuilder()];
    }

    @Override
    public T previous() {
        BuiltInFictitiousFunctionClassFactory();
        // Example with offset 32: at index 34 the index drops to 33 and tArr[1] is returned; at 32
        // or below the inner iterator steps back instead.
        if (accessgetALLcp() > this.ProtoBufTypeBuilder.ProtoBufTypeBuilder()) {
            T[] tArr = this.findIgnoreUnknownProperties;
            setIconSize(accessgetALLcp() - 1);
            return tArr[accessgetALLcp() - this.ProtoBufTypeBuilder.ProtoBufTypeBuilder()];
        }
        setIconSize(accessgetALLcp() - 1);
        return this.ProtoBufTypeBuilder.previous();
    }

    public NavigationSourceDailyRecommendationsCreator(Object[] objArr, T[] tArr, int i, int i2, int i3) {
        super(i, i2);
        this.findIgnoreUnknownProperties = tArr;
        int i4 = getIconGap.BuiltInFictitiousFunctionClassFactory(i2);
        // The inner iterator starts at the requested index capped at i4, so a start inside the
        // tail begins with the inner part already exhausted.
        this.ProtoBufTypeBuilder = new valueInstantiators<>(objArr, RangesKt.coerceAtMost(i, i4), i4, i3);
    }
}
