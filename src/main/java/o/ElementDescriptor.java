/*
 * Holds a logged event's name, origin, parameter Bundle and timestamp, and converts to and from
 * LoggedEvent, where the parameters travel as EventParams.
 */
package o;

import android.os.Bundle;

public final class ElementDescriptor {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public ElementDescriptor(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public final LoggedEvent toLoggedEvent() {
        // The params Bundle is copied into a new Bundle before wrapping, so later puts into this
        // descriptor's Bundle do not show up in the returned event.
        return new LoggedEvent(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // Calls params.toString directly, so a null params throws a NullPointerException.
        String obj = this.params.toString();
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + obj;
    }

    public static ElementDescriptor from(LoggedEvent event) {
        String name2 = event.name;
        String origin2 = event.origin;
        EventParams eventParams = event.params;
        // The parameters are turned back into a Bundle through EventParams.toBundle, while name,
        // origin and timestamp are copied as they are.
        return new ElementDescriptor(name2, origin2, eventParams.toBundle(), event.timestamp);
    }
}
