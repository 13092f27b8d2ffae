/*
 * Supplies a new Dagger factory for the FontDemoDevFragment subcomponent. get() calls
 * createSize(), which builds the factory from two values taken from the held app component and
 * resets seed from state; get() then tests seed before returning.
 */
package o;

import com.calmevan.dev.menu.dagger.DevMenuInjectorsModule_ContributeFontDemoDevFragment$dev_menu_digital_release;
import javax.inject.Provider;

class FontDemoSizeProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	FontDemoSizeProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 73;
		state = i2 % 128;
		int i3 = i2 % 2;
		DevMenuInjectorsModule_ContributeFontDemoDevFragment$dev_menu_digital_release.FontDemoDevFragmentSubcomponent.Factory factory = createSize();
		int i4 = state + 21;
		seed = i4 % 128;
		// seed is only assigned odd values, so this test never holds and the factory is returned;
		// starting from seed 1, state becomes 74, seed becomes 41 and then 95.
		if (i4 % 2 == 0) {
			throw null;
		}
		return factory;
	}

	public DevMenuInjectorsModule_ContributeFontDemoDevFragment$dev_menu_digital_release.FontDemoDevFragmentSubcomponent.Factory createSize() {
		int i = 2 % 2;
		DaggerAppComponent.FontDemoDevFragmentSubcomponentFactory factory = new DaggerAppComponent.FontDemoDevFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = state + 95;
		seed = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
