package app;

import android.graphics.Path;

/**
 * Content that can produce its outline as an android.graphics.Path.
 */
interface PathProvider extends BaseContent {
    Path createPath();
}
