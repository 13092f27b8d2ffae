/*
 * Immutable expression part pairing a resolver and label with a wrapped token string.
 */
package o

data class LineRoundLimit(
    val type: Resolver,
    val label: String,
    val wrapper: Holder
) : ExpressionModel.Part {

    data class Holder(
        val token: Token
    )

    data class Token(
        val value: String
    )
}
