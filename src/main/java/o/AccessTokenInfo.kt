/*
 * Holds an access token with an optional refresh token, an optional scope and a source, all fixed
 * at construction. Origin and Label each wrap one string and compare only by it. TokenSource pairs
 * an Origin with an optional Label, and AccessTokenInfo pairs the token strings with a
 * TokenSource. Equality and hash codes follow this nesting, so two instances are equal only when
 * every field matches, down to the origin text and label text. The class can be passed wherever
 * TokenState.Token is expected.
 */
package o

class AccessTokenInfo(private val accessToken: String, private val refreshToken: kotlin.String?, private val scope: kotlin.String?, private val source: o.AccessTokenInfo.TokenSource) : TokenState.Token {

    /**
     * Two Origins built from the same text are equal and hash alike, so either can be used as a
     * map key in place of the other.
     */
    class Origin(private val value: kotlin.String) {

        open fun value(): String {
            return this.value
        }

        open override fun hashCode(): Int {
            return this.value.hashCode()
        }

        open override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is o.AccessTokenInfo.Origin) return false
            return this.value == (other as o.AccessTokenInfo.Origin).value
        }

        open override fun toString(): String {
            return "setIconSize(setIconSize=${this.value})"
        }
    }

    /**
     * Like Origin, equality and hashing depend only on the wrapped text.
     */
    class Label(private val text: kotlin.String) {

        open fun text(): String {
            return this.text
        }

        open override fun hashCode(): Int {
            return this.text.hashCode()
        }

        open override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is o.AccessTokenInfo.Label) return false
            return this.text == (other as o.AccessTokenInfo.Label).text
        }

        open override fun toString(): String {
            return "ProtoBufTypeBuilder(findIgnoreUnknownProperties=${this.text})"
        }
    }

    /**
     * The origin is required and the label may be absent.
     */
    class TokenSource(private val origin: o.AccessTokenInfo.Origin, private val label: o.AccessTokenInfo.Label?) {

        open fun origin(): o.AccessTokenInfo.Origin {
            return this.origin
        }

        open fun label(): o.AccessTokenInfo.Label? {
            return this.label
        }

        open override fun hashCode(): Int {
            var result = this.origin.hashCode()
            // A missing label adds 0, so an origin hashing to h with no label gives h*31.
            return result * 31 + (this.label?.hashCode() ?: 0)
        }

        open override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is o.AccessTokenInfo.TokenSource) return false
            // Comparing labels with == makes two absent labels equal, while an absent label never
            // equals a present one.
            return this.origin == (other as o.AccessTokenInfo.TokenSource).origin && this.label == other.label
        }

        open override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=${this.origin}, BuiltInFictitiousFunctionClassFactory=${this.label})"
        }
    }

    open fun accessToken(): String {
        return this.accessToken
    }

    open fun refreshToken(): String? {
        return this.refreshToken
    }

    open fun scope(): String? {
        return this.scope
    }

    open fun source(): o.AccessTokenInfo.TokenSource {
        return this.source
    }

    /**
     * Covers exactly the four fields that equals compares, which keeps equal instances hashing
     * alike; a null refresh token or scope counts as 0.
     */
    open override fun hashCode(): Int {
        var result = this.accessToken.hashCode()
        result = result * 31 + (this.refreshToken?.hashCode() ?: 0)
        result = result * 31 + (this.scope?.hashCode() ?: 0)
        result = result * 31 + this.source.hashCode()
        return result
    }

    /**
     * Returns false at the first field that differs; a null refresh token or scope matches only
     * another null.
     */
    open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessTokenInfo) return false
        if (this.accessToken != (other as AccessTokenInfo).accessToken) return false
        if (this.refreshToken != other.refreshToken) return false
        if (this.scope != other.scope) return false
        if (this.source != other.source) return false
        return true
    }

    /**
     * The source is rendered through TokenSource.toString, so its origin and label also appear in
     * the output.
     */
    open override fun toString(): String {
        return "loadCurrentAccessToken(findIgnoreUnknownProperties=${this.accessToken}, ProtoBufTypeBuilder=${this.refreshToken}, accessgetALLcp=${this.scope}, BuiltInFictitiousFunctionClassFactory=${this.source})"
    }
}
