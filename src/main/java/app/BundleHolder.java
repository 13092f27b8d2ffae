/*
 * Contract for an object that exposes a Bundle of extras together with an integer code.
 */
package app;

import android.os.Bundle;

public interface BundleHolder {
    Bundle getExtras();

    int getCode();
}
