/*
 * Passes each FeedEvent received through onEvent to a static handler on the held notifications
 * controller, along with that controller.
 */
package core;

import com.calmevan.useractivityfeed.core.notifications.epoxy.UserActivityFeedNotificationsEpoxyController;

public final class NotificationsControllerCallback implements AntTxMesg {
	// Branch state for the control-flow checks in this class.
	private static int branchGuard = 1;

	private static int branchCounter;

	public final UserActivityFeedNotificationsEpoxyController controller;

	@Override
	public final void onEvent(FeedEvent event) {
		int i = 2 % 2;
		// From branchCounter 0, i1 is 117 and i2 is 1. The handler runs, and the division after it
		// is skipped.
		int i1 = branchCounter + 117;
		branchGuard = i1 % 128;
		int i2 = i1 % 2;
		UserActivityFeedNotificationsEpoxyController.$r8$lambda$2PD3RRwxZAVfIocFOplviihF3FU(controller, event);
		if (i2 == 0) {
			int i3 = 5 / 0;
		}
	}

	public NotificationsControllerCallback(UserActivityFeedNotificationsEpoxyController controller) {
		this.controller = controller;
	}

}
