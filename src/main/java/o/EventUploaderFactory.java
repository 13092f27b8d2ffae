/*
 * Creates an EventUploader as a DefaultEventUploader built from the given context, event writer
 * and event store.
 */
package o;

import android.content.Context;

public abstract class EventUploaderFactory {
    static EventUploader create(Context context, EventWriter eventWriter, EventStore eventStore, Clock clock) {
        return new DefaultEventUploader(context, eventWriter, eventStore);
    }
}
