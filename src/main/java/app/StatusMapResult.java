/*
 * Pairs a Status with a map of items and returns both as passed to the constructor.
 */
package app;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class StatusMapResult implements Results.MapResult {
    private final Status status;
    private final Map values;

    public StatusMapResult(Status status, Map map) {
        this.status = status;
        this.values = map;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final Map<String, ResultItem> getItems() {
        // Returns the held map itself rather than a copy, so any change a caller makes to it shows
        // in this result.
        return this.values;
    }
}
