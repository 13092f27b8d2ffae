package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

/**
 * The message Subscription of emissary.proto (its third message type): a channel name and the
 * name of the last message seen on it, both strings. SubscribeChannelsRequest holds a list of
 * them.
 */
public final class Subscription extends GeneratedMessageV3 implements SubscriptionOrBuilder {
  private static final long serialVersionUID = 0L;

  private Subscription(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Subscription() {
    channelName_ = "";
    lastMessageName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new Subscription();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return EmissaryProto.internal_static_raltabex_emissary_v1_Subscription_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EmissaryProto.internal_static_raltabex_emissary_v1_Subscription_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Subscription.class, Subscription.Builder.class);
  }

  public static final int CHANNEL_NAME_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile Object channelName_ = "";

  /** <code>string channel_name = 1;</code> */
  @Override
  public String getChannelName() {
    Object ref = channelName_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    channelName_ = s;
    return s;
  }

  /** <code>string channel_name = 1;</code> */
  @Override
  public ByteString getChannelNameBytes() {
    Object ref = channelName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      channelName_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int LAST_MESSAGE_NAME_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object lastMessageName_ = "";

  /** <code>string last_message_name = 2;</code> */
  @Override
  public String getLastMessageName() {
    Object ref = lastMessageName_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    lastMessageName_ = s;
    return s;
  }

  /** <code>string last_message_name = 2;</code> */
  @Override
  public ByteString getLastMessageNameBytes() {
    Object ref = lastMessageName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      lastMessageName_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    if (!GeneratedMessageV3.isStringEmpty(channelName_)) {
      GeneratedMessageV3.writeString(output, 1, channelName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(lastMessageName_)) {
      GeneratedMessageV3.writeString(output, 2, lastMessageName_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(channelName_)) {
      size += GeneratedMessageV3.computeStringSize(1, channelName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(lastMessageName_)) {
      size += GeneratedMessageV3.computeStringSize(2, lastMessageName_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Subscription)) {
      return super.equals(obj);
    }
    Subscription other = (Subscription) obj;
    if (!getChannelName().equals(other.getChannelName())) return false;
    if (!getLastMessageName().equals(other.getLastMessageName())) return false;
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CHANNEL_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getChannelName().hashCode();
    hash = (37 * hash) + LAST_MESSAGE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getLastMessageName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Subscription parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Subscription parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Subscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Subscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Subscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Subscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Subscription parseFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static Subscription parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Subscription parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static Subscription parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static Subscription parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static Subscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Subscription prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /** Builds a Subscription; it reads and writes the same two fields. */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
      implements SubscriptionOrBuilder {

    public static final Descriptors.Descriptor getDescriptor() {
      return EmissaryProto.internal_static_raltabex_emissary_v1_Subscription_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return EmissaryProto.internal_static_raltabex_emissary_v1_Subscription_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Subscription.class, Subscription.Builder.class);
    }

    private Builder() {
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    private int bitField0_;
    private Object channelName_ = "";
    private Object lastMessageName_ = "";

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      channelName_ = "";
      lastMessageName_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return EmissaryProto.internal_static_raltabex_emissary_v1_Subscription_descriptor;
    }

    @Override
    public Subscription getDefaultInstanceForType() {
      return Subscription.getDefaultInstance();
    }

    @Override
    public Subscription build() {
      Subscription result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Subscription buildPartial() {
      Subscription result = new Subscription(this);
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartial0(Subscription result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.channelName_ = channelName_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.lastMessageName_ = lastMessageName_;
      }
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Subscription) {
        return mergeFrom((Subscription) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(Subscription other) {
      if (other == Subscription.getDefaultInstance()) return this;
      if (!other.getChannelName().isEmpty()) {
        channelName_ = other.channelName_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getLastMessageName().isEmpty()) {
        lastMessageName_ = other.lastMessageName_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              channelName_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              lastMessageName_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            }
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      }
      return this;
    }

    @Override
    public String getChannelName() {
      Object ref = channelName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        channelName_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public ByteString getChannelNameBytes() {
      Object ref = channelName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        channelName_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public Builder setChannelName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelName_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    public Builder clearChannelName() {
      channelName_ = getDefaultInstance().getChannelName();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    public Builder setChannelNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      channelName_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    @Override
    public String getLastMessageName() {
      Object ref = lastMessageName_;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        lastMessageName_ = s;
        return s;
      }
      return (String) ref;
    }

    @Override
    public ByteString getLastMessageNameBytes() {
      Object ref = lastMessageName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        lastMessageName_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public Builder setLastMessageName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lastMessageName_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    public Builder clearLastMessageName() {
      lastMessageName_ = getDefaultInstance().getLastMessageName();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    public Builder setLastMessageNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);
      lastMessageName_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final Subscription DEFAULT_INSTANCE = new Subscription();

  public static Subscription getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Subscription> PARSER =
      new com.google.protobuf.AbstractParser<Subscription>() {
        @Override
        public Subscription parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

  public static Parser<Subscription> parser() {
    return PARSER;
  }

  @Override
  public Parser<Subscription> getParserForType() {
    return PARSER;
  }

  @Override
  public Subscription getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
