/*
 * Field injector that assigns a SystemResources instance to the systemResources field of the
 * delegate. Before and after the assignment, setSystemResources also updates the static index from
 * counter, keeping it in the range 0 to 127.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate;

public final class SystemResourcesBinder implements FieldInjector<TierFeaturesSheetFragmentDelegate> {
	private static int counter = 1;
	private static int index;

	public static void setSystemResources(TierFeaturesSheetFragmentDelegate instance, SystemResources systemResources) {
		int zero = 2 % 2;
		int next = counter + 69;
		index = next % 128;
		int parity = next % 2;
		instance.systemResources = systemResources;
		int after = counter + 27;
		index = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}
}
