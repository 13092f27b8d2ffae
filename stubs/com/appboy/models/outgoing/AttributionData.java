// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.models.outgoing.AttributionData: the
// served Braze SDK (com.braze 25.0.0) has no com.appboy.* classes. The project only passes it
// through its user cache.
package com.appboy.models.outgoing;

public final class AttributionData {
}
