package o

/**
 * The in-class session as its lambdas see it: describe() names it for the "In Class - " logger,
 * get_supertypes() is the session call that GetSupertypesReference forwards to.
 */
interface InClassSession {
    fun get_supertypes()

    fun describe(): String
}
