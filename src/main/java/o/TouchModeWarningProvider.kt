package o

/**
 * Supplies the touch-mode warning as a Function0 the logger can invoke.
 */
internal object TouchModeWarningProvider : Function0<String> {
    override fun invoke(): String {
        return "The device is not currently in touch mode. This message requires user touch interaction to display properly."
    }
}
