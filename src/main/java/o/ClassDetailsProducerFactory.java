/*
 * Produces a ValueHolder of BoundingBox through the ClassDetailsFragmentModule singleton. It
 * resolves the fragment from its provider, but passes the bounding-box provider on unresolved. The
 * call chain is get, then createProducer, then the static produce. Each step updates the shared
 * static counter and state fields, and their parity decides whether the step returns directly.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;
import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;

import javax.inject.Provider;

public final class ClassDetailsProducerFactory implements Factory {
  private final Provider<ClassDetailsFragment> fragmentProvider;

  private final Provider<BoundingBox> boundingBoxProvider;
  private static int counter = 1;
  private static int state;

  public ClassDetailsProducerFactory(
      Provider<ClassDetailsFragment> fragmentProvider,
      Provider<BoundingBox> boundingBoxProvider) {
    this.fragmentProvider = fragmentProvider;
    this.boundingBoxProvider = boundingBoxProvider;
  }

  @Override
  public Object get() {
    // Starting from state 0, counter becomes 5 here. createProducer makes it 33, and produce sets
    // state to 152 % 128 = 24 and counter to 67, which is odd, so produce returns. createProducer
    // then sets state to 122, which is even, and here i2 = 67 + 25 = 92 is even, so the holder is
    // returned.
    counter = (state + 5) % 128;
    ValueHolder<BoundingBox> boundingBoxHolder = createProducer();
    int i2 = counter + 25;
    state = i2 % 128;
    boolean inInit = (i2 % 2) == 0;
    if (inInit) {
      return boundingBoxHolder;
    } else {
      // An odd counter dereferences null here and throws a NullPointerException.
      int length = ((Object[]) null).length;
      return boundingBoxHolder;
    }
  }

  public ValueHolder<BoundingBox> createProducer() {
    int toafter = state + 33;
    counter = toafter % 128;
    ValueHolder<BoundingBox> boundingBoxHolder = produce(fragmentProvider.get(),
        boundingBoxProvider);
    int i2 = counter + 55;
    state = i2 % 128;
    if ((i2 % 2) != 0) {
      int i3 = 24 / 0;
    }
    return boundingBoxHolder;
  }

  public static ClassDetailsProducerFactory create(
      Provider<ClassDetailsFragment> fragmentProvider,
      Provider<BoundingBox> boundingBoxProvider) {
    ClassDetailsProducerFactory classDetailsProducerFactory =new ClassDetailsProducerFactory(
        fragmentProvider, boundingBoxProvider);
    state = (counter + 47) % 128;
    int i2 = state % 2;
    return classDetailsProducerFactory;
  }

  public static ValueHolder<BoundingBox> produce(
      ClassDetailsFragment fragment,
      Provider<BoundingBox> adapterProvider) {
    state = (counter + 119) % 128;
    boolean inInit = (state % 2) == 0;
    ValueHolder<BoundingBox> produce = ArrayType.values(
        ClassDetailsFragmentModule.INSTANCE.provideValueHolder(fragment, adapterProvider));

    int val = state + 43;
    counter = val % 128;
    // An even val takes the null path; an odd val falls through to return the holder.
    if ((val % 2) == 0) {
      Object obj = (Object[]) null;
      obj.hashCode();
    }
    return produce;
  }
}
