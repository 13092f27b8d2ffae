package o

/** Events of a feature; its flows pass on only the kind each one wants. */
sealed class FeatureEvent {
    /** The feature was accepted. */
    open class Accepted : FeatureEvent()

    /** The feature was updated. */
    open class Update : FeatureEvent()
}
