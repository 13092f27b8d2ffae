/*
 * Holds an immutable entry of a numeric code, a title, a subtitle and an optional note, and gives
 * it value semantics. Each public property returns its matching private field. equals compares the
 * four fields in order, hashCode folds them together with multiplier 31, and toString prints them
 * under fixed labels.
 */
package app

public class TitledEntry(
  code: Int,
  title: String,
  subtitle: String,
  note: String? = null
) {
    private val codeValue: Int = code
    private val titleValue: String = title
    private val subtitleValue: String = subtitle
    /**
     * The note is the only nullable field and is null when the constructor argument is omitted.
     */
    private val noteValue: String? = note

    public val code: Int
        get() {
            val i = 2 % 2
            val i1 = iconCounter + 115
            var i2 = i1 % 128
            pinnerCounter = i2
            if (i1 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val value = this.codeValue
            i2 += 47
            iconCounter = i2 % 128
            val i3 = i2 % 2
            return value
        }

    public val title: String
        get() {
            val i = 2 % 2
            val iconValue = iconCounter
            val i1 = iconValue + 95
            pinnerCounter = i1 % 128
            val i2 = i1 % 2
            val value = this.titleValue
            val i3 = iconValue + 61
            pinnerCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    public val subtitle: String
        get() {
            val i = 2 % 2
            val i1 = iconCounter + 63
            pinnerCounter = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return this.subtitleValue
        }

    public val note: String?
        get() {
            val i = 2 % 2
            val i1 = pinnerCounter + 97
            var i2 = i1 % 128
            iconCounter = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val value = this.noteValue
            i2 += 21
            pinnerCounter = i2 % 128
            val i3 = i2 % 2
            return value
        }

    /**
     * Produces text of the form MultisetEntry(BuiltInFictitiousFunctionClassFactory=<code>,
     * setIconSize=<title>, accessgetALLcp=<subtitle>, findIgnoreUnknownProperties=<note>); a null
     * note prints as null.
     */
    public override fun toString(): String {
        val i = 2 % 2
        val stringBuilder = StringBuilder().append("MultisetEntry(BuiltInFictitiousFunctionClassFactory=")
            .append(
                this.codeValue
            ).append(", setIconSize=").append(this.titleValue).append(", accessgetALLcp=")
            .append(
                this.subtitleValue
            ).append(", findIgnoreUnknownProperties=").append(this.noteValue).append(')').toString()
        val i1 = iconCounter + 75
        pinnerCounter = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return stringBuilder
    }

    /**
     * Folds code, title, subtitle and note in the same order that equals compares them.
     */
    public override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = pinnerCounter + 69
        iconCounter = i1 % 128
        val i2 = i1 % 2
        val codeNumber = this.codeValue
        val hashCode = this.titleValue.hashCode()
        val hashCode1 = this.subtitleValue.hashCode()
        val noteText = this.noteValue
        val i3: Int
        if (noteText == null) {
            val i4 = iconCounter + 37
            pinnerCounter = i4 % 128
            i3 = if (i4 % 2 == 0) 1 else 0
        } else {
            i3 = noteText.hashCode()
            val i4 = iconCounter + 51
            pinnerCounter = i4 % 128
            val i5 = i4 % 2
        }
        // For example, code 2 with field hashes 5, 7 and 0 gives ((2*31+5)*31+7)*31+0 = 64604; Int
        // overflow wraps silently.
        return ((codeNumber * 31 + hashCode) * 31 + hashCode1) * 31 + i3
    }

    /**
     * Returns at the first check that decides: the same reference gives true, a non-TitledEntry
     * gives false, and then code, title, subtitle and note are compared in that order.
     */
    public override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = pinnerCounter + 111
            iconCounter = i1 % 128
            val i2 = i1 % 2
            return true
        }
        // TitledEntry is final, so this check admits only exact instances.
        if (other !is TitledEntry) {
            val i1 = pinnerCounter + 43
            iconCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (this.codeValue != other.codeValue) {
            val i1 = iconCounter + 101
            pinnerCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // Kotlin == compares string content, so equal titles held in distinct objects match.
        if (this.titleValue == other.titleValue) {
            if (this.subtitleValue != other.subtitleValue) {
                return false
            }
            // Two null notes count as equal, while a null note never equals a non-null one.
            if (this.noteValue != other.noteValue) {
                return false
            }
            return true
        }
        return false
    }

    private companion object {
        private var pinnerCounter = 1
        private var iconCounter = 0
    }
}
