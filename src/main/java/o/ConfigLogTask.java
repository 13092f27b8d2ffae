/*
 * Formats one deferred log entry and appends it to the persisted message log. Nothing is written
 * when the persisted config is not initialised. On first use it fills in the owner's mode
 * character ('C' when settings are enabled, else 'c') and its version, so later tasks for the same
 * owner reuse them. The stored line is '2', a priority letter, the mode character, the version, a
 * colon and the message formatted with up to three arguments.
 */
package o;

import android.util.Log;

final class ConfigLogTask implements Runnable {
    final Object arg2;
    final Object arg3;
    final ConfigOwner owner;
    final int level;
    final Object arg1;
    final String message;

    @Override
    public final void run() {
        PersistedConfig config = this.owner.runtime.getPersistedConfig();
        if (!config.isInitialized()) {
            Log.println(6, this.owner.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // A zero character marks the mode as not yet chosen. Both branches run check before
        // choosing.
        if (ConfigOwner.getModeChar(this.owner) == '\0') {
            if (this.owner.runtime.getSettings().isEnabled()) {
                this.owner.runtime.check();
                ConfigOwner.setModeChar(this.owner, 'C');
            } else {
                this.owner.runtime.check();
                ConfigOwner.setModeChar(this.owner, 'c');
            }
        }
        // A negative version means unset, so settings are loaded only once and the version is then
        // fixed.
        if (ConfigOwner.getVersion(this.owner) < 0L) {
            this.owner.runtime.getSettings().load();
            ConfigOwner.setVersion(this.owner, 74029L);
        }
        // Priority letter indexed by log level
        String str = "01VDIWEA?";
        // The level must lie between 0 and 8, the string's last index, or charAt throws.
        char charAt = str.charAt(this.level);
        StringBuilder sb = new StringBuilder();
        sb.append('2');
        sb.append(charAt);
        sb.append(ConfigOwner.getModeChar(this.owner));
        sb.append(ConfigOwner.getVersion(this.owner));
        sb.append(':');
        sb.append(ConfigOwner.format(true, this.message, this.arg1, this.arg2, this.arg3));
        String obj = sb.toString();
        // Keeps the first 1024 characters, prefix included.
        if (obj.length() > 1024) {
            obj = obj.substring(0, 1024);
        }
        MessageLog messageLog = config.messageLog;
        if (messageLog != null) {
            messageLog.append(obj, 1L);
        }
    }

    ConfigLogTask(ConfigOwner configOwner, int i, String str, Object obj, Object obj2, Object obj3) {
        this.owner = configOwner;
        this.level = i;
        this.message = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }
}
