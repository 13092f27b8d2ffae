/*
 * Holds one string, given at construction and exposed read-only as value.
 */
package o

public class TextSuffix public constructor(text: String) {
    public val value: String = text
}
