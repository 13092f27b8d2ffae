/*
 * Bundles five PackedValue fields into an immutable value object with one accessor per field.
 * equals and hashCode cover the same five fields in the same order, which keeps them consistent
 * for use in sets and maps.
 */
package app

import o.PackedValue

/**
 * Immutable holder of five [PackedValue]s, compared and hashed field by field.
 */
class PackedValues(
    private val first: PackedValue,
    private val second: PackedValue,
    private val third: PackedValue,
    private val fourth: PackedValue,
    private val fifth: PackedValue,
) {

    fun firstValue(): PackedValue = first

    fun secondValue(): PackedValue = second

    fun thirdValue(): PackedValue = third

    fun fourthValue(): PackedValue = fourth

    fun fifthValue(): PackedValue = fifth

    override fun toString(): String =
        "SequencesKt___SequencesKtminus4(" +
            "setIconSize=${first}, " +
            "BuiltInFictitiousFunctionClassFactory=${second}, " +
            "accessgetALLcp=${third}, " +
            "findIgnoreUnknownProperties=${fourth}, " +
            "ProtoBufTypeBuilder=${fifth}" +
            ")"

    /**
     * Folds the fields in order with multiplier 31, so swapping two fields usually changes the
     * hash. For example, field hashes 1,0,0,0,0 give 31^4 = 923521. Larger values wrap on Int
     * overflow without error.
     */
    override fun hashCode(): Int =
        (((first.hashCode() * 31 +
            second.hashCode()) * 31 +
            third.hashCode()) * 31 +
            fourth.hashCode()) * 31 +
            fifth.hashCode()

    /**
     * Relies on PackedValue's own equals and stops at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackedValues) return false
        return first == other.first &&
               second == other.second &&
               third == other.third &&
               fourth == other.fourth &&
               fifth == other.fifth
    }
}
