/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once a NoSuchMethodError
 * shows the transition alpha methods are missing at runtime. The static flag is shared by both
 * methods, so after the first failure in either one, every later call in the process goes straight
 * to getAlpha or setAlpha. The save and clear hooks do nothing.
 */
package o;

import android.view.View;

class AlphaCompat extends ViewAlphaBase
{
    // cleared once the transition alpha methods turn out to be missing
    private static boolean useTransitionAlpha = true;
    
    @Override
    public void saveAlpha(final View view) {
    }
    
        @Override
        public float getTransitionAlpha(final View view) {
            if (AlphaCompat.useTransitionAlpha) {
                try {
                    return view.getTransitionAlpha();
                }
                catch (NoSuchMethodError useTransitionAlpha) {
                    // Clearing the flag here also switches setTransitionAlpha to the fallback, and
                    // nothing sets it back.
                    AlphaCompat.useTransitionAlpha = false;
                }
            }
            return view.getAlpha();
        }
    
        @Override
        public void setTransitionAlpha(final View view, final float transitionAlpha) {
            if (AlphaCompat.useTransitionAlpha) {
                try {
                    view.setTransitionAlpha(transitionAlpha);
                    return;
                }
                catch (NoSuchMethodError useTransitionAlpha) {
                    AlphaCompat.useTransitionAlpha = false;
                }
            }
            view.setAlpha(transitionAlpha);
        }
    
    @Override
    public void clearSavedAlpha(final View view) {
    }
}
