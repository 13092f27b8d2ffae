/*
 * Builds a Batch message through a mutable copy held by MessageBuilder in the inherited instance
 * field. Every setter, adder and clear first calls ensureMutable, then passes the cast instance to
 * one of Batch's static access$ methods, and returns this so calls can be chained. Getters read
 * straight from the same instance, so they show every change made so far.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class BatchBuilder extends MessageBuilder
  {
    private BatchBuilder()
    {
      super(Batch.defaultInstance);
    }
    
    // The parameter only tells this constructor apart from the private one.
    BatchBuilder(BuilderAccess access)
    {
      super(Batch.defaultInstance);
    }

    public final int getStatus() {
      return ((Batch)instance).getStatus();
    }
    
    public final BatchBuilder setStatus(int status) {
      ensureMutable();
      // The value goes through Batch's static accessor rather than a setter on the instance.
      Batch.access$6600((Batch)instance, status);
      return this;
    }
    
    public final boolean isEnabled() {
      return ((Batch)instance).isEnabled();
    }
    
    public final List getItems() {
      // Callers get a read-only view; changes to the list go through addItem, setItem, addAll or
      // clear.
      return Collections.unmodifiableList(((Batch)instance).getItems());
    }
    
    public final long getTimeout() {
      return ((Batch)instance).getTimeout();
    }
    
    public final BatchBuilder setTimeout(long timeout) {
      ensureMutable();
      Batch.access$7000((Batch)instance, timeout);
      return this;
    }
    
    public final BatchBuilder setOption(ItemBuilder itemBuilder) {
      ensureMutable();
      // The builder is built first, and the resulting Item goes through access$6700, the same
      // accessor addItem uses.
      Batch.access$6700((Batch)instance, (Item)itemBuilder.build());
      return this;
    }
    
    public final long getTotal() {
      return ((Batch)instance).getTotal();
    }
    
    public final BatchBuilder setItem(int index, ItemBuilder itemBuilder) {
      ensureMutable();
      // Same as the Item overload below, except the builder is turned into an Item before it is
      // stored at the index.
      Batch.access$6100((Batch)instance, index, (Item)itemBuilder.build());
      return this;
    }
    
    public final BatchBuilder setItem(int index, Item item) {
      ensureMutable();
      Batch.access$6100((Batch)instance, index, item);
      return this;
    }
    
    public final String getName() {
      return ((Batch)instance).getName();
    }
    
    public final BatchBuilder addAll(Iterable items) {
      ensureMutable();
      Batch.access$5300((Batch)instance, items);
      return this;
    }
    
    public final BatchBuilder setName(String name) {
      ensureMutable();
      Batch.access$6000((Batch)instance, name);
      return this;
    }
    
    public final Item getItem(int index) {
      return ((Batch)instance).getItem(index);
    }
    
    public final BatchBuilder clear() {
      ensureMutable();
      // Like every mutator here, ensureMutable runs before the instance is touched.
      Batch.access$6500((Batch)instance);
      return this;
    }
    
    public final BatchBuilder setLimit(long limit) {
      ensureMutable();
      Batch.access$7900((Batch)instance, limit);
      return this;
    }
    
    public final BatchBuilder addItem(Item item) {
      ensureMutable();
      Batch.access$6700((Batch)instance, item);
      return this;
    }
  }
