/*
 * Builds TextFieldModel objects for dependency injection from list, node and layout providers.
 * create wraps the providers, and get calls createField. createField resolves each provider once
 * and passes the values to the static newField, which calls the constructor. The static counters
 * are shared by all instances, and every call steps one counter from the other modulo 128.
 */
package o;

import javax.inject.Provider;

public final class TextFieldFactory implements InjectionFactory {
   // Rolling counters; some parities lead into branches that throw.
   private static int stateA = 1;
   private static int stateB = 0;
   private final Provider<ListSource> listProvider;
   private final Provider<NodeSource> nodeProvider;
   private final Provider<LayoutSource> layoutProvider;

   public TextFieldFactory(Provider<ListSource> listProvider, Provider<NodeSource> nodeProvider, Provider<LayoutSource> layoutProvider) {
      this.listProvider = listProvider;
      this.nodeProvider = nodeProvider;
      this.layoutProvider = layoutProvider;
   }

   public static TextFieldFactory create(Provider<ListSource> listProvider, Provider<NodeSource> nodeProvider, Provider<LayoutSource> layoutProvider) {
      int unused = 2 % 2;
      TextFieldFactory factory = new TextFieldFactory(listProvider, nodeProvider, layoutProvider);
      // With stateA at its initial 1, next is 88, so stateB becomes 88.
      int next = stateA + 87;
      stateB = next % 128;
      int parity = next % 2;
      return factory;
   }

   public static TextFieldModel newField(ListSource list, NodeSource node, LayoutSource layout) {
      int unused = 2 % 2;
      TextFieldModel field = new TextFieldModel(list, node, layout);
      int next = stateB + 47;
      stateA = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         return field;
      }
   }

   public TextFieldModel createField() {
      int unused = 2 % 2;
      int next = stateA + 121;
      stateB = next % 128;
      int parity = next % 2;
      // The providers are resolved left to right: list, then node, then layout.
      TextFieldModel field = newField(this.listProvider.get(), this.nodeProvider.get(), this.layoutProvider.get());
      next = stateB + 103;
      stateA = next % 128;
      int nextParity = next % 2;
      return field;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int next = stateB + 111;
      stateA = next % 128;
      Object nothing;
      if (next % 2 == 0) {
         // The field is built before the parity check on both paths, so the provider lookups
         // happen either way.
         this.createField();
         nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         TextFieldModel field = this.createField();
         // This step reads stateB, which createField has just updated, so its result depends on
         // the counter changes made while building the field.
         next = stateB + 7;
         stateA = next % 128;
         if (next % 2 == 0) {
            nothing = null;
            nothing.hashCode();
            throw null;
         } else {
            return field;
         }
      }
   }
}
