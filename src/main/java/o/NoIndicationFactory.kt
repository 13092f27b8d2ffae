/*
 * Supplies an indication that draws only the content and adds no visual effect.
 * rememberUpdatedInstance ignores its values and returns one shared drawer. It wraps the call in a
 * composer group with source information and, when tracing is active, matching trace start and end
 * events.
 */
package o

internal object NoIndicationFactory : ClassDataFinder {
    private val NoIndication = object : ContentDrawer {
        override fun draw(devices: PairedDevice) {
            devices.drawContent()
        }
    }

    override fun rememberUpdatedInstance(
        values: IndicationSource,
        composer: GroupRecorder,
        changed: Int
    ): ContentDrawer {
        composer.startGroup(285654452)
        UndispatchedMarker.sourceInformation(
            composer,
            "C(rememberUpdatedInstance):Indication.kt#71ulvw"
        )
        if (UndispatchedMarker.isTraceInProgress()) UndispatchedMarker.traceEventStart(
            285654452,
            changed,
            -1,
            "androidx.compose.foundation.NoIndication.rememberUpdatedInstance (Indication.kt:140)"
        )
        // The also block closes the trace and the group started above before the drawer is
        // returned, which keeps startGroup and endGroup paired.
        return NoIndication.also {
            if (UndispatchedMarker.isTraceInProgress()) {
                UndispatchedMarker.traceEventEnd()
            }
            composer.endGroup()
        }
    }
}
