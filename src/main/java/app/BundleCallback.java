/*
 * Callback contract that receives a Bundle through onBundle and an integer level through setLevel.
 */
package app;

import android.os.Bundle;

public interface BundleCallback
{

    public abstract void onBundle(Bundle bundle);

    public abstract void setLevel(int i);
}
