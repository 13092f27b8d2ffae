package app

/**
 * A typed key for a session attribute: the attribute's name and the name of its value's type
 * (JoinTokenAttribute keeps the join token under "JoinToken", typed "kotlin.String").
 */
data class SessionAttributeKey(val name: String, val typeName: String)
