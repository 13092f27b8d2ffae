/*
 * Gives MotionLayout's nested notify type a top-level interface name in this package.
 */
package o;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionLayoutNotify extends MotionLayout.notify {
}
