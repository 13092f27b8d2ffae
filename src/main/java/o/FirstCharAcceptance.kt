package o

// These are default implementations for an "accept all" filter
interface FirstCharAcceptance : CharAcceptance {
    /**
     * Both defaults return true, so implementors accept every character unless overridden.
     */
    override fun acceptsAll(): Boolean = true
    override fun acceptsFirstChar(): Boolean = true
}
