/*
 * Returns a new following-fragment subcomponent factory on each get call, wired to the app,
 * activity and tag-details components reached through the held tag-details subcomponent. get has
 * no branch: it returns whatever createTap built, and the counter arithmetic around the call only
 * updates shared static state.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributesFollowingFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class DoubleTapProvider implements Provider {
    // Counters that vary on every call; they guard no exception here.
    private static int altCounter = 1;
    private static int counter;
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    DoubleTapProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // Trace from the initial values: i = 0 + 99 = 99 and altCounter becomes 99, createTap then
        // sets altCounter to 0 + 89 = 89, and here i3 = 89 + 47 = 136, so counter ends at 136 %
        // 128 = 8.
        int i = counter + 99;
        altCounter = i % 128;
        int i2 = i % 2;
        TagDetailsFragmentModule_ContributesFollowingFragment$tags_platform_digital_common_release.FollowingFragmentSubcomponent.Factory createTap = createTap();
        int i3 = altCounter + 47;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createTap;
    }

    public TagDetailsFragmentModule_ContributesFollowingFragment$tags_platform_digital_common_release.FollowingFragmentSubcomponent.Factory createTap() {
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        // The constructor takes the same three parents, in the same order, that the other
        // tag-details factories receive.
        DaggerAppComponent.FollowingFragmentSubcomponentFactory factory = new DaggerAppComponent.FollowingFragmentSubcomponentFactory(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl));
        int i = counter + 89;
        altCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
