package o

/** An action registered on a view's scope; [detach] removes it so it is not launched again on a later attach. */
interface DetachableAction {
    /** Removes the action; true when it was still registered. */
    fun detach(): Boolean
}
