/*
 * Handles two feature-highlight callbacks from the Cast framework for one activity. Each callback
 * first checks zzas.ProtoBufTypeBuilder on the stored state. If the check passes, it calls
 * zzbf.zza with the activity and hands the highlighter a new action bound to this callback and the
 * activity.
 */
package o;

import android.app.Activity;

import com.google.android.gms.cast.framework.internal.featurehighlight.zzg;
import com.google.android.gms.cast.framework.internal.featurehighlight.zzh;
import com.google.android.gms.cast.framework.zzbf;
import com.google.android.gms.internal.cast.zzas;

public final class CastFeatureHighlightCallback implements zzg {
    final Activity activity;
    final zzas featureState;
    final zzh highlighter;

    @Override // com.google.android.gms.cast.framework.internal.featurehighlight.zzg
    public final void zza() {
        // When the state check fails the method returns at once, so neither zzbf.zza nor the
        // highlighter is called.
        if (!zzas.ProtoBufTypeBuilder(this.featureState)) {
            return;
        }
        zzbf.zza(this.activity);
        this.highlighter.zzh(new HighlightPrimaryAction(this, this.activity));
    }

    @Override // com.google.android.gms.cast.framework.internal.featurehighlight.zzg
    public final void zzb() {
        if (!zzas.ProtoBufTypeBuilder(this.featureState)) {
            return;
        }
        zzbf.zza(this.activity);
        // Works like zza, but builds a HighlightSecondaryAction and passes it to the highlighter's
        // zzg instead of zzh.
        this.highlighter.zzg(new HighlightSecondaryAction(this, this.activity));
    }

    public CastFeatureHighlightCallback(zzas featureState, Activity activity, zzh highlighter) {
        this.featureState = featureState;
        this.activity = activity;
        this.highlighter = highlighter;
    }
}
