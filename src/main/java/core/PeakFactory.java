/*
 * Creates Peak objects through a lazily built singleton. getInstance returns the instance held by
 * Holder. get and currentPeak both end in newPeak, which builds a new Peak on each call. Along the
 * way each method updates the static branchGuard and branchCounter fields modulo 128.
 */
package core;

public final class PeakFactory implements InstanceProvider {
	// Branch state for the control-flow checks in this class.
	private static int branchCounter;

	private static int branchGuard = 1;

	@Override
	public Object get() {
		int i = 2 % 2;
		int i1 = branchGuard + 1;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		Peak peak = currentPeak();
		// Starting from branchGuard 1: currentPeak sets branchGuard to 19, newPeak sets
		// branchCounter to 116, and currentPeak then sets it to 20. So i3 is 93, which is odd, and
		// the peak is returned.
		int i3 = branchCounter + 73;
		branchGuard = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return peak;
	}

	public Peak currentPeak() {
		int i = 2 % 2;
		int i1 = branchCounter + 17;
		branchGuard = i1 % 128;
		int i2 = i1 % 2;
		Peak peak = newPeak();
		int i3 = branchGuard + 1;
		branchCounter = i3 % 128;
		int i4 = i3 % 2;
		return peak;
	}

	public static PeakFactory getInstance() {
		int i = 2 % 2;
		int i1 = branchCounter + 117;
		branchGuard = i1 % 128;
		int i2 = i1 % 2;
		PeakFactory factory = Holder.getInstance();
		int i3 = branchCounter + 79;
		branchGuard = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return factory;
	}

	public static Peak newPeak() {
		int i = 2 % 2;
		Peak peak = new Peak();
		int i1 = branchGuard + 97;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		return peak;
	}

	static final class Holder {
		private static int branchCounter;

		private static final PeakFactory INSTANCE;

		private static int branchGuard;

		static {
			branchGuard = 1;
			INSTANCE = new PeakFactory();
			// branchCounter is still 0 here, so i is 55, which is odd, and initialization finishes
			// without throwing.
			int i = branchCounter + 55;
			branchGuard = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
		}

		static PeakFactory getInstance() {
			int i = 2 % 2;
			// branchGuard is read once, so both updates come from the same value. From 55 after
			// initialization, branchCounter ends at 70.
			int i1 = branchGuard;
			int i2 = i1 + 17;
			branchCounter = i2 % 128;
			int i3 = i2 % 2;
			PeakFactory instance = INSTANCE;
			int i4 = i1 + 15;
			branchCounter = i4 % 128;
			int i5 = i4 % 2;
			return instance;
		}

	}

}
