/*
 * Reads twenty-four Long values from ValueTable by index once, when the object is first accessed.
 * It returns them unchanged from accessors named by the same number. valueN returns the entry at
 * index N, so value54 gives back whatever ValueTable.valueAt(54) returned during initialization.
 */
package app

// Values looked up once from ValueTable by index and handed out by the accessors below.
public final object TableEntries {
    /**
     * These lookups run top to bottom in declaration order. An exception from any valueAt call
     * here aborts the object's initialization, after which none of the accessors can be used.
     */
    private val key29 = ValueTable.valueAt(29)
    private val key31 = ValueTable.valueAt(31)
    private val key36 = ValueTable.valueAt(36)
    private val key50 = ValueTable.valueAt(50)
    private val key53 = ValueTable.valueAt(53)
    private val key52 = ValueTable.valueAt(52)
    private val key54 = ValueTable.valueAt(54)
    private val key73 = ValueTable.valueAt(73)
    private val key21 = ValueTable.valueAt(21)
    private val key22 = ValueTable.valueAt(22)
    private val key19 = ValueTable.valueAt(19)
    private val key20 = ValueTable.valueAt(20)
    private val key92 = ValueTable.valueAt(92)
    private val key93 = ValueTable.valueAt(93)
    private val key122 = ValueTable.valueAt(122)
    private val key123 = ValueTable.valueAt(123)
    private val key124 = ValueTable.valueAt(124)
    private val key66 = ValueTable.valueAt(66)
    private val key67 = ValueTable.valueAt(67)
    private val key112 = ValueTable.valueAt(112)
    private val key279 = ValueTable.valueAt(279)
    private val key277 = ValueTable.valueAt(277)
    private val key278 = ValueTable.valueAt(278)
    private val key61 = ValueTable.valueAt(61)

    /**
     * Each accessor only returns a stored field, so repeated calls never consult ValueTable again
     * and always yield the same value.
     */
    public final fun value54(): Long {
        return key54
    }

    public final fun value53(): Long {
        return key53
    }

    public final fun value52(): Long {
        return key52
    }

    public final fun value50(): Long {
        return key50
    }

    public final fun value61(): Long {
        return key61
    }

    /**
     * Accessor order differs from field order. The number in each accessor's name, not its
     * position, selects which field it returns.
     */
    public final fun value279(): Long {
        return key279
    }

    public final fun value92(): Long {
        return key92
    }

    public final fun value93(): Long {
        return key93
    }

    public final fun value122(): Long {
        return key122
    }

    public final fun value123(): Long {
        return key123
    }

    public final fun value124(): Long {
        return key124
    }

    public final fun value36(): Long {
        return key36
    }

    public final fun value66(): Long {
        return key66
    }

    public final fun value19(): Long {
        return key19
    }

    public final fun value22(): Long {
        return key22
    }

    public final fun value21(): Long {
        return key21
    }

    public final fun value20(): Long {
        return key20
    }

    public final fun value112(): Long {
        return key112
    }

    public final fun value277(): Long {
        return key277
    }

    public final fun value278(): Long {
        return key278
    }

    public final fun value31(): Long {
        return key31
    }

    public final fun value67(): Long {
        return key67
    }

    public final fun value73(): Long {
        return key73
    }

    /**
     * key29 is the first field initialized, so this returns the result of the earliest ValueTable
     * lookup.
     */
    public final fun value29(): Long {
        return key29
    }
}
