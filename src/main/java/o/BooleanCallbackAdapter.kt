package o

internal class BooleanCallbackAdapter(
    private val consumer: (Boolean) -> Unit
) : (Boolean) -> Unit {

    /**
     * Lets this be passed wherever a (Boolean) -> Unit is expected, forwarding through accept.
     */
    override fun invoke(value: Boolean) {
        accept(value)
    }

    fun accept(z: Boolean) {
        consumer.invoke(z)
    }
}
