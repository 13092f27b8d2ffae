package o

/** Gives the current index, or null when there is none; ScaleAnimatorIndexLambda reads it on each call. */
interface IndexProvider {
    fun currentIndex(): Int?
}
