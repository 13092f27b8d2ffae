/*
 * Dagger factory for DurationLabelFormatter. get and formatter take a fresh value from each
 * provider on every call and hand them to newInstance, while create only wraps the providers.
 */
package o

import javax.inject.Provider

class DurationLabelFormatterFactory(
    private val serializerProvider: Provider<StringResolver>,
    private val dataProvider: Provider<TimerDurations>
) : dagger.internal.Factory<DurationLabelFormatter> {
    override fun get(): DurationLabelFormatter = formatter()

    fun formatter(): DurationLabelFormatter = newInstance(
        serializerProvider.get(),
        dataProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            serializerProvider: Provider<StringResolver>,
            dataProvider: Provider<TimerDurations>
        ): DurationLabelFormatterFactory = DurationLabelFormatterFactory(serializerProvider, dataProvider)

        // Builds the formatter from dependencies that are already resolved, without going through
        // any provider.
        @JvmStatic
        fun newInstance(formatter: StringResolver, durations: TimerDurations): DurationLabelFormatter =
            DurationLabelFormatter(formatter, durations)
    }
}
