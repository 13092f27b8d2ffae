/*
 * Has no members, so it serves only as a type and carries no data.
 */
package app;

public final class EmptyNode {

}
