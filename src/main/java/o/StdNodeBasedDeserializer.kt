/*
 * Describes one DayClasses row for a given week and day, identified by a key string built from
 * both numbers, and creates and fills its view.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses

/**
 * The key is derived from the week and day numbers. For example, week 2 and day 3 give
 * "day_classes_week2_day3".
 */
class StdNodeBasedDeserializer(private val valueTypeDeserializer: ValueTypeDeserializer) : DepositSchemaProperty("day_classes_week${valueTypeDeserializer.weekNumber()}_day${valueTypeDeserializer.day().dayNumber()}") {
    override fun proxies(): Array<ValueTypeDeserializer> = interfaceDescriptor

    /**
     * The cast throws ClassCastException if the holder is not a DayClasses.
     */
    override fun accept(viewHolder: Any) {
        setup(viewHolder as DayClasses)
    }

    override fun createView(context: Context): View = createDayClasses(context)

    private val deserializers: Array<ValueTypeDeserializer> = arrayOf(valueTypeDeserializer)
    protected val interfaceDescriptor: Array<ValueTypeDeserializer>
        get() = deserializers

    fun createDayClasses(context: Context) = DayClasses(context)
    fun setup(view: DayClasses) {
        view.setData(valueTypeDeserializer.day())
    }
}
