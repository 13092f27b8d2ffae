/*
 * A KeyValueHandler that holds a list of child handlers, which getChildren returns as is.
 */
package o;

import java.util.List;

public final class KeyValueGroup extends KeyValueHandler {
    private List<KeyValueHandler> children;

    public List<KeyValueHandler> getChildren() {
        return this.children;
    }
}
