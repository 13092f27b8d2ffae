/*
 * A closed set of payload kinds: none, or a single Long meaning an id, a timestamp or an amount.
 */
package o

sealed class RequestPayload {

    object Empty : RequestPayload()

    class Id(val value: Long): RequestPayload()

    class Timestamp(val value: Long): RequestPayload()

    class Amount(val value: Long): RequestPayload()
}
