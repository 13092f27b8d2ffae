/*
 * Adapter for InputHolder values that works only in the writing direction. Write casts the value
 * and emits it under the name "input" through InputAdapter, while read always fails because
 * produce throws.
 */
package o

public object InputTypeHandler : ValueAdapter<Any> {
    // Scrambled counters that are updated on every call; their values are never read elsewhere.
    private var sequence = 1

    private var step = 0

    init {
        val i = sequence + 43
        step = i % 128
        i % 2
    }

    /**
     * The cast throws ClassCastException for anything but an InputHolder.
     */
    override fun write(message: OutputWriter, state: AdapterContext, o: Any) {
        val i: Int = step + 11
        sequence = i % 128
        i % 2
        dispatch(message, state, o as InputHolder)
        val i2: Int = sequence + 39
        step = i2 % 128
        i2 % 2
    }

    /**
     * Never returns normally, because produce throws before its result is used.
     */
    override fun read(messages: InputReader, state: AdapterContext): Any {
        val i: Int = sequence + 35
        step = i % 128
        i % 2
        val produce: InputHolder = produce(messages, state)
        val i2: Int = sequence + 55
        step = i2 % 128
        i2 % 2
        return produce
    }

    public fun produce(
        messages: InputReader,
        state: AdapterContext
    ): InputHolder {
        throw IllegalStateException("Input type used in output position")
    }

    public fun dispatch(
        message: OutputWriter,
        state: AdapterContext,
        holder: InputHolder
    ) {
        val i: Int = step + 53
        sequence = i % 128
        i % 2
        // Writes the field name first, then the wrapped input value via
        // objectAdapter(InputAdapter).
        message.name("input")
        objectAdapter(InputAdapter).write(
            message,
            state,
            holder.input()
        )
        val i2: Int = step + 109
        sequence = i2 % 128
        i2 % 2
    }
}
