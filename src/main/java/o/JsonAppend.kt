/*
 * Supplies o.Attributes values through get(), building a new one per call, while valueOf() returns
 * one shared JsonAppend. Nested Attr likewise builds an o.NullValueSerializer per get() from an
 * ArraySerializer pulled from its injected provider; Prop is a data holder with remapped JVM
 * getter names.
 */
package o

class JsonAppend : o.ValueSupplier {
    constructor() : super()
    override fun get() = values()
    fun values() = Companion.INotificationSideChannel()
    companion object {
        @JvmStatic
        fun INotificationSideChannel(): o.Attributes = o.Attributes()
        @JvmStatic
        fun valueOf(): o.JsonAppend = JsonAppend.INotificationSideChannel.valueOf()
    }
    // Holds the shared instance handed out by valueOf()
    private object INotificationSideChannel {
        /**
         * Built once, on first access through valueOf(); later calls return this same instance.
         */
        private val cancelAll = JsonAppend()
        fun valueOf(): o.JsonAppend = INotificationSideChannel.cancelAll
    }
    class Attr(private val INotificationSideChannel: javax.inject.Provider<o.ArraySerializer>) : o.ValueSupplier {
        override fun get() = cancelAll()
        /**
         * Queried on every call, so each result wraps whatever ArraySerializer the provider
         * returns then.
         */
        fun cancelAll(): o.NullValueSerializer = Companion.valueOf(INotificationSideChannel.get())
        companion object {
            @JvmStatic
            fun INotificationSideChannel(provider: javax.inject.Provider<o.ArraySerializer>): o.JsonAppend.Attr = JsonAppend.Attr(provider)
            @JvmStatic
            fun valueOf(arraySerializer: o.ArraySerializer): o.NullValueSerializer = o.NullValueSerializer(arraySerializer)
        }
    }
    /**
     * Java sees renamed getters: property valueOf reads as cancel(), cancelAll as valueOf().
     */
    data class Prop constructor(
        @get:JvmName("values") val values: String,
        @get:JvmName("cancel") val valueOf: String,
        @get:JvmName("INotificationSideChannel") val cancel: com.calmevan.schedule.core.common.InstructorImage,
        @get:JvmName("valueOf") val cancelAll: com.raltabex.dto.ClassDifficulty,
        @get:JvmName("cancelAll") val INotificationSideChannel: org.joda.time.DateTime?
    ) {
        override fun toString(): String =
            "Prop(cancelAll=$values, INotificationSideChannel=$valueOf, cancel=$cancel, valueOf=$cancelAll, values=$INotificationSideChannel)"
    }
}
