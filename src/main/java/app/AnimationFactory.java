/*
 * Declares factories that build enter and exit animations from transition information.
 */
package app;

import android.view.animation.Animation;

public interface AnimationFactory {
   Animation createEnterAnimation(TransitionInfo info);

   Animation createExitAnimation(TransitionInfo info);
}
