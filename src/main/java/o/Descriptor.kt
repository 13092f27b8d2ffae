/*
 * Models a closed set of descriptor values as a sealed hierarchy: a data-free singleton, a variant
 * holding an optional DateTime, one pairing an Int with a DateTime, and one combining a
 * three-string Part with a sixteen-field Record. Each data-bearing class overrides equals and
 * hashCode over its own fields, so instances compare by content and can act as keys in hash-based
 * collections. Compound's equality and hash delegate to those of Part and Record, so the three
 * layers nest. Callers tell variants apart with is checks or when, which the sealed parent keeps
 * exhaustive. Apart from Stamped's private var, every stored field is a val set once in a
 * constructor.
 */
package o

import org.joda.time.DateTime

sealed class Descriptor {
    /**
     * A singleton object, so all uses share one instance and the default identity equality is
     * enough; it carries no data.
     */
    object Empty : Descriptor()

    /**
     * The constructor is protected on a final class, so code outside this class cannot create a
     * Stamped with a plain constructor call.
     */
    class Stamped protected constructor() : Descriptor() {
        /**
         * Starts as null; it is private and only read in this class, and getStamp exposes it.
         */
        private var value: DateTime? = null

        override fun toString(): String {
            return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$value)"
        }

        override fun hashCode(): Int {
            return value!!.hashCode()
        }

