/*
 * Builds a JustWorkoutViewModel as a dagger Factory. get() calls createViewModel(), which resolves
 * the activity, validator and cache providers and passes the three values to the static
 * newViewModel(). That method asks the module's provideViewModel for the model and passes it
 * through ProviderUtils.wrap. create() only constructs the factory. Two static counters shared by
 * all instances and methods are rewritten at each step.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule;

import javax.inject.Provider;

public final class JustWorkoutViewModelProvider implements dagger.internal.Factory {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;
	/**
	 * Each createViewModel() call resolves all three providers once, in activity, validator, cache
	 * order, because Java evaluates arguments left to right.
	 */
	private final Provider<FragmentActivity> activityProvider;

	private final Provider<WorkoutValidator> validatorProvider;

	private final Provider<WorkoutCache> cacheProvider;

	public JustWorkoutViewModelProvider(Provider<FragmentActivity> activityProvider, Provider<WorkoutValidator> validatorProvider, Provider<WorkoutCache> cacheProvider) {
		this.activityProvider = activityProvider;

		this.validatorProvider = validatorProvider;

		this.cacheProvider = cacheProvider;
	}

	@Override
	public Object get() {
		// On the first call i is 84, which is even. createViewModel then sees 58 and newViewModel
		// sees 88 and 90, so each even test takes its plain branch. Afterwards branchSeed ends at
		// 29.
		int i = branchSeed + 83;
		branchState = i % 128;
		JustWorkoutViewModel justWorkoutViewModel;
		if (i % 2 != 0) {
			justWorkoutViewModel = createViewModel();
			((Object) null).hashCode();
		} else {
			justWorkoutViewModel = createViewModel();
		}
		int next = branchState + 67;
		branchSeed = next % 128;
		return justWorkoutViewModel;
	}

	public JustWorkoutViewModel createViewModel() {
		int i = branchSeed + 57;
		branchState = i % 128;
		JustWorkoutViewModel justWorkoutViewModel;
		// Both arms resolve the providers and build the model the same way.
		if (i % 2 != 0) {
			justWorkoutViewModel = newViewModel(activityProvider.get(), validatorProvider.get(), cacheProvider.get());
			int trap = 64 / 0;
		} else {
			justWorkoutViewModel = newViewModel(activityProvider.get(), validatorProvider.get(), cacheProvider.get());
		}
		return justWorkoutViewModel;
	}

	public static JustWorkoutViewModelProvider create(Provider<FragmentActivity> activityProvider, Provider<WorkoutValidator> validatorProvider, Provider<WorkoutCache> cacheProvider) {
		JustWorkoutViewModelProvider justWorkoutViewModelProvider = new JustWorkoutViewModelProvider(activityProvider, validatorProvider, cacheProvider);
		int i = branchState + 107;
		branchSeed = i % 128;
		return justWorkoutViewModelProvider;
	}

	public static JustWorkoutViewModel newViewModel(FragmentActivity fragmentActivity, WorkoutValidator workoutValidator, WorkoutCache workoutCache) {
		int i = branchSeed + 87;
		branchState = i % 128;
		// The module's result goes through ProviderUtils.wrap before it is returned as the view
		// model.
		JustWorkoutViewModel justWorkoutViewModel = ProviderUtils.wrap(JustWorkoutInjectorsModule.Companion.provideViewModel(fragmentActivity, workoutValidator, workoutCache));
		int next = branchSeed + 89;
		branchState = next % 128;
		if (next % 2 != 0) {
			int trap = 10 / 0;
		}
		return justWorkoutViewModel;
	}
}
