/*
 * Provides a chainable builder over a setCompoundDrawablesWithIntrinsicBounds instance, held in
 * the inherited findIgnoreUnknownProperties field and started from DEFAULT_INSTANCE. Read methods
 * such as size, get, isEmpty and getLongValue query that instance directly. Every mutator first
 * calls clearIsEncore, then applies its change through a static access$ helper on the instance,
 * and returns this so calls can be chained. The overloads that take a removeMoveGestureListener
 * unwrap it with CombinedFuture and reuse the getCurrentList path.
 */
package o;

import java.util.Collections;

public final class getRelatedMovementIds extends FileOperator {
   private getRelatedMovementIds() {
      super(setCompoundDrawablesWithIntrinsicBounds.DEFAULT_INSTANCE);
   }

   public final String getTransitionDefault() {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).buildTransitiondefault();
   }

   public final int size() {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).accessgetALLcp();
   }

   public final getCurrentList get(int index) {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).ProtoBufTypeBuilder(index);
   }

   public final getRelatedMovementIds set(int index, getCurrentList list) {
      // Every mutator here runs clearIsEncore before it touches the instance, so a new setter
      // should keep the same order.
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6100((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, index, list);
      return this;
   }

   /**
    * add(long) and setLong pass a long to different helpers (access$6900 and access$7000), so the
    * two are not interchangeable.
    */
   public final getRelatedMovementIds add(long value) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6900((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, value);
      return this;
   }

   public final getRelatedMovementIds addAll(Iterable values) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$5300((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, values);
      return this;
   }

   public final getRelatedMovementIds clear() {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6700((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties);
      return this;
   }

   /**
    * The _skipWSOrEnd argument is ignored, and this constructor starts from DEFAULT_INSTANCE just
    * like the private one.
    */
   getRelatedMovementIds(_skipWSOrEnd marker) {
      super(setCompoundDrawablesWithIntrinsicBounds.DEFAULT_INSTANCE);
   }

   public final getRelatedMovementIds set(int index, removeMoveGestureListener listener) {
      this.clearIsEncore();
      // The CombinedFuture result is cast to getCurrentList, so a listener that holds another type
      // fails here with ClassCastException after clearIsEncore has already run.
      setCompoundDrawablesWithIntrinsicBounds.access$6100((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, index, (getCurrentList)listener.CombinedFuture());
      return this;
   }

   public final getRelatedMovementIds add(getCurrentList list) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6600((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, list);
      return this;
   }

   public final getRelatedMovementIds add(removeMoveGestureListener listener) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6600((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, (getCurrentList)listener.CombinedFuture());
      return this;
   }

   public final long getLongValue() {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).BuiltInFictitiousFunctionClassFactory();
   }

   public final boolean isEmpty() {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).updateHead();
   }

   public final java.util.List asList() {
      // Returns a read-only view: add, set or remove on it throw UnsupportedOperationException, so
      // changes must go through the builder's own methods.
      return Collections.unmodifiableList(((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).OverwritingInputMerger());
   }

   public final long getLastLong() {
      return ((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties).getCertificatePinner();
   }

   public final getRelatedMovementIds setInt(int value) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6000((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, value);
      return this;
   }

   public final getRelatedMovementIds setLong(long value) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$7000((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, value);
      return this;
   }

   public final getRelatedMovementIds setString(String value) {
      this.clearIsEncore();
      setCompoundDrawablesWithIntrinsicBounds.access$6500((setCompoundDrawablesWithIntrinsicBounds)this.findIgnoreUnknownProperties, value);
      return this;
   }
}
