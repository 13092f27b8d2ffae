/*
 * Joins GenericSupertype and DisposableHandle into one type without adding members.
 */
package o;

public interface GenericSubtype<T> extends GenericSupertype<T>, DisposableHandle {
}
