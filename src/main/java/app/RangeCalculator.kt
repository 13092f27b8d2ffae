/*
 * Single operation that derives a Long from content, line-length limits and a breaker.
 */
package app

public interface RangeCalculator {

    fun calculate(content: Content, maxLineLength: Long, lineBreaker: LineBreaker, lengthWithCrlf: Long): Long
}
