package o;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's updateChangedFlags under the shrunk name its restart lambdas call (see {@link UndispatchedMarker}). */
public final class ViewAnnotationManagerDefaultImpls {
    private ViewAnnotationManagerDefaultImpls() {
    }

    public static int findIgnoreUnknownProperties(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
