/*
 * Success callback that discards its argument and completes resultTarget with a new Status of code
 * 0; both resultTarget and capturedData are supplied through the constructor.
 */
package o;

import com.google.android.gms.cast.framework.CastSession;

public final class ShowHideButtonExternalSyntheticLambda0 implements ClickableRecyclerView {
    public final objectNode resultTarget;
    public final LeaderboardDetailsData capturedData;

    @Override
    public final void onSuccess(Object obj) {
        // A null argument passes this cast, while any object that is not a Void throws
        // ClassCastException before setResult runs.
        Void unused = (Void) obj;
        int sessionValue = CastSession.zza;
        com.google.android.gms.common.api.Status status = new com.google.android.gms.common.api.Status(0);
        this.resultTarget.setResult(status);
    }

    public ShowHideButtonExternalSyntheticLambda0(objectNode resultTarget, LeaderboardDetailsData capturedData) {
        this.resultTarget = resultTarget;
        this.capturedData = capturedData;
    }
}
