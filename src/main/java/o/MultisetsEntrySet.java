/*
 * Pools fixed-length getFirstActivityName buffers, each a byte array with an offset.
 * BuiltInFictitiousFunctionClassFactory() pops a free entry or allocates a new array.
 * ProtoBufTypeBuilder(name) and setIconSize(node) push entries back, and ProtoBufTypeBuilder()
 * drops spare free entries down to a target set by accessgetALLcp(int). Mutable state is read and
 * written under the instance monitor; the only unsynchronized read is of the final allocation
 * length.
 */
package o;

import java.util.Arrays;

public final class MultisetsEntrySet implements hasDeprecated {
    /**
     * Target size that trimming aims for; lowering it through accessgetALLcp(int) triggers a trim.
     */
    private int OverwritingInputMerger;
    /**
     * Count of entries handed out and not yet returned.
     */
    private int ProtoBufTypeBuilder;
    private final boolean buildTransitiondefault;
    private final int accessgetALLcp;
    /**
     * Number of free entries at the front of findIgnoreUnknownProperties, which is also the next
     * push index.
     */
    private int setIconSize;
    private getFirstActivityName[] findIgnoreUnknownProperties;
    /**
     * Shared backing block for the initial entries, or null when none were requested.
     */
    private final byte[] BuiltInFictitiousFunctionClassFactory;

    public MultisetsEntrySet(boolean z, int i) {
        this(z, i, 0);
    }

    /**
     * The first argument must be positive and the second non-negative; both conditions go to
     * CountingMemoryCacheEntry.setIconSize. With i=64 and i2=3, a 192-byte block is split into
     * three entries at offsets 0, 64 and 128.
     */
    public MultisetsEntrySet(boolean z, int i, int i2) {
        boolean z2 = true;
        CountingMemoryCacheEntry.setIconSize(i > 0);
        CountingMemoryCacheEntry.setIconSize(i2 < 0 ? false : z2);
        this.buildTransitiondefault = z;
        this.accessgetALLcp = i;
        this.setIconSize = i2;
        this.findIgnoreUnknownProperties = new getFirstActivityName[100 + i2];
        if (i2 > 0) {
            this.BuiltInFictitiousFunctionClassFactory = new byte[i2 * i];
            for (int i3 = 0; i3 < i2; i3++) {
                this.findIgnoreUnknownProperties[i3] = new getFirstActivityName(this.BuiltInFictitiousFunctionClassFactory, i3 * i);
            }
            return;
        }
        this.BuiltInFictitiousFunctionClassFactory = null;
    }

    /**
     * Only when the flag is set does this reset the target to zero, which trims if the target was
     * above zero.
     */
    public void accessgetALLcp() {
        synchronized (this) {
            if (this.buildTransitiondefault) {
                accessgetALLcp(0);
            }
        }
    }

    public void accessgetALLcp(int i) {
        synchronized (this) {
            // The trim runs only when the target goes down; raising it or setting the same value
            // leaves the free list as it is.
            boolean decreased = i < this.OverwritingInputMerger;
            this.OverwritingInputMerger = i;
            if (decreased) {
                ProtoBufTypeBuilder();
            }
        }
    }

    @Override // o.hasDeprecated
    public getFirstActivityName BuiltInFictitiousFunctionClassFactory() {
        getFirstActivityName name;
        synchronized (this) {
            int i = this.ProtoBufTypeBuilder + 1;
            this.ProtoBufTypeBuilder = i;
            int i2 = this.setIconSize;
            // Pops the top free entry and nulls its slot so the array keeps no reference to an
            // entry that has been handed out.
            if (i2 > 0) {
                getFirstActivityName[] names = this.findIgnoreUnknownProperties;
                int i3 = i2 - 1;
                this.setIconSize = i3;
                name = CountingMemoryCacheEntry.ProtoBufTypeBuilder(names[i3]);
                this.findIgnoreUnknownProperties[this.setIconSize] = null;
            } else {
                // With no free entry, a new array of the allocation length is created at offset 0.
                name = new getFirstActivityName(new byte[this.accessgetALLcp], 0);
                int i4 = this.ProtoBufTypeBuilder;
                getFirstActivityName[] names2 = this.findIgnoreUnknownProperties;
                // Doubles the free-list array once the outstanding count exceeds its length; for
                // example, with length 100 the 101st outstanding entry grows it to 200.
                if (i4 > names2.length) {
                    this.findIgnoreUnknownProperties = Arrays.copyOf(names2, names2.length * 2);
                }
            }
        }
        return name;
    }

