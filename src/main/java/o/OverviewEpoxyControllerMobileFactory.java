/*
 * Supplies OverviewEpoxyControllerMobile instances as a dagger.internal.Factory. The factory holds
 * eight javax.inject.Provider references. Each get call goes through createController, which pulls
 * one value from every provider and hands them to newInstance, and newInstance calls the
 * controller constructor. create is a static alternative to the constructor. Every method also
 * updates the static counter and state fields, which hold values below 128 and steer branches;
 * these fields are shared by all instances and written without synchronization.
 */
package o;

import com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile;

import javax.inject.Provider;

public final class OverviewEpoxyControllerMobileFactory implements dagger.internal.Factory {
    /**
     * The get method of each provider is called once for every controller that createController
     * builds.
     */
    private final Provider<getMatchingIndex> index;
    private final Provider<_createAndCache2> cache;
    private final Provider<modifyCollectionLikeSerializer> serializer;
    private final Provider<findSetterInfo> setterInfo;
    private final Provider<ThrottlingProducer<isIntegralNumber>> producer;
    private final Provider<writeArrayFieldStart> fieldStart;
    private final Provider<getu32> u32;
    private final Provider<_verifySchemaType> schemaType;
    // Rolling branch selectors; some parities dereference null on purpose.
    private static int counter = 0;
    private static int state = 1;


    /**
     * The parameter order differs from the field declaration order but matches create and
     * newInstance, so callers pass providers as producer, fieldStart, schemaType, cache,
     * setterInfo, u32, serializer, index.
     */
    public OverviewEpoxyControllerMobileFactory(final Provider<ThrottlingProducer<isIntegralNumber>> producer, final Provider<writeArrayFieldStart> fieldStart, final Provider<_verifySchemaType> schemaType, final Provider<_createAndCache2> cache, final Provider<findSetterInfo> setterInfo, final Provider<getu32> u32, final Provider<modifyCollectionLikeSerializer> serializer, final Provider<getMatchingIndex> index) {
        this.producer = producer;
        this.fieldStart = fieldStart;
        this.schemaType = schemaType;
        this.cache = cache;
        this.setterInfo = setterInfo;
        this.u32 = u32;
        this.serializer = serializer;
        this.index = index;
    }

    @Override
    public Object get() {
        // While counter still holds its initial 0, i is 41 and state becomes 41; 41 is odd, so the
        // selector yields 7, which differs from 11, and the first branch runs.
        final int i = counter + 41;
        state = i % 128;
        final OverviewEpoxyControllerMobile controller;
        if ((i % 2 == 0 ? 11 : 7) != 11) {
            controller = this.createController();
        } else {
            controller = this.createController();
            final int length = ((Object[]) null).length;
        }
        final int j = counter + 17;
        state = j % 128;
        final int n = j % 2;
        return controller;
    }

    public OverviewEpoxyControllerMobile createController() {
        final int i = counter + 7;
        state = i % 128;
        final int n = i % 2;
        // The provider values are passed in the order newInstance declares, not the field order;
        // since every parameter has a distinct type, reordering them would not compile.
        final OverviewEpoxyControllerMobile controller = newInstance((this.producer.get()), (this.fieldStart.get()), (this.schemaType.get()), (this.cache.get()), (this.setterInfo.get()), (this.u32.get()), (this.serializer.get()), (this.index.get()));
        final int j = state + 79;
        counter = j % 128;
        if ((j % 2 != 0 ? 0 : 28) != 28) {
            final int length = ((Object[]) null).length;
        }
        return controller;
    }

    public static OverviewEpoxyControllerMobileFactory create(final Provider<ThrottlingProducer<isIntegralNumber>> producer, final Provider<writeArrayFieldStart> fieldStart, final Provider<_verifySchemaType> schemaType, final Provider<_createAndCache2> cache, final Provider<findSetterInfo> setterInfo, final Provider<getu32> u32, final Provider<modifyCollectionLikeSerializer> serializer, final Provider<getMatchingIndex> index) {
        final OverviewEpoxyControllerMobileFactory factory = new OverviewEpoxyControllerMobileFactory(producer, fieldStart, schemaType, cache, setterInfo, u32, serializer, index);
        // create reads state and writes counter; with state at its initial 1, i is 68, counter
        // becomes 68, and the even value selects 94, so the early return is taken.
        final int i = state + 67;
        counter = i % 128;
        if ((i % 2 != 0 ? 98 : 94) != 98) {
            return factory;
        }
        final int length = ((Object[]) null).length;
        return factory;
    }

    /**
     * Builds the controller from values that are already resolved, so tests or other graphs can
     * call it without providers; the counter/state update after construction does not touch the
     * returned object.
     */
    public static OverviewEpoxyControllerMobile newInstance(final ThrottlingProducer<isIntegralNumber> producer, final writeArrayFieldStart fieldStart, final _verifySchemaType schemaType, final _createAndCache2 cache, final findSetterInfo setterInfo, final getu32 u32, final modifyCollectionLikeSerializer serializer, final getMatchingIndex index) {
        final OverviewEpoxyControllerMobile controller = new OverviewEpoxyControllerMobile(producer, fieldStart, schemaType, cache, setterInfo, u32, serializer, index);
        final int i = counter + 93;
        state = i % 128;
        final int n = i % 2;
        return controller;
    }
}
