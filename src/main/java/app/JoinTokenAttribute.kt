package app

/**
 * The key pairs its name with the type name kotlin.String, so the stored token is a String.
 */
class JoinTokenAttribute {
    companion object {
        // Typed key under which the join token is kept.
        val key: SessionAttributeKey = SessionAttributeKey("JoinToken", "kotlin.String")
    }
}
