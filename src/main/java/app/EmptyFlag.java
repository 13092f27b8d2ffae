/*
 * Declares no members, so it holds no state and does nothing.
 */
package app;

public final class EmptyFlag {

}
