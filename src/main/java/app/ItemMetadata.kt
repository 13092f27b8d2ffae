package app

/**
 * Immutable record of a tag with an index, a group, a timestamp and flags.
 */
@Deprecated("")
open class ItemMetadata {
    @JvmField
    val tag: Any
    @JvmField
    val index: Int
    @JvmField
    val group: Int
    @JvmField
    val timestamp: Long
    @JvmField
    val flags: Int

    /**
     * Constructs a new item.
     *
     * @param tag the tag that is associated with this item.
     */
    constructor(tag: Any) : this(tag, -1L)

    /**
     * Constructs a new item.
     *
     * @param tag       the tag that is associated with this item.
     * @param timestamp the timestamp of this item.
     */
    constructor(tag: Any, timestamp: Long) : this(tag, -1, -1, timestamp, -1)

    /**
     * Constructs a new item.
     *
     * @param tag       the tag that is associated with this item.
     * @param timestamp the timestamp of this item.
     * @param flags     the flags for this item.
     */
    constructor(tag: Any, timestamp: Long, flags: Int) : this(tag, -1, -1, timestamp, flags)

    /**
     * Constructs a new item.
     *
     * @param tag       the tag that is associated with this item.
     * @param index     the index of this item.
     * @param group     the group into which this item belongs.
     * @param timestamp the timestamp of this item.
     */
    constructor(tag: Any, index: Int, group: Int, timestamp: Long) : this(tag, index, group, timestamp, -1)

    /**
     * All public constructors end here; any field they don't supply is -1, which hasIndex reads as
     * absent.
     */
    private constructor(tag: Any, index: Int, group: Int, timestamp: Long, flags: Int) {
        this.tag = tag
        this.index = index
        this.group = group
        this.timestamp = timestamp
        this.flags = flags
    }

    /**
     * Copies all five fields, including index, group and flags together, which no public
     * constructor accepts at once.
     */
    protected constructor(copyFrom: ItemMetadata) : this(
        copyFrom.tag,
        copyFrom.index,
        copyFrom.group,
        copyFrom.timestamp,
        copyFrom.flags
    )

    /**
     * Returns a copy of this item using the specified `tag`.
     *
     * @param tag the new tag.
     */
    fun withTag(tag: Any): ItemMetadata {
        // No copy is made when the tag is unchanged by equals; the same instance comes back.
        return if (this.tag == tag) this else ItemMetadata(tag, index, group, timestamp, flags)
    }

    fun hasIndex(): Boolean {
        // -1 is the default from the shorter constructors, so an explicit -1 index also reads as
        // absent.
        return index != -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemMetadata) return false
        return tag == other.tag && index == other.index && group == other.group && timestamp == other.timestamp && flags == other.flags
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + tag.hashCode()
        result = 31 * result + index
        result = 31 * result + group
        // Only the low 32 bits of timestamp are hashed; 0 and 1L shl 32 share a hash, though
        // equals tells them apart.
        result = 31 * result + timestamp.toInt()
        result = 31 * result + flags
        return result
    }
}
