/*
 * Holds the values of one item of type ItemTypes.Item: two required strings, an optional title, an
 * optional BuilderHolder, a required NameHolderWrapper and an optional flag. Equality and hashing
 * are based on the values of all six fields. The nested holder classes each wrap one value and
 * compare by that value, so comparing two DetailItems also compares what the holders contain.
 * BuilderHolder compares its TextHolder by text, and NameHolderWrapper compares its possibly null
 * NameHolder by value.
 */
package app

class DetailItem(
    val print: String,
    val button: String,
    val title: String?,
    val builderHolder: BuilderHolder?,
    val isArrowEnabled: NameHolderWrapper,
    val flag: Boolean?
) : ItemTypes.Item {

    override fun toString(): String {
        return "isPublic(ProtoBufTypeBuilder=$print, buildTransitiondefault=$button, findIgnoreUnknownProperties=$title, accessgetALLcp=$builderHolder, setIconSize=$isArrowEnabled, BuiltInFictitiousFunctionClassFactory=$flag)"
    }

    override fun hashCode(): Int {
        val hashCode = print.hashCode()
        val hashCode2 = button.hashCode()
        val hashCode3 = title?.hashCode() ?: 0
        val hashCode4 = builderHolder?.hashCode() ?: 0
        val hashCode5 = isArrowEnabled.hashCode()
        val hashCode6 = flag?.hashCode() ?: 0
        // Each step multiplies the running total by 31 and adds the next field's hash, so field
        // order changes the result, and Int overflow wraps silently. A null field adds 0. For
        // example, if print hashes to 1 and every other field to 0, the result is 31^5 = 28629151.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Null fails this type check, so the non-null assertion below never throws.
        if (obj !is DetailItem) return false
        val other = obj as DetailItem?
        return if (this.print != (other as DetailItem?)!!.print) {
            false
        } else if (this.button != other.button) {
            false
        } else if (this.title != other.title) {
            false
        } else if (this.builderHolder != other.builderHolder) {
            false
        } else if (this.isArrowEnabled != other.isArrowEnabled) {
            false
        } else this.flag == other.flag
    }

    class TextHolder(val text: String) {
        override fun toString(): String {
            return "ProtoBufTypeBuilder(accessgetALLcp=$text)"
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun equals(obj: Any?): Boolean {
            return if (this === obj) true else obj is TextHolder && text == obj.text
        }
    }

    class NameHolder(val value: String) {
        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$value)"
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is NameHolder) return false
            val other = obj as NameHolder?
            return if (this.value != other!!.value) {
                false
            } else true
        }
    }

    class NameHolderWrapper(val nameHolder: NameHolder?) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(setIconSize=$nameHolder)"
        }

        override fun hashCode(): Int {
            // A wrapper around a null NameHolder hashes to 0, the same as a null field in
            // DetailItem.
            return nameHolder?.hashCode() ?: 0
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is NameHolderWrapper) return false
            val other = obj as NameHolderWrapper?
            return if (this.nameHolder != other!!.nameHolder) {
                false
            } else true
        }
    }

    class BuilderHolder(builder: TextHolder) {
        val builder: TextHolder

        init {
            // The builder is assigned only here and never reassigned, so hashCode and equals stay
            // stable for the holder's lifetime.
            this.builder = builder
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=$builder)"
        }

        override fun hashCode(): Int {
            return builder.hashCode()
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) return true
            if (obj !is BuilderHolder) return false
            val other = obj as BuilderHolder?
            return if (this.builder != other!!.builder) {
                false
            } else true
        }
    }
}
