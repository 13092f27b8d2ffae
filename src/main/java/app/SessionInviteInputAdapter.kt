/*
 * Writes SessionInviteInput values as JSON objects, and reading is not supported because fromJson
 * reaches readInput, which always throws IllegalStateException. writeInput emits
 * fitnessDiscipline, host, invitedUsers and joinToken in that fixed order, then adds occasionSlug
 * only when it is present.
 */
package app

/**
 * Serializer for [SessionInviteInput]; it can only be written, never read.
 */
object SessionInviteInputAdapter :
    JsonTypeAdapter {
    private var accessCounter = 0
    private var counter = 1

    init {
        val next = accessCounter + 3
        counter = next % 128
        if (next % 2 == 0) {
            97 / 0
        }
    }

    /**
     * Never returns normally, because readInput throws before any value exists.
     */
    override fun fromJson(reader: JsonInput, scalars: ScalarAdapters): Any {
        accessCounter = (counter + 99) % 128
        val input = readInput(reader, scalars)
        counter = (accessCounter + 91) % 128
        return input
    }

    /**
     * value must be a SessionInviteInput, otherwise the cast throws ClassCastException before
     * anything is written.
     */
    override fun toJson(out: JsonOutput, scalars: ScalarAdapters, value: Any) {
        val next = accessCounter + 19
        counter = next % 128
        writeInput(out, scalars, value as SessionInviteInput)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val after = counter + 115
        accessCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both parameters are unused, and any call ends in the exception.
     */
    fun readInput(reader: JsonInput, scalars: ScalarAdapters): SessionInviteInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the fields of the provided [SessionInviteInput].
     */
    fun writeInput(
        out: JsonOutput,
        scalars: ScalarAdapters,
        value: SessionInviteInput,
    ) {
        out.name("fitnessDiscipline")
        // The discipline is fetched through the input's member dispatcher.
        stringAdapter.toJson(
            out,
            scalars,
            SessionInviteInput.invokeMember(
                arrayOf<Any?>(value),
                -1498594921,
                1498594921,
                Class.forName("java.lang.System")
                    .getMethod("identityHashCode", Any::class.java)
                    .invoke(null, value) as Int,
            ) as String?,
        )
        // host is written as a nested object by UserInputAdapter.
        out.name("host")
        objectAdapter(UserInputAdapter).toJson(out, scalars, value.host)
        out.name("invitedUsers")
        // invitedUsers becomes a JSON array, with each element written by UserInputAdapter.
        listAdapter(objectAdapter(UserInputAdapter)).toJson(out, scalars, value.invitedUsers)
        out.name("joinToken")
        stringAdapter.toJson(out, scalars, value.joinToken)
        // An absent occasionSlug omits both name and value, while a Present one is written even
        // when it holds null, producing "occasionSlug": null.
        if (value.occasionSlug is OptionalValue.Present) {
            counter = (accessCounter + 81) % 128
            out.name("occasionSlug")
            presentAdapter(nullableStringAdapter).writePresent(out, scalars, value.occasionSlug as OptionalValue.Present)
        }
        accessCounter = (counter + 43) % 128
    }
}
