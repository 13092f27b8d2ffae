/*
 * Keeps the latest option source and builds options from it.
 */
package app

class OptionsHolder {
    private var current: OptionSource<*>? = null

    private val holder = Options.Builder()

    /**
     * Stores the source and passes it to the builder, so later builds use it.
     */
    fun setCurrent(value: OptionSource<*>) {
        this.current = value
        holder.setSource(value)
    }

    fun getOptions(): Options {
        return holder.build()
    }
}
