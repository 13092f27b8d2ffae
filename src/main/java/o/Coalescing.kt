/*
 * A single shared instance that serves only as a Marker value.
 */
package o

object Coalescing : Marker
