/*
 * Represents either an empty provider or one holding a list, with a custom string form for the
 * content case.
 */
package o

sealed class ActionProvider {
    object Empty : ActionProvider()

    data class Content(
        val list: ListsReverseList
    ) : ActionProvider() {
        override fun toString(): String =
            "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$list)"
    }
}
