/*
 * Models a closed set of four holders that each expose one Int through value(); Simple, Labeled
 * and Quad are data classes, so their equality and hashing come from all constructor fields, while
 * Plain defines equality by hand over its single amount. Quad also bundles two ZoneRecordSource
 * values, a RecordLabel and a RecordStore, which its accessors return as stored. Every variant
 * overrides toString with its own fixed text.
 */
package app

sealed class IntHolder {
    abstract fun value(): Int

    data class Simple(private val count:Int)  : IntHolder() {
        override fun value() : Int = count

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$count)"
        }
    }

    class Plain(private val amount:Int) : IntHolder() {
        override fun value() : Int {
            return amount
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$amount)"
        }

        /**
         * Returning amount directly keeps hashCode consistent with equals, e.g. Plain(7) hashes to
         * 7.
         */
        override fun hashCode(): Int {
            return amount
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another Plain can match, so Plain(3) never equals Simple(3) even though both
            // report 3.
            if (other !is Plain) return false
            return amount == other.amount
        }
    }

    data class Labeled(private val index: Int, private val labelText: String) : IntHolder() {
        override fun value() : Int = index

        fun label() : String = labelText

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$index, accessgetALLcp=$labelText)"
        }
    }

    data class Quad(
        private val number: Int,
        private val primarySource: ZoneRecordSource,
        private val secondarySource: ZoneRecordSource,
        private val recordLabel: RecordLabel,
        private val recordStore: RecordStore
    ) : IntHolder() {
        fun secondary() : ZoneRecordSource = secondarySource

        fun label() : RecordLabel = recordLabel

        override fun value() : Int {
            return number
        }

        fun store() : RecordStore = recordStore

        fun primary() : ZoneRecordSource = primarySource

        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=$number, BuiltInFictitiousFunctionClassFactory=$primarySource, setIconSize=$secondarySource, findIgnoreUnknownProperties=$recordLabel, ProtoBufTypeBuilder=$recordStore)"
        }
    }
}
