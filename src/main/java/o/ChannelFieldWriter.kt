package o

@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
open class ChannelFieldWriter {
  private val channels = mutableListOf<SendableFlow<*>>()

  /**
   * Closing all channels causes collect statements to exit. This will have the effect of completing
   * any coroutines that collect on these channels.
   */
  suspend fun closeAll() {
    channels.forEach { it.close() }
    // Clearing means a later closeAll only closes flows created after this call.
    channels.clear()
  }

  /**
   * Every created flow is registered here so that closeAll can close it.
   */
  protected fun <TValue> field(name: String, value: TValue): ValueFlow<TValue> =
    ValueFlow<TValue>(name, value).also { channels.add(it) }


  protected fun <TPayload> endObject(name: String): PayloadFlow<TPayload> =
    PayloadFlow<TPayload>(name).also { channels.add(it) }
}
