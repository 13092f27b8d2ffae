package app

/**
 * The policy of a FragmentStackHelper's tag stack: whether showing a tag that is not on the stack
 * yet clears the stack and makes that fragment the new root.
 */
interface TagStackPolicy {
    fun clearsOnUnknownTag(): Boolean
}
