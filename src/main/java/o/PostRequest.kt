/*
 * Sends outcomes by tagging the envelope and then writing the outcome's value, while asking it for
 * an outcome always throws.
 */
package o

// Write-only: reading a value back is not supported.
object PostRequest : MessageDispatcher<Outcome> {
    override fun outcomeOf(request: Request, requester: Requester): Outcome = throw IllegalStateException("Input type used in output position")
    override fun deliver(envelope: Envelope, requester: Requester, outcome: Outcome) {
        envelope.tag("tagName")
        ValueWriter.write(envelope, requester, outcome.value())
    }
}
