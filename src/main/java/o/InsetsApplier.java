/*
 * Adapts a two-argument Kotlin function into an AndroidX window-insets listener. Each
 * onApplyWindowInsets call passes the stored function, the target view and the incoming insets to
 * WindowInsetsHelper.applyInsetsListener and returns the insets that helper produces.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

public final class InsetsApplier implements androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Public and final, so the function is fixed at construction and used for every insets
     * dispatch.
     */
    public final Function2 insetsFunction;

    private static int counterB = 0;
    private static int counterA = 1;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(android.view.View targetView, WindowInsetsCompat windowInsetsCompat) {
        int mod = 2;
        int mod2 = mod%mod;
        int i = counterB + 111;
        counterA = i%128;
        int mod3 = i % mod;
        WindowInsetsCompat applyInsetsListener = WindowInsetsHelper.applyInsetsListener(this.insetsFunction, targetView, windowInsetsCompat);
        int i2 = counterA + 47;
        counterB = i2%128;
        int mod4 = i2 % mod;
        if (mod4 != 0) {
            int i3 = 58 / 0;
        }
        return applyInsetsListener;
    }

    public InsetsApplier(Function2 function2) {
        this.insetsFunction = function2;
    }
}
