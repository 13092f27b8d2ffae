/*
 * Immutable holder pairing a name with an int value, both fixed at construction.
 */
package o;

public final class FinishedMarker implements AppEventsConversionsAPITransformerDataProcessingParameterName {
    public final String name;
    public final int value;

    public FinishedMarker(String str, int i) {
        this.name = str;
        this.value = i;
    }
}
