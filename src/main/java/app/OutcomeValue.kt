package app

/** A value that an [o.Outcome] carries; [Content] is the one that contentOrNull hands back. */
interface OutcomeValue {
    interface Content : OutcomeValue
}
