/*
 * Supplies a ThrottlingProducer. It resolves the fragment from its provider and passes it, with
 * the WritableTypeId provider, to the module's provideProducer. The result goes through
 * ArrayType.checkResult before it is returned. get delegates to create, which delegates to the
 * static provide.
 */
package o;

import com.calmevan.postclass.dagger.PostClassSummaryFragmentModule;
import com.calmevan.postclass.summary.PostClassSummaryFragment;

import javax.inject.Provider;

public final class PostClassSummaryFragmentModuleFactory implements dagger.internal.Factory {
    private static int sCounter = 1;
    private static int sIndex;
    private Provider<PostClassSummaryFragment> fragmentProvider;
    /**
     * This provider is passed along as a provider and is not resolved in this class.
     */
    private Provider<WritableTypeId> innerProvider;

    @Override
    public Object get() {
        sCounter = (sIndex + 59) % 128;
        if (sCounter % 2 != 0) {
            return create();
        }
        ThrottlingProducer<WritableTypeId> producer = create();
        int i = 52 / 0;
        return producer;
    }

    public ThrottlingProducer<WritableTypeId> create() {
        sCounter = (sIndex + 109) % 128;
        // Only the fragment provider is resolved on each call; the inner provider is forwarded as
        // is.
        ThrottlingProducer producer = provide(this.fragmentProvider.get(), this.innerProvider);
        sIndex = (sCounter + 47) % 128;
        return producer;
    }

    public static ThrottlingProducer<WritableTypeId> provide(PostClassSummaryFragment fragment, Provider<WritableTypeId> provider) {
        sCounter = (sIndex + 29) % 128;
        if (sCounter % 2 == 0) {
            ThrottlingProducer producer = ArrayType.checkResult(PostClassSummaryFragmentModule.INSTANCE.provideProducer(fragment, provider));
            int length = ((Object[]) null).length;
            return producer;
        }
        return ArrayType.checkResult(PostClassSummaryFragmentModule.INSTANCE.provideProducer(fragment, provider));
    }
}
