/*
 * Empty final class with no fields or methods; it carries no state or behavior.
 */
package o;

public final class softmax {
}
