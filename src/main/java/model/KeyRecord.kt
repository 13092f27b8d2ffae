/*
 * Holds a composite key as an immutable value: two required strings, a PropertyKind, an optional
 * string and two optional nested values, all six of which take part in equals and hashCode. The
 * nested classes form small value chains, NameWrapper around NameHolder and TaggedId around an
 * optional IdHolder, each basing equality and hashing on its contents. Reading the tagged value
 * goes from taggedByIdentity through the companion dispatch, which casts the first array element
 * back to a KeyRecord and returns its tagged field.
 */
package model

import java.lang.reflect.InvocationTargetException

class KeyRecord(
    private val first: String,
    private val second: String,
    private val property: PropertyKind,
    private val third: String?,
    private val wrapper: NameWrapper?,
    private val tagged: TaggedId?
) : Records.Record {
    /**
     * Equality and hash come only from name, so two holders with the same text are
     * interchangeable.
     */
    class NameHolder(private val name: String) {
        override fun toString(): String = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$name)"

        override fun hashCode(): Int = name.hashCode()

        fun getName(): String = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NameHolder) return false

            if (name != other.name) return false

            return true
        }
    }

    /**
     * The hash equals the held NameHolder's hash, which is the name's string hash, so equal
     * wrappers always hash alike.
     */
    class NameWrapper(private val holder: NameHolder) {
        override fun toString(): String = "accessgetALLcp(accessgetALLcp=$holder)"

        override fun hashCode(): Int = holder.hashCode()

        fun getHolder(): NameHolder = holder

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NameWrapper) return false

            if (holder != other.holder) return false

            return true
        }
    }

    class IdHolder(private val value: Int) {
        override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=$value)"

        /**
         * Uses the integer itself as the hash, so IdHolder(5) hashes to 5.
         */
        override fun hashCode(): Int = value

        fun getValue(): Int = value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IdHolder) return false

            if (value != other.value) return false

            return true
        }
    }

    class TaggedId(private val label: String, private val id: IdHolder?) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$label, BuiltInFictitiousFunctionClassFactory=$id)"

        /**
         * A null id adds 0: label "a" (hash 97) with no id gives 97 * 31 + 0 = 3007, and with
         * IdHolder(5) it gives 3012.
         */
        override fun hashCode(): Int {
            val idHash = id?.hashCode() ?: 0
            return label.hashCode() * 31 + idHash
        }

        fun getLabel(): String = label

        fun getId(): IdHolder? = id

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaggedId) return false

            if (label != other.label) return false
            if (id != other.id) return false

            return true
        }
    }

    override fun toString(): String =
        "enumKeys(findIgnoreUnknownProperties=$first, ChannelKtcollect1=$second, ProtoBufTypeBuilder=$property, setIconSize=$third, BuiltInFictitiousFunctionClassFactory=$wrapper, accessgetALLcp=$tagged)"

    override fun hashCode(): Int {
        val hashCode = first.hashCode()
        val hashCode1 = second.hashCode()
        val hashCode2 = property.hashCode()
        val i4 = third?.hashCode() ?: 0
        val i5 = wrapper?.hashCode() ?: 0
        val i3 = tagged?.hashCode() ?: 0
        // Folds the six field hashes left to right with multiplier 31, with null optionals
        // counting as 0; Int arithmetic wraps on overflow rather than failing.
        return ((((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + i4) * 31 + i5) * 31 + i3
    }

    fun getSecond(): String = second

    // The identity hash is looked up reflectively and passed along, but the dispatcher ignores it.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Returns the tagged field, or null when the record was built without one; the reflective
     * System lookup is why the checked exceptions are declared.
     */
    fun taggedByIdentity(): TaggedId? = dispatch(
        arrayOf<Any?>(this),
        -369655403,
        369655403,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
    ) as TaggedId?

    fun getThird(): String? = third

    fun getFirst(): String = first

    fun getProperty(): PropertyKind = property

    fun getWrapper(): NameWrapper? = wrapper

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyRecord) return false

        if (first != other.first) return false
        if (second != other.second) return false
        // PropertyKind is compared by reference, not by equals.
        if (property !== other.property) return false
        if (third != other.third) return false
        if (wrapper != other.wrapper) return false
        if (tagged != other.tagged) return false

        return true
    }

    companion object {
        /**
         * os must hold a KeyRecord at index 0: an empty array throws
         * ArrayIndexOutOfBoundsException, and any other element type throws ClassCastException in
         * unwrapTagged.
         */
        @JvmStatic
        fun dispatch(os: Array<Any?>, key: Int, mask: Int, identity: Int): Any? = unwrapTagged(os)

        private fun unwrapTagged(os: Array<Any?>): TaggedId? {
            val keys = os[0] as KeyRecord
            return keys.tagged
        }
    }
}
