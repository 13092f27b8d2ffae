/*
 * Declares a single callback that receives one Payload to handle.
 */
package o

interface PayloadHandler {
    fun handle(payload: Payload)
}
