package o

/**
 * When reservation update is send, this method will be called.
 */
internal class ReservationUpdateHandler(private val receiver: PersonalizedPlanViewModel) :
  suspend (ReservationUpdateType) -> Unit {
  override suspend fun invoke(it: ReservationUpdateType) {
    // All handling is delegated to the view model; this only adapts it.
    receiver.handleReservationUpdated(it)
  }
}
