/*
 * A sealed hierarchy with one data case that wraps a SelectionType and two singleton stubs; the
 * companion returns one shared Generic TypeBuilder.
 */
package o

sealed class InvalidSpaceHolder {
    data class TypeBuilder(val selectionType: SelectionType) : InvalidSpaceHolder() {
        override fun toString() = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$selectionType)"
    }

    object FirstStub : InvalidSpaceHolder()
    object SecondStub : InvalidSpaceHolder()

    companion object {
        private val builder = TypeBuilder(SelectionTypes.Generic)

        fun typeBuilder() = builder
    }
}
