/*
 * Declares access to an argument Bundle and an integer id.
 */
package app;

import android.os.Bundle;

public interface ControlFilters {
    Bundle getArguments();

    int getId();
}
