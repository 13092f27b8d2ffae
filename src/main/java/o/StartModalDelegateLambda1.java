/*
 * Empty abstract class with no fields, methods or behavior of its own.
 */
package o;

public abstract class StartModalDelegateLambda1 {
}
