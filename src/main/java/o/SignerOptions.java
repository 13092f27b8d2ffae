/*
 * Acts as a mutable builder over a SignerMessage. Each setter first calls ensureMutable, then
 * writes one field of the wrapped instance through a static accessor and returns this, so calls
 * can be chained. The instance it wraps starts from SignerMessage.INSTANCE.
 */
package o;

public final class SignerOptions extends FileOperator {
   private SignerOptions() {
      super(SignerMessage.INSTANCE);
   }

   public final SignerOptions setModifier(SignerFactoryBuilder builder) {
      this.ensureMutable();
      // build is called at this moment, and its result, not the builder, is what gets stored.
      SignerMessage.access$5300((SignerMessage)this.instance, (SignerFactory)builder.build());
      return this;
   }

   public final SignerOptions setLevel(int level) {
      this.ensureMutable();
      SignerMessage.access$6500((SignerMessage)this.instance, level);
      return this;
   }

   public final SignerOptions setSigner(SignerFactory factory) {
      this.ensureMutable();
      SignerMessage.access$6100((SignerMessage)this.instance, factory);
      return this;
   }

   public final SignerOptions setEnabled(boolean enabled) {
      this.ensureMutable();
      SignerMessage.access$6000((SignerMessage)this.instance, enabled);
      return this;
   }

   // Reached through a synthetic accessor for the private constructor.
   SignerOptions(AccessMarker marker) {
      super(SignerMessage.INSTANCE);
   }
}
