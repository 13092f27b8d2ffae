/*
 * Redirects by launching a stored Intent from a stored Activity with startActivityForResult. The
 * result is then delivered back to that activity, tagged with requestCode so it can tell this
 * launch apart from others.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class ClassBasedDeclarationContainer extends IntentRedirect {
    final Activity activity;
    final Intent intent;
    final int requestCode;

    ClassBasedDeclarationContainer(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        // A null intent makes redirect() do nothing, so no activity is started and no result will
        // arrive for requestCode.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
