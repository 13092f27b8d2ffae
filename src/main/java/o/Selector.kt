/*
 * Models a choice among a default selector, a name-and-flag selector and a value selector, each
 * data case overriding toString with its own label.
 */
package o

sealed interface Selector {
    object Default : Selector
    data class ByNameAndFlag(val name: String, val flag: Boolean) : Selector {
        override fun toString(): String =
            "setIconSize(ProtoBufTypeBuilder=" + name + ", accessgetALLcp=" + flag + ")"
    }
    data class ByValue(val value: String) : Selector {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(setIconSize=" + value + ")"
    }
}
