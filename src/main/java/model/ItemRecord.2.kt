/*
 * Immutable value record holding a string, an Int, two Booleans, an Ident and a Wrapper, exposed
 * through plain getters. Equality and hashing cover all six fields. The nested Label, Wrapper and
 * Ident types each hold one value, and their equals and hashCode delegate to that value. Comparing
 * two records therefore reaches down through Wrapper into Label's text, so distinct objects built
 * from equal strings and numbers compare equal.
 */
package model

/**
 * Constructor arguments are stored once in init and never reassigned, so an instance cannot change
 * after construction.
 */
public class ItemRecord(label: String, count: Int, flagA: Boolean, flagB: Boolean, inner: Ident, holder: Wrapper) : Records.Record {
    private val label: String
    private val count: Int
    private val inner: Ident
    private val holder: Wrapper
    private val flagA: Boolean
    private val flagB: Boolean

    init {
        this.label = label
        this.count = count
        this.flagA = flagA
        this.flagB = flagB
        this.inner = inner
        this.holder = holder
    }


    public override fun hashCode(): Int {
        var result: Int = this.label.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order that equals uses, and Int overflow wraps silently; for example, a label
        // hashing to 1 with count 2 gives 1*31+2 = 33 before the flags are mixed in.
        result = result * 31 + this.count
        // Booleans contribute their JVM hash, 1231 for true and 1237 for false.
        result = result * 31 + this.flagA.hashCode()
        result = result * 31 + this.flagB.hashCode()
        result = result * 31 + this.inner.hashCode()
        result = result * 31 + this.holder.hashCode()
        return result
    }

    public override fun toString(): String {
        return "clearAvgCadence(BuiltInFictitiousFunctionClassFactory=" + this.label + ", findIgnoreUnknownProperties=" + this.count + ", ProtoBufTypeBuilder=" + this.flagA + ", setIconSize=" + this.flagB + ", OverwritingInputMerger=" + this.inner + ", accessgetALLcp=" + this.holder + ')'
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // ItemRecord is final, so this type check cannot admit a subclass that carries extra
        // state.
        if (other !is ItemRecord) return false
        if (this.label != other.label) return false
        if (this.count != other.count) return false
        if (this.flagA != other.flagA) return false
        if (this.flagB != other.flagB) return false
        if (this.inner != other.inner) return false
        if (this.holder != other.holder) return false
        return true
    }

    public fun inner(): Ident = this.inner

    public fun label(): String = this.label

    public fun flagA(): Boolean = this.flagA

    public fun count(): Int = this.count

    public fun flagB(): Boolean = this.flagB

    /**
     * Returns the holder field, although the accessor name differs from the field's.
     */
    public fun holderInstance(): Wrapper = this.holder

    public class Label(text: String) {
        private val text: String

        init {
            this.text = text
        }


        public override fun hashCode(): Int = this.text.hashCode()

        public override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=" + this.text + ')'
        }

        public fun text(): String = this.text

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false
            if (this.text != other.text) return false
            return true
        }
    }

    public class Wrapper(payload: Label) {
        private val payload: Label

        init {
            this.payload = payload
        }

        /**
         * Delegates to Label, whose hash is its text's hash, so a Wrapper hashes the same as the
         * string it ultimately holds.
         */
        public override fun hashCode(): Int = this.payload.hashCode()

        public override fun toString(): String {
            return "accessgetALLcp(setIconSize=" + this.payload + ')'
        }

        public fun payload(): Label = this.payload

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapper) return false
            if (this.payload != other.payload) return false
            return true
        }
    }

    public class Ident(value: Int) {
        private val value: Int

        init {
            this.value = value
        }


        /**
         * The stored Int is its own hash, so Ident(7) hashes to 7.
         */
        public override fun hashCode(): Int = this.value

        public override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=" + this.value + ')'
        }

        public fun value(): Int = this.value

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ident) return false
            if (this.value != other.value) return false
            return true
        }
    }
}
