/*
 * Holds an enabled flag and an Intent and exposes both through read-only getters.
 */
package o;

import android.content.Intent;

public final class uprootAll implements getGrade {
    private boolean enabled;
    private Intent intent;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
