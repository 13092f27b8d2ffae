/*
 * Declares no members of its own; it only extends MotionLayout.ChannelKtcollect1.
 */
package o;

public interface MotionLayoutCallbacks extends androidx.constraintlayout.motion.widget.MotionLayout.ChannelKtcollect1 {
}
