// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.events.FeedUpdatedEvent: the served
// Braze SDK (com.braze 25.0.0) has no com.appboy.* classes. The project only names it as the
// type of event its feed subscribers receive.
package com.appboy.events;

public final class FeedUpdatedEvent {
}
