/*
 * NamedItem that wraps a String-keyed property map along with a name field.
 */
package o;

import java.util.Map;

public final class ProducerSequenceFactory implements NamedItem {
    private String name;
    private final Map<String, Object> properties;

    public final Map<String, Object> getProperties() {
        return this.properties;
    }

    @Override // o.NamedItem
    public String getName() {
        return this.name;
    }

    /**
     * Stores the caller's map itself rather than a copy; the unchecked cast lets getProperties
     * return it typed as Map<String, Object>, so writes made through it reach the caller's map.
     */
    public ProducerSequenceFactory(Map<String, ? extends Object> map) {
        this.properties = (Map<String, Object>) map;
    }
}