        /**
         * Equality looks only at value, so two Stamped instances whose values are both null count
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stamped) {
                return false
            }
            // Kotlin's == is null-safe here; for two non-null Joda DateTimes it compares both the
            // instant in milliseconds and the chronology, so the same instant in different zones
            // is not equal.
            return value == other.value
        }

        fun getStamp(): DateTime? = value
    }

    class Indexed(
        private val indexField: Int, private val timeField: DateTime
    ) : Descriptor() {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$indexField, " + "BuiltInFictitiousFunctionClassFactory=$timeField)"
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination: with indexField 3 and a timeField hash of h, the
            // result is 93 + h, and Int overflow simply wraps.
            var result = indexField
            result = 31 * result + timeField.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Indexed) {
                return false
            }
            // The cheap Int comparison runs first, so the DateTime comparison is skipped when the
            // indexes differ.
            if (indexField != other.indexField) {
                return false
            }
            return timeField == other.timeField
        }

        fun getIndex(): Int {
            return indexField
        }

        /**
         * A read-only property over the private field, while the index is exposed through a getter
         * function instead; both return the stored value unchanged.
         */
        val time: DateTime
            get() = timeField
    }

    /**
     * Holds one Part and one Record; both are required and non-null.
     */
    class Compound constructor(
        private val partField: Part,
        private val recordField: Record
    ) : Descriptor() {
        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$partField, BuiltInFictitiousFunctionClassFactory=$recordField)"
        }

        override fun hashCode(): Int {
            var result = partField.hashCode()
            result = 31 * result + recordField.hashCode()
            return result
        }

        /**
         * Two Compounds are equal only when their Parts and their Records are each equal by their
         * own equals overrides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Compound) {
                return false
            }
            if (partField != other.partField) {
                return false
            }
            return recordField == other.recordField
        }

        fun getPart(): Part {
            return partField
        }

        fun getRecord(): Record {
            return recordField
        }

        /**
         * Three strings, where only second may be null and is exposed directly as a public
         * property.
         */
        class Part constructor(
            private val firstValue: String, val second: String?,
            private val ThirdValue: String
        ) {
            override fun toString(): String {
                return "setIconSize(accessgetALLcp=$firstValue, setIconSize=$second, ProtoBufTypeBuilder=$ThirdValue)"
            }

            override fun hashCode(): Int {
                var result = firstValue.hashCode()
                // A null second adds 0, so with first hash a and third hash c the result is 31 *
                // (31 * a + 0) + c.
                result = 31 * result + (second?.hashCode() ?: 0)
                result = 31 * result + ThirdValue.hashCode()
                return result
            }

            fun getFirst(): String {
                return firstValue
            }

            fun getThird(): String {
                return ThirdValue
            }

            /**
             * Compares the fields in declaration order and stops at the first mismatch; comparing
             * second with == treats two nulls as equal.
             */
            override fun equals(other: Any?): Boolean = if (this === other) {
                true
            } else if (other !is Part) {
                false
            } else if (firstValue != other.firstValue) {
                false
            } else if (second != other.second) {
                false
            } else ThirdValue == other.ThirdValue
        }

        class Record constructor(
            private val headField: String, @JvmField val body: String,
            private val tailField: String,
            private val startTimeField: DateTime,
            private val endTimeField: DateTime,
            private val labelField: String,
            private val aliasField: String,
            private val rankField: Int,
            private val weightField: Int,
            private val sizeField: Int,
            @JvmField val created: DateTime,
            @JvmField val modified: DateTime,
            private val kindField: Int,
            private val flagsField: Int,
            private val childrenField: List<RecordChild>,
            private val entriesField: List<RecordEntry>
        ) {
            override fun toString(): String {
                return "ProtoBufTypeBuilder(accessconstructMessage=" + headField + ", updateHead=" + body +
                        ", ViewportPluginDefaultImpls=" + tailField + ", findIgnoreUnknownProperties=" + startTimeField +
                        ", BuiltInFictitiousFunctionClassFactory=" + endTimeField +
                        ", OverwritingInputMerger=" + labelField + ", getCertificatePinner=" +
                        aliasField + ", buildTransitiondefault=" + rankField +
                        ", getPurchaseDetailsMap=" + weightField + ", setIconSize=" + sizeField +
                        ", registerStringToReplace=" + created + ", ChannelKtcollect1=" + modified +
                        ", scheduleImpl=" + kindField + ", readMillis=" +
                        flagsField + ", accessgetALLcp=" + childrenField +
                        ", ProtoBufTypeBuilder=" + entriesField + ")"
            }

            /**
             * Every field that equals compares is folded in, so Records that are equal always
             * yield the same hash.
             */
            override fun hashCode(): Int {
                var result = headField.hashCode()
                result = 31 * result + body.hashCode()
                result = 31 * result + tailField.hashCode()
                result = 31 * result + startTimeField.hashCode()
                result = 31 * result + endTimeField.hashCode()
                result = 31 * result + labelField.hashCode()
                result = 31 * result + aliasField.hashCode()
                result = 31 * result + rankField
                result = 31 * result + weightField
                result = 31 * result + sizeField
                result = 31 * result + created.hashCode()
                result = 31 * result + modified.hashCode()
                result = 31 * result + kindField
                result = 31 * result + flagsField
                // A List's hash combines its elements' hashes in order, so this value depends on
                // the hashCode of RecordChild and of RecordEntry, and reordered lists usually hash
                // differently.
                result = 31 * result + childrenField.hashCode()
                result = 31 * result + entriesField.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Record) {
                    return false
                }
                // The && chain stops at the first differing field; the two lists are equal only
                // when their sizes match and their elements are pairwise equal in the same order.
                return headField == other.headField &&
                        body == other.body &&
                        tailField == other.tailField &&
                        startTimeField == other.startTimeField &&
                        endTimeField == other.endTimeField &&
                        labelField == other.labelField &&
                        aliasField == other.aliasField &&
                        rankField == other.rankField &&
                        weightField == other.weightField &&
                        sizeField == other.sizeField &&
                        created == other.created &&
                        modified == other.modified &&
                        kindField == other.kindField &&
                        flagsField == other.flagsField &&
                        childrenField == other.childrenField &&
                        entriesField == other.entriesField
            }

            fun getHead(): String {
                return headField
            }

            fun getTail(): String {
                return tailField
            }

            val label: String
                get() = labelField

            val alias: String
                get() = aliasField

            val rank: Int
                get() = rankField

            val weight: Int
                get() = weightField

            fun getSize(): Int {
                return sizeField
            }

            fun getKind(): Int {
                return kindField
            }

            fun getFlags(): Int {
                return flagsField
            }

            fun getChildren(): List<RecordChild> {
                return childrenField
            }

            fun getEntries(): List<RecordEntry> {
                return entriesField
            }

            /**
             * Plain accessors for the two DateTimes; they return the stored references as they
             * are, with no copy or conversion.
             */
            fun getStartTime(): DateTime = startTimeField

            fun getEndTime(): DateTime = endTimeField
        }
    }
}
