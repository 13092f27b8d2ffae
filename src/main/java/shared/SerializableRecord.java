/*
 * Serializable value holding an id, several text fields, an active flag, a date, entries and three
 * string-keyed maps. The constructor stores each argument as given, and no accessors are declared.
 * Per Java serialization rules, serializing it succeeds only if the date, the list, the maps and
 * their contents are serializable too.
 */
package shared;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SerializableRecord implements Serializable {

    private final String id;
    private final String name;
    private final String label;
    private final String type;
    private final String title;
    private final Boolean active;
    private final String category;
    private final Date date;
    private final List<RecordEntry> entries;
    private final Map<String, Object> properties;
    private final Map<String, Object> attributes;
    private final Map<String, Object> metadata;
    private final String description;

    public SerializableRecord(String id, String name, String label, String type, String title, Boolean active, String category, Date date, List<RecordEntry> entries, Map<String, ? extends Object> properties, Map<String, ? extends Object> attributes, Map<String, ? extends Object> metadata, String description) {

        this.id = id;
        this.name = name;
        this.label = label;
        this.type = type;
        this.title = title;
        this.active = active;
        this.category = category;
        this.date = date;
        // The list is stored by reference, so later changes by the caller show through.
        this.entries = entries;
        // Unchecked cast lets callers pass maps with narrower value types; the same map instance
        // is kept, not copied.
        this.properties = (Map<String, Object>) properties;
        this.attributes = (Map<String, Object>) attributes;
        this.metadata = (Map<String, Object>) metadata;
        this.description = description;
    }
}
