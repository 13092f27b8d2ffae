/*
 * Declares read-only accessors for a ShareButton, two float values and an int.
 */
package o;

public interface LineOffsetProvider extends withMonthsRemoved<setMonitorEnabled> {
    ShareButton getAxisDependency();

    float getDefaultLineOffsetTransition();

    float localizeLabels();

    int setCollection();
}
