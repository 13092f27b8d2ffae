/*
 * Fluent builder for AnimatorSetMessage that starts from its default instance; each setter calls
 * copyOnWrite before writing the name or description into the held instance, then returns the
 * builder for chaining.
 */
package o;

public final class AnimatorSetBuilder extends MessageBuilder {
   private AnimatorSetBuilder() {
      super(AnimatorSetMessage.defaultInstance);
   }

   public final AnimatorSetBuilder setName(String value) {
      this.copyOnWrite();
      AnimatorSetMessage.setNameInternal((AnimatorSetMessage)this.instance, value);
      return this;
   }

   public final AnimatorSetBuilder setDescription(String value) {
      this.copyOnWrite();
      AnimatorSetMessage.setDescriptionInternal((AnimatorSetMessage)this.instance, value);
      return this;
   }

   AnimatorSetBuilder(MetricsSource source) {
      super(AnimatorSetMessage.defaultInstance);
   }
}
