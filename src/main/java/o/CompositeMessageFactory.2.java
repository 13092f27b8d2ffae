/*
 * Combines schema factories into one, delegating each type to the first factory in array order
 * that supports it.
 */
package o;

final class CompositeMessageFactory implements MessageSchemaFactory {
   private final MessageSchemaFactory[] factories;

   CompositeMessageFactory(MessageSchemaFactory... factories) {
      this.factories = factories;
   }

   // Only the first two factories are consulted.
   @Override
   public final MessageSchemaInfo schemaFor(Class type) {
      MessageSchemaFactory[] candidates = this.factories;

      // Only indices 0 and 1 are read, so the array needs at least two factories or an
      // ArrayIndexOutOfBoundsException results, and later entries are ignored.
      for(int index = 0; index < 2; ++index) {
         MessageSchemaFactory factory = candidates[index];
         if(factory.supports(type)) {
            return factory.schemaFor(type);
         }
      }

      // If neither factory supports the type, this throws instead of returning null, so callers
      // can check supports first.
      StringBuilder message = new StringBuilder();
      message.append("No factory is available for message type: ");
      message.append(type.getName());
      throw new UnsupportedOperationException(message.toString());
   }

   @Override
   public final boolean supports(Class type) {
      MessageSchemaFactory[] candidates = this.factories;

      for(int index = 0; index < 2; ++index) {
         if(candidates[index].supports(type)) {
            return true;
         }
      }

      return false;
   }
}
