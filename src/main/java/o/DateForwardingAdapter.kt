/*
 * Passes each received date to the sink, then flushes the writer and runs the finisher; finish()
 * runs only the finisher.
 */
package o

import org.joda.time.LocalDate

class DateForwardingAdapter @InjectConstructor constructor(
    private val writer: FieldWriter,
    private val dateSink: DateSink,
    private val finisher: Finisher,

) : BaseDateAdapter(writer) {

    override fun onDate(date: LocalDate) {
        dateSink.accept(date)
        writer.flush()
        finisher.finish()
    }

    fun finish() {
        finisher.finish()
    }
}
