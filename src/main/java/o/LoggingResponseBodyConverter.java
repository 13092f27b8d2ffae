/*
 * Abstract tree node that resolves a CompassSettingsCreator from a local value keyed by
 * DistributionBucketOptionsBuilder.getKey() and read through ModifierLocalLookup. It also holds an
 * optional BuilderInference set from outside. Time changes are forwarded to ThreadTasks, and the
 * head is computed by ModifierLocalLookup.
 */
package o;

public abstract class LoggingResponseBodyConverter extends NodeTree.Node implements JsonSchema, TimeAwareNode, LocalNode {
   /**
    * Built from this during field initialization, before any subclass constructor body runs.
    */
   private final CompassSettingsCreator defaultCreator = CreatorDefaults.create((LocalNode)this);
   private BuilderInference inference;

   private final CompassSettingsCreator lookupCreator() {
      JsonPOJOBuilder key = (JsonPOJOBuilder)DistributionBucketOptionsBuilder.getKey();
      // A null local value passes through the cast, which makes getCreator return defaultCreator.
      Object value = this.readLocal(key);
      return (CompassSettingsCreator)value;
   }

   protected final BuilderInference activeInference() {
      BuilderInference current = this.inference;
      // Returns null both when no inference was set and when the stored one reports itself
      // inactive.
      current = current != null && current.isActive() ? current : null;
      return current;
   }

   // Falls back to the default creator when no local value is found.
   protected final CompassSettingsCreator getCreator() {
      CompassSettingsCreator result;
      resolved: {
         CompassSettingsCreator creator = this.lookupCreator();
         if (creator != null) {
            result = creator;
            break resolved;
         }

         result = this.defaultCreator;
      }

      return result;
   }

   @Override
   public void onTimeChanged(long time) {
      ThreadTasks.onTimeChanged(this, time);
   }

   @Override
   public void setInference(BuilderInference inference) {
      this.inference = inference;
   }

   @Override
   public NodeHead updateHead() {
      return ModifierLocalLookup.head(this);
   }

   @Override
   public Object readLocal(JsonPOJOBuilder key) {
      return ModifierLocalLookup.lookup(this, key);
   }
}
