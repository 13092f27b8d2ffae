/*
 * Contract for building a SlideAnimation from a view, target, options, callback, two Animation
 * objects and a second view. The list variant also takes a list of views and one more view.
 */
package o;

import android.view.View;
import android.view.animation.Animation;

import java.util.List;

public interface SlideAnimationBuilder
{
    SlideAnimation buildSlideAnimation(final View p0, final SlideTarget p1, final SlideOptions p2, final SlideCallback p3, final Animation p4, final Animation p5, final View p6);
    
    SlideAnimation buildSlideAnimationWithList(final View p0, final SlideTarget p1, final SlideOptions p2, final SlideCallback p3, final Animation p4, final Animation p5, final View p6, final List<View> p7, final View p8);
}
