/*
 * Describes one session command as either a predefined nonzero command code or a custom command,
 * which uses code zero plus a name and an extras bundle. The command can be converted to and from
 * a Bundle. Equality and hashing compare only the code and the name, so two custom commands with
 * the same name but different extras count as equal.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

public final class ControlCommand implements BundleSerializable {
    static final com.google.common.collect.ImmutableList<Integer> LEGACY_COMMAND_CODES = com.google.common.collect.ImmutableList.of(40010);
    static final com.google.common.collect.ImmutableList<Integer> RANGE_COMMAND_CODES = com.google.common.collect.ImmutableList.of(50000, 50001, 50002, 50003, 50004, 50005, 50006);
    /**
     * Rebuilds a command from the format written by toBundle. A nonzero code yields a predefined
     * command, and the stored name and extras are ignored. Code zero yields a custom command,
     * which requires a stored name and treats missing extras as empty. For example, a bundle
     * holding code 40010 becomes new ControlCommand(40010).
     */
    public static final BundleSerializable.Creator<ControlCommand> CREATOR = new BundleSerializable.Creator<ControlCommand>() {
        @Override
        public ControlCommand fromBundle(Bundle bundle) {
            int i = bundle.getInt(ControlCommand.KEY_COMMAND_CODE, 0);
            if (i != 0) {
                return new ControlCommand(i);
            }
            String customName = Checks.checkNotNull(bundle.getString(ControlCommand.KEY_CUSTOM_NAME));
            Bundle extras = bundle.getBundle(ControlCommand.KEY_EXTRAS);
            if (extras == null) {
                extras = Bundle.EMPTY;
            }
            return new ControlCommand(customName, extras);
        }
    };
    /**
     * A value of zero marks a custom command. In that case customName and extras carry its
     * meaning.
     */
    public final int commandCode;
    public final String customName;
    public final Bundle extras;
    private static final String KEY_COMMAND_CODE = BundleKeys.forIndex(0);
    private static final String KEY_CUSTOM_NAME = BundleKeys.forIndex(1);
    private static final String KEY_EXTRAS = BundleKeys.forIndex(2);

    /**
     * Predefined commands always have an empty name and empty extras, so toBundle still writes all
     * three keys.
     */
    public ControlCommand(int commandCode) {
        Checks.checkArgument(commandCode != 0, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
        this.commandCode = commandCode;
        this.customName = "";
        this.extras = Bundle.EMPTY;
    }

    public ControlCommand(String customName, Bundle bundle) {
        this.commandCode = 0;
        this.customName = Checks.checkNotNull(customName);
        // The caller's bundle is wrapped in a new Bundle, so later changes to the caller's bundle
        // object do not replace this one.
        this.extras = new Bundle(Checks.checkNotNull(bundle));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ControlCommand)) {
            return false;
        }
        ControlCommand controlCommand = (ControlCommand) obj;
        // Extras are left out on purpose, which matches hashCode, so equal commands hash alike.
        if (this.commandCode != controlCommand.commandCode || !TextUtils.equals(this.customName, controlCommand.customName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return HashCodes.hash(this.customName, this.commandCode);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COMMAND_CODE, this.commandCode);
        bundle.putString(KEY_CUSTOM_NAME, this.customName);
        bundle.putBundle(KEY_EXTRAS, this.extras);
        return bundle;
    }
}
