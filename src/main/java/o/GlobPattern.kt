/*
 * Splits a pattern string into segments and marks which text lies between a pair of "**" markers.
 * The constructor first scans the string into literal and marker tokens. It numbers the markers so
 * that they alternate between opener and closer. It then walks the tokens to merge adjacent text
 * that has the same flag, and an opener that has no closer turns back into plain "**" text. For "a
 * **b** c" the result is ("a ", false), ("b", true), (" c", false). Equality and hashing use only
 * the raw pattern string.
 */
package o

class GlobPattern(private val pattern: String) {

    internal sealed interface Token {
        // closing "**" marker
        object Star : Token {
            override fun toString() = "BuiltInFictitiousFunctionClassFactory"
            override fun hashCode() = -1320741146
            override fun equals(other: Any?) = other is Star
        }

        // opening "**" marker
        object GlobStar : Token {
            override fun toString() = "findIgnoreUnknownProperties"
            override fun hashCode() = 249349741
            override fun equals(other: Any?) = other is GlobStar
        }

        data class Literal(val value: String) : Token {
            override fun toString() = "ProtoBufTypeBuilder(setIconSize=$value)"
        }
    }

    /**
     * flag is true only for text taken from between an opener and the closer that follows it.
     */
    data class Segment(val text: String, val flag: Boolean) {
        override fun toString() =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$text, accessgetALLcp=$flag)"
    }

    val segs: List<Segment>

    init {
        var pat1 = pattern
        val tokens = ArrayList<Token>()
        var literalBuf = ""
        // number of "**" markers taken as tokens; an even count means the next one opens
        var i = 0
        while (pat1.isNotEmpty()) {
            if (pat1.startsWith("**")) {
                pat1 = pat1.removePrefix("**")
                val leadingAsterisksOnly = i % 2 == 0
                val followedByWhitespace = pat1.isEmpty() || pat1.first().isWhitespace()
                val precededByWhitespace = literalBuf.isNotEmpty() && literalBuf.last().isWhitespace()
                // an opening marker before whitespace or a closing marker after whitespace stays text
                if (leadingAsterisksOnly && followedByWhitespace || !leadingAsterisksOnly && precededByWhitespace) {
                    literalBuf += "**"
                    continue
                }
                if (literalBuf.isNotEmpty()) {
                    tokens.add(Token.Literal(value = literalBuf))
                    literalBuf = ""
                }
                // An even count gives GlobStar and an odd count gives Star. i advances only for
                // markers accepted as tokens, so a "**" kept as text does not shift the
                // alternation.
                tokens.add(if (leadingAsterisksOnly) Token.GlobStar else Token.Star)
                i++
            } else {
                // Text that is not a marker builds up in literalBuf until the next accepted marker
                // or the end of input flushes it as one Literal.
                literalBuf += pat1.first()
                pat1 = pat1.drop(1)
            }
        }
        // Flushes the trailing text so that the final literal is kept.
        if (literalBuf.isNotEmpty()) tokens.add(Token.Literal(value = literalBuf))

        val groups = ArrayList<Segment>()
        // last is the index of the newest segment and is -1 while groups is empty. Every merge
        // below targets only that segment.
        var last = -1
        var currentFlag = false
        // On entry i equals the number of marker tokens, and each marker branch decrements it. At
        // each marker, i therefore counts the markers from this one to the end. Because markers
        // alternate, an opener that sees i == 1 is the final marker and has no closer.
        for (token in tokens) {
            when (token) {
                is Token.GlobStar -> {
                    // only an opener with a marker left to close it starts a flagged segment
                    if (i > 1) {
                        currentFlag = true
                    } else if (last >= 0) {
                        // An unclosed opener goes back into the text as "**" on the newest
                        // segment. For example, "x **y" ends as the single segment ("x **y",
                        // false).
                        groups[last] = groups[last].copy(text = groups[last].text + "**")
                    } else {
                        groups.add(Segment("**", currentFlag))
                        last++
                    }
                    i--
                }
                is Token.Star -> {
                    i--
                    currentFlag = false
                }
                is Token.Literal -> {
                    // Text merges into the newest segment only when the flags match. A change of
                    // flag starts a new segment.
                    if (last >= 0 && groups[last].flag == currentFlag) {
                        groups[last] = groups[last].copy(text = groups[last].text + token.value)
                    } else {
                        groups.add(Segment(token.value, currentFlag))
                        last++
                    }
                }
            }
        }
        segs = groups
    }

    /**
     * Two patterns are equal when their source strings match, even if they were written
     * differently but produce the same segments.
     */
    override fun equals(other: Any?) = other is GlobPattern && other.pattern == pattern

    override fun toString() = pattern
    override fun hashCode() = pattern.hashCode()

    companion object { const val SEGMENT_LIMIT = 8 }
}
