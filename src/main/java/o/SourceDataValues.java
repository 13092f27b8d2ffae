/*
 * Read-only accessors for a source's values, render support and count.
 */
package o;

public interface SourceDataValues {
	float getPrimaryValue();

	RenderSupport getRenderSupport();

	int getMessageCount();

	float getFrontGearShiftCount();

	float getReplacementValue();
}