    @Override // o.hasDeprecated
    public void ProtoBufTypeBuilder(getFirstActivityName name) {
        synchronized (this) {
            getFirstActivityName[] names = this.findIgnoreUnknownProperties;
            int i = this.setIconSize;
            this.setIconSize = i + 1;
            names[i] = name;
            this.ProtoBufTypeBuilder--;
            // Wakes every thread waiting on this instance's monitor.
            notifyAll();
        }
    }

    @Override // o.hasDeprecated
    public void setIconSize(hasDeprecated.accessgetALLcp node) {
        synchronized (this) {
            while (node != null) {
                getFirstActivityName[] names = this.findIgnoreUnknownProperties;
                int i = this.setIconSize;
                this.setIconSize = i + 1;
                names[i] = node.findIgnoreUnknownProperties();
                this.ProtoBufTypeBuilder--;
                node = node.accessgetALLcp();
            }
            notifyAll();
        }
    }

    @Override // o.hasDeprecated
    public void ProtoBufTypeBuilder() {
        synchronized (this) {
            // The number of free entries to keep is the helper's result for the target and
            // allocation length, minus the outstanding count, clamped at zero.
            int i = MediaBrowserCompatMediaBrowserImplBase3.setIconSize(this.OverwritingInputMerger, this.accessgetALLcp) - this.ProtoBufTypeBuilder;
            int low = 0;
            int max2 = Math.max(0, i);
            int high = this.setIconSize;
            if (max2 < high) {
                if (this.BuiltInFictitiousFunctionClassFactory != null) {
                    // Moves entries backed by the shared block to the front so only the others are dropped.
                    loop0:
                    while (true) {
                        high--;
                        for (; low <= high; low++) {
                            getFirstActivityName lowName = CountingMemoryCacheEntry.ProtoBufTypeBuilder(this.findIgnoreUnknownProperties[low]);
                            if (lowName.ProtoBufTypeBuilder != this.BuiltInFictitiousFunctionClassFactory) {
                                getFirstActivityName highName = CountingMemoryCacheEntry.ProtoBufTypeBuilder(this.findIgnoreUnknownProperties[high]);
                                if (highName.ProtoBufTypeBuilder != this.BuiltInFictitiousFunctionClassFactory) {
                                    continue loop0;
                                }
                                getFirstActivityName[] names = this.findIgnoreUnknownProperties;
                                names[low] = highName;
                                names[high] = lowName;
                                high--;
                            }
                        }
                        // Keeps at least the block-backed entries gathered in front of low, so
                        // none of them are nulled. If that covers every free entry, the method
                        // returns without trimming.
                        max2 = Math.max(max2, low);
                        if (max2 >= this.setIconSize) {
                            return;
                        }
                        break;
                    }
                }
                // Nulls the slots past the kept count and shrinks the count; for example, 10 free
                // with 4 kept clears slots 4 through 9.
                Arrays.fill(this.findIgnoreUnknownProperties, max2, this.setIconSize, null);
                this.setIconSize = max2;
            }
        }
    }

    /**
     * Outstanding bytes: the outstanding count times the allocation length, e.g. 3 × 65536 =
     * 196608.
     */
    public int setIconSize() {
        int i;
        int i2;
        synchronized (this) {
            i = this.ProtoBufTypeBuilder;
            i2 = this.accessgetALLcp;
        }
        return i * i2;
    }

    @Override // o.hasDeprecated
    public int findIgnoreUnknownProperties() {
        return this.accessgetALLcp;
    }
}
