/*
 * Contract for objects that can check, enable, run and finish named commands. Each call receives
 * the session, the command name and a Bundle of arguments.
 */
package o;

import android.os.Bundle;

public interface CommandHandler {
    boolean handleCommand(CommandSession session, String command, Bundle bundle);

    boolean canHandleCommand(CommandSession session, String command, Bundle bundle);

    void onCommandFinished(CommandSession session, String command, Bundle bundle);

    boolean isCommandEnabled(CommandSession session, String command, Bundle bundle);
}
