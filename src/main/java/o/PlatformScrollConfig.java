/*
 * Supplies a composable's scroll configuration by returning the shared DefaultScrollConfig
 * instance. The lookup is wrapped in a composer group, and in a trace event too when tracing is
 * active.
 */
package o;

public final class PlatformScrollConfig {
    public static final MediaSessionCallbackBase platformScrollConfig(GroupRecorder $composer, int $changed) {
        $composer.startGroup(-1485272842);
        CompositionTrace.sourceInformation($composer, "C(platformScrollConfig):AndroidScrollable.android.kt#8bwon0");
        if (CompositionTrace.isTraceInProgress()) {
            CompositionTrace.traceEventStart(-1485272842, $changed, -1, "androidx.compose.foundation.gestures.platformScrollConfig (AndroidScrollable.android.kt:27)");
        }
        DefaultScrollConfig INSTANCE = DefaultScrollConfig.INSTANCE;
        if (CompositionTrace.isTraceInProgress()) {
            CompositionTrace.traceEventEnd();
        }
        // Closes the group opened on entry; this must happen before returning so the composer's
        // groups stay balanced.
        $composer.endGroup();
        return (MediaSessionCallbackBase) INSTANCE;
    }
}
