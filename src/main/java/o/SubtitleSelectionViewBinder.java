/*
 * Member binder for SubtitleSelectionView: the static bindDelegate writes the delegate straight
 * into the view's delegate field, replacing any earlier value, so the view must be non-null.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView;

public final class SubtitleSelectionViewBinder implements MemberBinder<SubtitleSelectionView> {
    private static int stateCheck;
    private static int stateCounter = 1;

    public static void bindDelegate(SubtitleSelectionView subtitleSelectionView, SubtitleSelectionDelegate delegate) {
        int i = 2 % 2;
        int i2 = stateCounter + 113;
        stateCheck = i2 % 128;
        int i3 = i2 % 2;
        subtitleSelectionView.delegate = delegate;
        int i4 = stateCheck + 33;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
