/*
 * Factory for slide animations that forwards every argument unchanged to a new
 * _deprecated_pathSize.
 */
package o;

import android.view.View;
import android.view.animation.Animation;

public class DisposeOnCompletion implements getRecommendationReason {

    @Override
    public _addImplicitConstructorCreators buildSlideAnimation(View parent, r8lambdac5OK3wT9H2K1xRCvMaouC_at1uE endSheetState, isRaltabexDevice tokenForError, factorInBindTime appDestination, Animation enterAnim, Animation exitAnim, View intermediateView) {
        return new _deprecated_pathSize(parent, endSheetState, tokenForError, appDestination, enterAnim, exitAnim, intermediateView);
    }

    /**
     * Same as buildSlideAnimation, but the background views and overlay view also go to the longer
     * constructor.
     */
    @Override
    public _addImplicitConstructorCreators buildSlideAnimationWithList(View parent, r8lambdac5OK3wT9H2K1xRCvMaouC_at1uE endSheetState, isRaltabexDevice tokenForError, factorInBindTime appDestination, Animation enterAnim, Animation exitAnim, View intermediateView, java.util.List<View> backgroundViews, View backgroundOverlayView) {
        return new _deprecated_pathSize(parent, endSheetState, tokenForError, appDestination, enterAnim, exitAnim, intermediateView, backgroundViews, backgroundOverlayView);
    }
}
