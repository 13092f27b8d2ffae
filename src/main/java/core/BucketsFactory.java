/*
 * Supplies the list of Bucket objects through a lazily built singleton. getInstance returns the
 * single instance held by Holder. get calls getBuckets, which calls the static loadBuckets.
 * loadBuckets takes the list from the interceptors module's provider and runs it through
 * ProvisionChecks.checkProvided. Each method also updates the static branchGuard and branchCounter
 * fields, keeping them in 0..127 with modulo 128, and some paths throw when the updated value is
 * even or odd.
 */
package core;

import o.ProvisionChecks;

public final class BucketsFactory implements InstanceProvider {
	// Branch state for the control-flow checks in this class.
	private static int branchGuard = 1;

	private static int branchCounter;

	@Override
	public Object get() {
		int i = 2 % 2;
		// From the initial state branchCounter is 0, so i1 is 23 and branchGuard becomes 23. Since
		// 23 is odd, the throwing branch is skipped.
		int i1 = branchCounter + 23;
		branchGuard = i1 % 128;
		if (i1 % 2 == 0) {
			getBuckets();
			((Object) null).hashCode();
			throw null;
		}
		java.util.List<Bucket> list = getBuckets();
		// After getBuckets returns from the initial state, branchGuard holds 85, so i2 is 208 and
		// branchCounter becomes 80. Because 208 is even, the list is returned.
		int i2 = branchGuard + 123;
		branchCounter = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return list;
	}

	public java.util.List<Bucket> getBuckets() {
		int i = 2 % 2;
		int i1 = branchGuard + 105;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		java.util.List<Bucket> list = loadBuckets();
		int i3 = branchCounter + 67;
		branchGuard = i3 % 128;
		int i4 = i3 % 2;
		return list;
	}

	public static BucketsFactory getInstance() {
		int i = 2 % 2;
		int i1 = branchGuard + 53;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		BucketsFactory factory = Holder.getInstance();
		int i3 = branchGuard + 49;
		branchCounter = i3 % 128;
		int i4 = i3 % 2;
		return factory;
	}

	public static java.util.List<Bucket> loadBuckets() {
		int i = 2 % 2;
		int i1 = branchGuard + 61;
		branchCounter = i1 % 128;
		int i2 = i1 % 2;
		java.util.List list = ProvisionChecks.checkProvided(com.calmevan.callisto.dagger.InterceptorsModule.Providers.provideBuckets());
		int i3 = branchGuard + 123;
		branchCounter = i3 % 128;
		// From the initial state branchGuard is 23 here, so i3 is 146 and branchCounter becomes
		// 18. Because 146 is even, the list is returned.
		if (i3 % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return list;
	}

	static final class Holder {
		private static int branchCounter;

		/**
		 * INSTANCE is built by Holder's static initializer, so the factory is created only when
		 * Holder is first used.
		 */
		private static final BucketsFactory INSTANCE;

		private static int branchGuard;

		static {
			// After INSTANCE is built, branchCounter 0 plus 59 gives 59, which is odd, so the
			// division is skipped.
			branchGuard = 1;
			INSTANCE = new BucketsFactory();
			int i = branchCounter + 59;
			branchGuard = i % 128;
			if (i % 2 == 0) {
				int i1 = 39 / 0;
			}
		}

		static BucketsFactory getInstance() {
			int i = 2 % 2;
			// After Holder's initializer branchGuard is 59, so i1 is 130, branchCounter becomes 2
			// and i4 is 63. Because 63 is odd, the instance is returned.
			int i1 = branchGuard + 71;
			int i2 = branchCounter = i1 % 128;
			int i3 = i1 % 2;
			BucketsFactory instance = Holder.INSTANCE;
			int i4 = i2 + 61;
			branchGuard = i4 % 128;
			if (i4 % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			return instance;
		}

	}

}
