/*
 * Binds a class to a handler and returns the implementer's own type, T.
 */
package o;

public interface trimLeadingCharacter<T extends trimLeadingCharacter<T>> {
    <U> T bind(Class<U> cls, getClassQualifiedName<? super U> getclassqualifiedname);
}
