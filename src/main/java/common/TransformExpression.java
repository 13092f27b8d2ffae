/*
 * Declares an empty final class TransformExpression with no members.
 */
package common;

public final class TransformExpression {
}
