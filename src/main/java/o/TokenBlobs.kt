/*
 * Returns a TokenBlob rebuilt from blob whose outgoing part is set from a builder given all
 * outgoingTokens.
 */
package o

fun withOutgoingTokens(blob: TokenBlob, outgoingTokens: Set<Token>): TokenBlob {
    val delegatedBlob = blob.toBuilder().setOutgoing(blob.outgoing().newBuilder().addAllTokens(outgoingTokens).build()).build()
    return delegatedBlob
}
