/*
 * Builds a new EnumSerializerModel around a TreeTraversingParser. get() calls createSerializer(),
 * which reads the parser from its provider and passes it to the static newSerializer(), where the
 * model is constructed. Nothing is cached, so each get() fetches a fresh parser value and builds a
 * new model.
 */
package o;

import javax.inject.Provider;

public final class IterableSerializerFactory implements InstanceFactory {
  private static int seed = 1;
  private static int slot;
  private final Provider<TreeTraversingParser> parserProvider;

  public IterableSerializerFactory(Provider<TreeTraversingParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static IterableSerializerFactory create(Provider<TreeTraversingParser> parserProvider){
  IterableSerializerFactory iterableSerializerFactory = new IterableSerializerFactory(parserProvider);
  seed = (slot + 45) % 128;
      return iterableSerializerFactory;
  }

  /**
   * Callable without a factory when a parser is already at hand.
   */
  public static EnumSerializerModel newSerializer(TreeTraversingParser treeTraversingParser){
      EnumSerializerModel serializer = new EnumSerializerModel(treeTraversingParser);
      int i = seed + 59;
      slot = i % 128;
      if (i % 2 != 0) {
        Object obj = null;
        obj.hashCode();
      }
      return serializer;
  }

  public EnumSerializerModel createSerializer(){
        seed = (slot + 11) % 128;
        EnumSerializerModel serializer = newSerializer(parserProvider.get());
        int i = slot + 57;
        seed = i % 128;
        if (i % 2 == 0) {
          int i1 = 69 / 0;
        }
        return serializer;
  }

@Override
public Object get(){
    int i = slot + 53;
    seed = i % 128;
    EnumSerializerModel serializer = createSerializer();
    if (i % 2 == 0) {
      int i1 = 1 / 0;
    }
    return serializer;
  }
}
