/*
 * Declares four callbacks that each receive controller info, a string and a bundle; three return a
 * boolean, while onPostMessage returns nothing.
 */
package app;

import android.os.Bundle;

public interface ControllerCommandHandler {
	boolean onCustomAction(ControllerInfo controllerInfo, String str, Bundle bundle);

	void onPostMessage(ControllerInfo controllerInfo, String str, Bundle bundle);

	boolean onCustomCommand(ControllerInfo controllerInfo, String str, Bundle bundle);

	boolean onRequestAction(ControllerInfo controllerInfo, String str, Bundle bundle);
}
