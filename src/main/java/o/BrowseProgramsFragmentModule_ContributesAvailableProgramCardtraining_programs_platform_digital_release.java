/*
 * Provides, on each call, a new SimplePathMeasure around a fresh PathMeasure, typed as
 * PathMeasureWrapper.
 */
package o;

import android.graphics.PathMeasure;

public final class BrowseProgramsFragmentModule_ContributesAvailableProgramCardtraining_programs_platform_digital_release {

    public static final PathMeasureWrapper providePathMeasure() {
        return (PathMeasureWrapper) new SimplePathMeasure(new PathMeasure());
    }
}
