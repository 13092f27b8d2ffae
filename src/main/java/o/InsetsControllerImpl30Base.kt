/*
 * Declares the hooks a subclass supplies to look up numbered entries through a TypeRegistry, parse
 * them from Bytes or an InputReader into a FieldTable typed by descriptor T, write them to an
 * OutputWriter, and freeze a target. No behaviour lives here.
 */
package o

import java.io.IOException

internal abstract class InsetsControllerImpl30Base<T : FieldTable.Descriptor<T>> {
    /**
     * The nullable result lets a lookup by number report that no entry matched.
     */
    abstract fun findEntry(registry: TypeRegistry, prototype: Message, number: Int): Any?

    abstract fun freeze(target: Any?)

    abstract fun mutableFieldsOf(target: Any?): FieldTable<T>

    @Throws(IOException::class)
    abstract fun readSetItem(data: Bytes, entry: Any?, registry: TypeRegistry, fields: FieldTable<T>)

    abstract fun entryNumber(entry: Map.Entry<*, *>): Int

    /**
     * Takes and returns the unknown-field accumulator UB, so callers thread it through successive
     * reads.
     */
    @Throws(IOException::class)
    abstract fun <UT, UB> readEntry(reader: InputReader, entry: Any?, registry: TypeRegistry,
        fields: FieldTable<T>, unknownFields: UB, unknownHandler: UnknownFieldHandler<UT, UB>): UB

    @Throws(IOException::class)
    abstract fun writeEntry(writer: OutputWriter, entry: Map.Entry<*, *>)

    @Throws(IOException::class)
    abstract fun readPrefixedSetItem(reader: InputReader, entry: Any?, registry: TypeRegistry,
        fields: FieldTable<T>)

    abstract fun hasEntries(prototype: Message): Boolean

    /**
     * Unlike mutableFieldsOf above, this gives the table without asking for a mutable one.
     */
    abstract fun fieldsOf(target: Any?): FieldTable<T>
}
