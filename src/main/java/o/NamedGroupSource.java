/*
 * Contract to load by integer ids or find by name.
 */
package o;

public interface NamedGroupSource {
    CurrentScreen load(int... ids) throws java.io.IOException;

    ScopesLoopReport find(String name) throws java.io.IOException;
}
