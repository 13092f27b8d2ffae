/*
 * Click handler bound to a zzad target. When setProductType.values() is true, it starts a 400 ms
 * animation of the "alpha" property toward 0, with an AFa1vSDK listener attached. Otherwise it
 * passes the target straight to zzad.values.
 */
package o;

import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.gms.internal.cast.zzad;

public final class onInstallReferrerSetupFinished implements View.OnClickListener {
    /**
     * Object handed to zzad.values on clicks that do not animate.
     */
    final zzad target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (setProductType.values()) {
            ObjectAnimator duration = ObjectAnimator.ofFloat(this, "alpha", 0.0f).setDuration(400L);
            duration.addListener(new AFa1vSDK(this));
            duration.start();
            // Returning here means the animated branch never calls zzad.values directly.
            return;
        }
        zzad.values(this.target);
    }

    public onInstallReferrerSetupFinished(zzad zzadVar) {
        this.target = zzadVar;
    }
}
