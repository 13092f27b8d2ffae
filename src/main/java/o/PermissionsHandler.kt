/*
 * Writes a ScheduleInput as an id, then scheduledStartTime, taking the time's adapter from the
 * registry. Reading is refused because the type is used only as input.
 */
package o

object PermissionsHandler : ValueAdapter<ScheduleInput> {
  override fun write(message: ValueWriter,
    state: ScalarAdapterRegistry,
    value: ScheduleInput) {
    message.name("id")
    DefaultAdapters.IdAdapter.write(message, state, value.id)
    message.name("scheduledStartTime")
    state.adapterFor(TimeScalar.Companion.type()).write(message, state, value.scheduledStartTime)
  }

  /**
   * This always throws IllegalStateException through error.
   */
  override fun read(messages: ValueReader,
    state: ScalarAdapterRegistry): ScheduleInput =
      error("Input type used in output position")
}
