/*
 * Declares a method-free interface that acts purely as a type.
 */
package o;

public interface RequestId {}
