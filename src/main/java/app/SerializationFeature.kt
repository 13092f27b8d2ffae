/*
 * Closed set of two singleton options, SideChannel and CancelAll, for exhaustive matching.
 */
package app

sealed class SerializationFeature {

    object SideChannel : SerializationFeature()

    object CancelAll : SerializationFeature()

}
