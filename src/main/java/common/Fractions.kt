package common

/** Three fractions of a length: the start and end parts and the center part between them. */
internal interface Fractions {
    val startFraction: Float
    val endFraction: Float
    val centerFraction: Float
}
