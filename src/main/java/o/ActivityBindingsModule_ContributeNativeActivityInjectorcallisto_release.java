/*
 * Passes a listener to its parent class; handleData wraps each received DataHolder in a new
 * createConnectPost and hands it to deliverResult.
 */
package o;

final class ActivityBindingsModule_ContributeNativeActivityInjectorcallisto_release extends PreloadedClassThumbnailEpoxyModelExternalSyntheticLambda0 {
    public ActivityBindingsModule_ContributeNativeActivityInjectorcallisto_release(secondOfMinute.setIconSize listener) {
        super(listener);
    }

    @Override
    public final void handleData(com.google.android.gms.common.data.DataHolder dataHolder) {
        deliverResult(new createConnectPost(dataHolder));
    }
}
