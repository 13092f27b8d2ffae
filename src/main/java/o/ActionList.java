/*
 * Declares a public interface that neither extends another type nor declares any members.
 */
package o;

public interface ActionList {}
