/*
 * Passes the end of a countdown animation on to its presenter by calling
 * CountDownPresenter.dismiss.
 */
package o;

import com.calmevan.inclass.common.countdown.CountDownAnimationView;

public final class CountDownAnimationListener implements CountDownAnimationView.Listener {
    private static int flag = 1;
    private static int slot;

    @Override
    public final void onFinish() {
        int i = 2 % 2;
        int i2 = flag + 63;
        slot = i2 % 128;
        if (i2 % 2 != 0) {
            CountDownPresenter.dismiss(this.presenter);
            int i3 = 33 / 0;
        } else {
            CountDownPresenter.dismiss(this.presenter);
        }
        int i4 = flag + 121;
        slot = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The presenter is fixed here, and onFinish passes exactly this instance to dismiss.
     */
    public CountDownAnimationListener(CountDownPresenter countDownPresenter) {
        this.presenter = countDownPresenter;
    }

    /**
     * Public and final, so it can be read anywhere but is assigned only once, in the constructor.
     */
    public final CountDownPresenter presenter;
}
