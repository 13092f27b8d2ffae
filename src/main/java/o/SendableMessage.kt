package o

/**
 * A message that carries a value to its receiver; JobLauncher.launch(message, value) sends it
 * inside its scope.
 */
fun interface SendableMessage<TValue> {
    suspend fun send(value: TValue)
}
