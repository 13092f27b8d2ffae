/*
 * Declares building a StaticLayout from parameters and a boolean check on an existing layout.
 */
package o;

import android.text.StaticLayout;

interface StaticLayoutFactory {
    StaticLayout create(StaticLayoutParams params);

    boolean isEnabled(StaticLayout layout, boolean requested);
}
