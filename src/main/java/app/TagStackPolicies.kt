package app

/** Reads a [TagStackPolicy] for FragmentStackHelper. */
object TagStackPolicies {
    /** True when a tag that is not on the stack yet is to replace the whole stack as its root. */
    @JvmStatic
    fun clearsOnUnknownTag(policy: TagStackPolicy): Boolean = policy.clearsOnUnknownTag()
}
