/*
 * Forwards an error to the handler as an "auto" "_err" event with the given params; a non-empty
 * origin selects the overload that also receives the origin.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class CrystalEnableMessage implements AntPlusBikeCadencePcc$IpcDefines {
	final getFrequencyOne handler;
	CrystalEnableMessage(getFrequencyOne handler){
		this.handler = handler;
	}
	@Override
	public final void cancel(String origin, String failedMethodName, Bundle params) {
		// TextUtils.isEmpty treats null as empty, so a null origin takes the three-argument values
		// call.
		if (!TextUtils.isEmpty(origin)) {
			this.handler.INotificationSideChannel("auto", "_err", params, origin);
		}
		else {
			this.handler.values("auto", "_err", params);
		}
	}
}
