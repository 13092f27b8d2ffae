/*
 * Joins TypedSource of T and KotlinValueInstantiator into one type without adding members.
 */
package app;

public interface TypedInstantiator<T> extends TypedSource<T>, KotlinValueInstantiator {}
