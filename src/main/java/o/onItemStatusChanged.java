/*
 * Contract that accepts getSystemRoute updates and returns a Long looked up by string key.
 */
package o;

public interface onItemStatusChanged {
    void update(getSystemRoute route);

    Long lookup(String key);
}
