/*
 * Wraps a packed Long in an inline value class, with three named constants that toString reports
 * by name.
 */
package o

@kotlin.jvm.JvmInline
value class UnitType(val packedValue: Long) {

    override fun toString(): String {
        if (this == Unspecified) {
            return "Unspecified"
        }
        if (this == Sp) {
            return "Sp"
        }
        if (this == Em) {
            return "Em"
        }
        // Any other packed value, such as 1L, prints as Invalid.
        return "Invalid"
    }

    companion object {
        val Unspecified: UnitType = UnitType(0L)
        val Sp: UnitType = UnitType(4294967296L)
        val Em: UnitType = UnitType(8589934592L)
    }
}
