/*
 * Component spec over ComponentAttributes exposing float, string array, boolean and several int
 * readings.
 */
package o;

public interface ProgressInfo extends ComponentSpec<ComponentAttributes> {
    float getFloatValue();

    String[] getStringArray();

    int getSubSequenceIndex();

    int isEnabled();

    boolean getBooleanValue();

    int setProperty();

    int setViewState();
}
