package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * The Compose runtime's trace and source-information calls (androidx.compose.runtime.ComposerKt)
 * that compiled composable code makes, under the several names the callers use for them.
 * ComposeTracing, CompositionTracing, ComposerTracing, ComposeTrace and ComposerKt in this package
 * are the same calls under other names.
 */
public class UndispatchedMarker {

    // isTraceInProgress
    public static boolean isTraceInProgress() { return ComposerKt.isTraceInProgress(); }
    public static boolean ChannelKtcollect1() { return ComposerKt.isTraceInProgress(); }
    public static boolean isTracing() { return ComposerKt.isTraceInProgress(); }
    public static boolean isActive() { return ComposerKt.isTraceInProgress(); }
    public static boolean isFlagSet() { return ComposerKt.isTraceInProgress(); }
    public static boolean isTraceActive() { return ComposerKt.isTraceInProgress(); }

    // traceEventStart(key, dirty1, dirty2, info)
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void findIgnoreUnknownProperties(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void traceStart(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void beginTrace(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void begin(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void beginEvent(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void startTraceEvent(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void traceEvent(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void cancel(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }

    // traceEventEnd
    public static void traceEventEnd() { ComposerKt.traceEventEnd(); }
    public static void getCertificatePinner() { ComposerKt.traceEventEnd(); }
    public static void traceEnd() { ComposerKt.traceEventEnd(); }
    public static void endTrace() { ComposerKt.traceEventEnd(); }
    public static void end() { ComposerKt.traceEventEnd(); }
    public static void endEvent() { ComposerKt.traceEventEnd(); }
    public static void endTraceEvent() { ComposerKt.traceEventEnd(); }
    public static void onTransact() { ComposerKt.traceEventEnd(); }

    // sourceInformation(composer, info)
    public static void sourceInformation(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }
    public static void BuiltInFictitiousFunctionClassFactory(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }
    public static void recordSource(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }
    public static void recordSourceInfo(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }
    public static void recordUsed(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }
    public static void sourceInfo(Composer composer, String info) { ComposerKt.sourceInformation(composer, info); }

    // sourceInformationMarkerStart(composer, key, info)
    public static void sourceInformationMarkerStart(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void setIconSize(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void markSourceStart(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void recordSourceMarker(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void recordMarkerStart(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void markerStart(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void sourceMarkerStart(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void startSourceMarker(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void beginSourceMarker(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }
    public static void markSource(Composer composer, int key, String info) { ComposerKt.sourceInformationMarkerStart(composer, key, info); }

    // sourceInformationMarkerEnd(composer)
    public static void sourceInformationMarkerEnd(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void ProtoBufTypeBuilder(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void markSourceEnd(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void endSourceMarker(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void recordMarkerEnd(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void markerEnd(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
    public static void sourceMarkerEnd(Composer composer) { ComposerKt.sourceInformationMarkerEnd(composer); }
}
