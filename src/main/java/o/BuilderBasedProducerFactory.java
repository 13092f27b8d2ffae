/*
 * Supplies a throttling producer of replace-tag models for a fragment. get() runs
 * createProducer(), which takes the fragment from its provider and passes it, together with the
 * model provider itself, to the static newProducer(). That method asks ReplaceTagFragmentModule's
 * companion for the producer and passes it through ArrayType.checkProvided.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.ReplaceTagFragmentModule;
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment;

import javax.inject.Provider;

public final class BuilderBasedProducerFactory implements InstanceFactory {
  private static int slot = 1;
  private static int seed;
  private Provider<ReplaceTagModel> injectionProvider;
  private Provider<ReplaceTagFragment> fragmentProvider;

    /**
     * Static, so a producer can be made from a fragment and a provider without this factory.
     */
    public static ThrottlingProducer<ReplaceTagModel> newProducer(ReplaceTagFragment replaceTagFragment, Provider<ReplaceTagModel> provider){
         seed = (slot + 3) % 128;
         ThrottlingProducer replaceTagProducer = ArrayType.checkProvided(ReplaceTagFragmentModule.Companion.provideProducer(replaceTagFragment, provider));
         int i = seed + 75;
         slot = i % 128;
         if (i % 2 == 0) {
             Object obj = null;
             obj.hashCode();
         }
         return replaceTagProducer;
    }

    public ThrottlingProducer<ReplaceTagModel> createProducer(){
            seed = (slot + 115) % 128;
            // The model provider is handed over unresolved, so the producer can request models
            // when it needs them rather than receiving one up front.
            ThrottlingProducer<ReplaceTagModel> replaceTagProducer = newProducer(this.fragmentProvider.get(), this.injectionProvider);
            int i = seed + 81;
            slot = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return replaceTagProducer;
    }

    @Override
    public Object get(){
        int i = slot + 115;
        seed = i % 128;
        ThrottlingProducer<ReplaceTagModel> replaceTagProducer = createProducer();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return replaceTagProducer;
    }
}
