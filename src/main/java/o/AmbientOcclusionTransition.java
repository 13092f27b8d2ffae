/*
 * Exposes a shared JSON adapter through a static getter that returns the ADAPTER held by
 * ActionsHolder.
 */
package o;

public final class AmbientOcclusionTransition {

    private static final JsonAdapter ADAPTER = new KotshiFitnessDisciplineJsonAdapter();

    public static FitnessJsonAdapter getAdapter() {
        return ActionsHolder.ADAPTER;
    }

}
