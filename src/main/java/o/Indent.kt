/*
 * Holds three strings and gives value-style equality, hashing and text built from all three in
 * order.
 */
package o

public class Indent(
    public val first: String,
    public val second: String,
    public val third: String
) {
    public override fun toString(): String {
        return "reflectivePrintWithIndent(findIgnoreUnknownProperties=$first, ProtoBufTypeBuilder=$second, BuiltInFictitiousFunctionClassFactory=$third)"
    }

    public override fun hashCode(): Int {
        // Folds the three hashes with multiplier 31, so instances equal under equals hash alike
        // and swapped fields usually differ.
        return 31 * (31 * first.hashCode() + second.hashCode()) + third.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any non-Indent fails the safe cast and returns false.
        val r = other as? Indent ?: return false
        if (first != r.first) return false
        if (second != r.second) return false
        if (third != r.third) return false
        return true
    }
}
