/*
 * Supplies a WeekHeader factory that forwards each create request to
 * DataFormatReadersAccessorForReader, passing type, annotations and p2 unchanged, while two
 * private counters are updated and their parity picks the branch.
 */
package o

import java.lang.reflect.Type

object SignedIntegerFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory {

    private var iconCounter = 1
    private var factoryCounter = 0
    private val reader = DataFormatReadersAccessorForReader

    init {
        val i = factoryCounter + 63
        iconCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun create(
        type: Type,
        annotations: Set<Annotation?>,
        p2: CopyableThreadContextElementDefaultImpls,
    ): WeekHeader<*> {
        val i = 2 % 2
        val i2 = iconCounter + 1
        factoryCounter = i2 % 128
        val i1 = i2 % 2
        val reader = reader
        // iconCounter is only set in init, to 63, so i2 is 64 and i1 is 0, which takes the
        // delegating branch.
        return if (i1 == 0) {
            reader.create(type, annotations, p2)
        }
        else {
            val create = reader.create(type, annotations, p2)
            throw NullPointerException()
        }
    }
}
