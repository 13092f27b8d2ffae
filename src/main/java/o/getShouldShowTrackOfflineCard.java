/*
 * Subclass of dispatchOnStart fixed to getPostprocessorName.INSTANCE; the package-private
 * constructor ignores its VisibilitiesPrivate argument.
 */
package o;

public final class getShouldShowTrackOfflineCard extends dispatchOnStart {
    getShouldShowTrackOfflineCard(VisibilitiesPrivate visibilities) {
        super(getPostprocessorName.INSTANCE);
    }

    private getShouldShowTrackOfflineCard() {
        super(getPostprocessorName.INSTANCE);
    }
}
