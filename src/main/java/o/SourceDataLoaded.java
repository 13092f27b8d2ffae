package o;

/**
 * Getters only; nothing in this interface changes the loaded data.
 */
public interface SourceDataLoaded {
	float getPrimaryValue();

	RenderSupport getRenderSupport();

	int getMessageCount();

	float getFrontGearShiftCount();

	float getReplacementValue();
}
