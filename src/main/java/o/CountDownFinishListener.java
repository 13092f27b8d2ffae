/*
 * Receives the end of a countdown animation and hands the event to a CountDownController through
 * its static handleFinish method.
 */
package o;

import com.calmevan.inclass.common.countdown.CountDownAnimationView;

public final class CountDownFinishListener implements CountDownAnimationView.OnFinishListener {
    /**
     * Controller passed to handleFinish when the animation ends; it is set once by the constructor
     * and never reassigned.
     */
    public final CountDownController timer;
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    public CountDownFinishListener(CountDownController timer2) {
        this.timer = timer2;
    }

    @Override
    public final void onFinish() {
        int i = stateCounter + 73;
        stateIndex = i % 128;
        boolean z = i % 2 != 0;
        CountDownController.handleFinish(this.timer);
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateIndex + 123;
        stateCounter = i2 % 128;
    }
}
