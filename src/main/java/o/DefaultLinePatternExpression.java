/*
 * Implements LinePatternExpression but adds no fields or methods of its own.
 */
package o;

public final class DefaultLinePatternExpression implements LinePatternExpression {
}
