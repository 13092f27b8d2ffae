/*
 * Supplies a CountDownTimer on request. get() calls provideTimer(), which reads a
 * CountDownDependency from factoryProvider and hands it, along with module, to the static
 * provideCountDownTimer. That method builds the timer with the module's createCountDownTimer and
 * passes the result through Checks.checkNotNull. Each of these methods also advances two static
 * counters that all instances share.
 */
package o;

import android.os.CountDownTimer;

import com.calmevan.inclass.core.dagger.CountDownModule;

import javax.inject.Provider;

public final class CountDownTimerProvider implements dagger.internal.Factory {
    private static int sLastIndex = 0;
    private static int sIndex = 1;
    private Provider<CountDownDependency> factoryProvider;
    private CountDownModule module;

    @Override
    public Object get() {
        int i = 2 % 2;
        // The counters stay in 0..127 through % 128; from the starting values, get() first
        // computes 1 + 17 = 18 and stores 18 in sLastIndex.
        int i2 = sIndex + 17;
        sLastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provideTimer();
            throw null;
        }
        CountDownTimer provideTimer = provideTimer();
        int i3 = sLastIndex + 9;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return provideTimer;
    }

    public CountDownTimer provideTimer() {
        int i = 2 % 2;
        int i2 = sIndex + 53;
        sLastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provideCountDownTimer(this.module, this.factoryProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideCountDownTimer(this.module, this.factoryProvider.get());
    }

    public static CountDownTimer provideCountDownTimer(CountDownModule countDownModule, CountDownDependency dependency) {
        int i = 2 % 2;
        int i2 = sLastIndex + 99;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        CountDownTimer countDownTimer = Checks.checkNotNull(countDownModule.createCountDownTimer(dependency));
        int i4 = sIndex + 97;
        sLastIndex = i4 % 128;
        int i5 = i4 % 2;
        return countDownTimer;
    }
}
