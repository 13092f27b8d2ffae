/*
 * Empty final class with no fields, methods or state of its own.
 */
package o;

public final class onCommitCompletion {
}
