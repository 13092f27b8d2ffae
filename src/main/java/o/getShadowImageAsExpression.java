/*
 * Empty final class that declares only its type and no fields or methods.
 */
package o;

public final class getShadowImageAsExpression {
}
