/*
 * Deferred step that, when executed, has the stored Fragment start an activity for a result using
 * the stored Intent and request code.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class StartActivityForResultAction extends DeferredAction {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    @Override // o.DeferredAction
    public final void execute() {
        Intent intent = this.intent;
        // A null intent makes execute do nothing, so no result ever arrives for requestCode.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }

    StartActivityForResultAction(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
}
