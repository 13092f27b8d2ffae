/*
 * Builds WorkoutComponent objects from nine javax.inject Providers held by each instance. The
 * static create method wraps the constructor. get hands back the result of createComponent, which
 * resolves every provider in one pass and passes the nine values to the static newInstance, which
 * calls the WorkoutComponent constructor. A new WorkoutComponent is constructed on each
 * createComponent call, and nothing is cached here. Two static counters are shared by all
 * instances and by the static methods, and calls update them.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

/** Provee instancias de WorkoutComponent. */
public final class ActivityFragmentProvider implements ObjectProvider {
	/** Contadores opacos; solo deciden las ramas que fallan a propósito. */
    private static int counterOne;

    private static int counterTwo = 1;

    /**
     * Each provider is asked again on every createComponent call, so whether two components share
     * a dependency depends on what that provider's get returns.
     */
    private final Provider<WritableHelper> writableProvider;

    private final Provider<RotationHelper> rotationProvider;

    private final Provider<LambdaHelper> lambdaProvider;

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<CountHelper> countProvider;

    private final Provider<NameResolver> nameResolverProvider;

    private final Provider<TextHelper> textProvider;

    private final Provider<AnimatorType> typeProvider;

    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

	/**
	 * @param activityProvider
	 * 	        Provider<FragmentActivity>
	 * @param nameResolverProvider
	 * 	        Provider<NameResolver>
	 * @param rotationProvider
	 * 	        Provider<RotationHelper>
	 * @param cardProvider
	 * 	        Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release>
	 * @param countProvider
	 * 	        Provider<CountHelper>
	 * @param writableProvider
	 * 	        Provider<WritableHelper>
	 * @param lambdaProvider
	 * 	        Provider<LambdaHelper>
	 * @param typeProvider
	 * 	        Provider<AnimatorType>
	 * @param textProvider
	 * 	        Provider<TextHelper>
	 */
	public ActivityFragmentProvider(
	final Provider<FragmentActivity>
	activityProvider , final Provider<NameResolver>
						nameResolverProvider, final Provider<RotationHelper>
						rotationProvider , final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release>
						cardProvider , final Provider<CountHelper>
						countProvider , final Provider<WritableHelper>
						writableProvider , final Provider<LambdaHelper>
						lambdaProvider , final Provider<AnimatorType>
						typeProvider , final Provider<TextHelper>
						textProvider) {
		super();
		// The parameters arrive as activity, name resolver, rotation, card, count, writable,
		// lambda, type, text. That differs from the field declaration order but matches create and
		// newInstance, so callers must pass arguments in parameter order.
		this.activityProvider = activityProvider;
		this.nameResolverProvider = nameResolverProvider;
		this.rotationProvider = rotationProvider;
		this.cardProvider = cardProvider;
		this.countProvider = countProvider;
		this.writableProvider = writableProvider;
		this.lambdaProvider = lambdaProvider;
		this.typeProvider = typeProvider;
		this.textProvider = textProvider;
	}

	/**
	 * Crea un WorkoutComponent con los valores de los providers.
	 * 
	 * @return instancia de WorkoutComponent
	 */
	public WorkoutComponent createComponent() {
		int i = 2 % 2;
		// With counterOne at 0 this gives n = 5 and counterTwo = 5, which newInstance reads next.
		int n = counterOne + 5;
		counterTwo = n % 128;
		int n4 = n % 2;
		// Providers are resolved left to right in parameter order before newInstance runs. An
		// exception from any get stops construction and leaves the later providers unqueried.
		WorkoutComponent create = newInstance(this.activityProvider.get(), this.nameResolverProvider.get(), this.rotationProvider.get(), this.cardProvider.get(), this.countProvider.get(), this.writableProvider.get(), this.lambdaProvider.get(), this.typeProvider.get(), this.textProvider.get());
		// After newInstance has set counterOne, for example to 42, this gives (42 + 125) % 128 =
		// 39 for counterTwo.
		int n5 = counterOne + 125;
		counterTwo = n5 % 128;
		int n6 = n5 % 2;
		return create;

	}

	/**
	 * @return instancia de WorkoutComponent
	 */
	@Override
	public Object get() {
		int i = 2 % 2;
		int n = counterOne + 117;
		counterTwo = n % 128;
		// Both branches take the component from createComponent, so the value returned is a
		// WorkoutComponent typed as Object, as the overridden get declares.
		Object component;
		if (n % 2 == 0) {
			component = this.createComponent();
			int n2 = 46 / 0;
		} else {
			component = this.createComponent();
		}
		int next = counterOne + 71;
		counterTwo = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Object o = component;
		return o;

	}

	/**
	 * Crea una instancia de ActivityFragmentProvider.
	 * 
	 * @return instancia de ActivityFragmentProvider
	 */
	public static ActivityFragmentProvider create(Provider<FragmentActivity>
			activityProvider, Provider<NameResolver>
												  nameResolverProvider, Provider<RotationHelper>
			rotationProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release>
			cardProvider, Provider<CountHelper>
			countProvider, Provider<WritableHelper>
			writableProvider, Provider<LambdaHelper>
			lambdaProvider, Provider<AnimatorType>
			typeProvider, Provider<TextHelper>
			textProvider) {
		int i = 2 % 2;
		// Only stores the providers, and none of their get methods is called until createComponent
		// runs.
		ActivityFragmentProvider activityFragmentProvider= new ActivityFragmentProvider(activityProvider, nameResolverProvider, rotationProvider, cardProvider, countProvider, writableProvider, lambdaProvider, typeProvider, textProvider);
		int i1 = ActivityFragmentProvider.counterOne + 35;
		ActivityFragmentProvider.counterTwo = i1 % 128;
		int i2 = i1 % 2;
		if (i2 == 0) {
			((Object)null).hashCode();
			throw null;
		} 
		ActivityFragmentProvider activityFragmentProvider1 = activityFragmentProvider;
		return activityFragmentProvider1;

	}

	/**
	 * Crea una instancia de WorkoutComponent.
	 * 
	 * @return instancia de WorkoutComponent
	 */
	public static WorkoutComponent newInstance(FragmentActivity activity, NameResolver
			nameResolver, RotationHelper
											  rotation, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
			card, CountHelper
			count, WritableHelper
			writable, LambdaHelper
			lambda, AnimatorType
			type, TextHelper
			text) {
		int i = 2 % 2;
		// Arguments go to the constructor in unchanged order, so callers holding already-resolved
		// values can build a component without any Provider.
		WorkoutComponent workoutComponent= new WorkoutComponent(activity,
				nameResolver, rotation, card, count, writable, lambda, type, text);
		int i1 = ActivityFragmentProvider.counterTwo + 37;
		// The only write to counterOne in this class, derived from counterTwo and kept below 128:
		// for example, 5 + 37 = 42.
		ActivityFragmentProvider.counterOne = i1 % 128;
		int i2 = i1 % 2;
		WorkoutComponent workoutComponent1 = workoutComponent;
		return workoutComponent1;

	}
}
