package app

class ChannelRequestRepository @Injectable constructor(
    private val channel: DeviceChannel
) {

    suspend fun queryFiltered(name: String?): Outcome<Unit> {
        val request = Request(ChannelName(name))
        return safeCall {
            // Maps to Unit only when the response body carries an id, else to null.
            channel.executeQuery(request, { box: Box<Request.Payload> ->
                box.value?.body()?.id()?.let { Unit }
            })
            // Unit is returned whatever executeQuery yields, so a body without an id still gives
            // the same Outcome.
            Unit
        }
    }

    suspend fun queryNamed(name: String?): Outcome<Unit> {
        val request = NamedRequest(ChannelName(name))
        return safeCall {
            // Maps to Unit only when the response body carries an id, else to null.
            channel.executeQuery(request, { box: Box<NamedRequest.Payload> ->
                box.value?.body()?.id()?.let { Unit }
            })
            // Here too, the mapper's null result is discarded.
            Unit
        }
    }
}
