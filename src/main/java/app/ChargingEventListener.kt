/*
 * Single-method callback that receives a ChargingEvent; as a fun interface, it can be implemented
 * with a lambda.
 */
package app

fun interface ChargingEventListener {

    fun handle(chargingEvent: ChargingEvent)
}
