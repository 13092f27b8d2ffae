/*
 * Fluent builder for a ProtoList message. Each setter or clear call first runs ensureMutable on
 * the inherited state, then applies its change to the held message through a ProtoList access
 * method. It returns this, so calls can be chained. getSize reads straight from the current
 * message, and mergeFrom folds in the built result of another builder.
 */
package o;

public final class ProtoBuilder extends FileOperator
{
    private ProtoBuilder() {
        // Both constructors start from ProtoList.defaultInstance.
        super(ProtoList.defaultInstance);
    }

    public final ProtoBuilder addAllItems(final Iterable iterable) {
        // Every mutator calls ensureMutable before touching message; getSize is the only member
        // that reads the message without calling it.
        this.ensureMutable();
        ProtoList.access$6500((ProtoList)this.message, iterable);
        return this;
    }
    
    public final ProtoBuilder clearFlag() {
        this.ensureMutable();
        ProtoList.access$8400((ProtoList)this.message);
        return this;
    }
    
    public final ProtoBuilder clearItems() {
        this.ensureMutable();
        ProtoList.access$6700((ProtoList)this.message);
        return this;
    }
    
    public final ProtoBuilder clearList() {
        this.ensureMutable();
        ProtoList.access$6100((ProtoList)this.message);
        return this;
    }
    
    public final ProtoBuilder clearTags() {
        this.ensureMutable();
        ProtoList.access$7000((ProtoList)this.message);
        return this;
    }
    
    public final int getSize() {
        return ((ProtoList)this.message).getSize();
    }
    
    public final ProtoBuilder mergeFrom(final ProtoBuilder protoBuilder) {
        this.ensureMutable();
        // The other builder is built first, so its current contents are merged in as a finished
        // message.
        ProtoList.access$6000((ProtoList)this.message, (ProtoList)protoBuilder.build());
        return this;
    }
    
    public final ProtoBuilder setKey(final String s) {
        this.ensureMutable();
        ProtoList.access$6600((ProtoList)this.message, s);
        return this;
    }
    
    public final ProtoBuilder setScore(final double n) {
        this.ensureMutable();
        ProtoList.access$6900((ProtoList)this.message, n);
        return this;
    }
    
    public final ProtoBuilder setTimestamp(final long n) {
        this.ensureMutable();
        ProtoList.access$7900((ProtoList)this.message, n);
        return this;
    }
    
    public final ProtoBuilder setTitle(final String s) {
        this.ensureMutable();
        ProtoList.access$5300((ProtoList)this.message, s);
        return this;
    }

    ProtoBuilder(final BuilderAccess access) {
        super(ProtoList.defaultInstance);
    }
}
