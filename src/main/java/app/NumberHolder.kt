/*
 * Immutable data holders for a list of keyed items plus a flag. Each class overrides the generated
 * toString with its own fixed labels and field values.
 */
package app

data class NumberHolder(val items: List<Item>, val flag: Flag): ContentModel.Entry {
    data class Item(val key: Key) {
        override fun toString(): String = "setIconSize(accessgetALLcp=$key)"
    }

    data class Key(val name: String, val cadence: KeyDetail) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$cadence)"
    }

    /**
     * The label may be null, and toString then prints it as the text null.
     */
    data class Flag(val enabled: Boolean, val label: String?) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(accessgetALLcp=$enabled, ProtoBufTypeBuilder=$label)"
    }

    override fun toString(): String =
        "-Nestfgetnumber_(ProtoBufTypeBuilder=$items, findIgnoreUnknownProperties=$flag)"
}
