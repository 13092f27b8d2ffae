/*
 * Processor whose binding is always the one fixed value, with flags and config callbacks handed to
 * ProcessorBase.
 */
package app

internal class ValueProcessor(private val value: Any, flags: Int, list: List<Function1<ConfigBuilder, Unit>>) : ProcessorBase(list, flags) {

    override fun createBinding(configBuilder: ConfigBuilder): Binding {
        return configBuilder.bind(value)
    }
}
