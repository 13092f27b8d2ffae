/*
 * Declares two operations returning getCrankLengthStatus wrappers: one yields a MultiDeviceSearch,
 * the other acts on an Activity and a search.
 */
package o;

import android.app.Activity;

public interface getMissingDependencyPackageName {
    getCrankLengthStatus<MultiDeviceSearch> values();

    getCrankLengthStatus<Void> valueOf(Activity activity, MultiDeviceSearch search);
}
