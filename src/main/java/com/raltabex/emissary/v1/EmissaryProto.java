package com.raltabex.emissary.v1;

import com.google.api.AnnotationsProto;
import com.google.api.FieldBehaviorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class EmissaryProto {
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_Channel_descriptor;
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor;
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_descriptor;
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_Subscription_descriptor;
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
    static final Descriptors.Descriptor
            internal_static_raltabex_emissary_v1_Message_descriptor;
    // Internal branch counters.
    private static int bitState = 0;
    private static int sizeState = 1;
    private static Descriptors.FileDescriptor descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_Channel_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_EmissaryMessage_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_Subscription_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_raltabex_emissary_v1_Message_fieldAccessorTable;
    private static final String[] descriptorData = {
        "\n" +
        "\u000eemissary.proto\u0012\u0013peloton.emissary.v1\u001a\u001cgoogle/" +
        "api/annotations.proto\u001a\u001fgoogle/api/field_behavior.p" +
        "roto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u0017\n" +
        "\u0007Channel\u0012\f\n" +
        "\u0004name\u0018\u0001 \u0001(\t\"\u00c2\u0002\n" +
        "\u000fEmissaryMessage\u0012\u0011\n" +
        "\u0004name\u0018\u0001 \u0001(\tB\u0003\u00e0A\u0003\u0012H\n" +
        "\n" +
        "attributes\u0018\u0002 \u0003(\u000b24.peloton.e" +
        "missary.v1.EmissaryMessage.AttributesEntry\u0012\f\n" +
        "\u0004data\u0018\u0003 \u0001(\f\u00122\n" +
        "\tcreate_at\u0018\u0004 \u0001(\u000b2\u001a.google.protob" +
        "uf.TimestampB\u0003\u00e0A\u0003\u0012-\n" +
        "\texpire_at\u0018\u0005 \u0001(\u000b2\u001a.google.protob" +
        "uf.Timestamp\u0012.\n\n" +
        "visible_at\u0018\u0006 \u0001(\u000b2\u001a.google.protob" +
        "uf.Timestamp\u001a1\n" +
        "\u000fAttributesEntry\u0012\u000b\n" +
        "\u0003key\u0018\u0001 \u0001(\t\u0012\r\n" +
        "\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"?\n" +
        "\f" +
        "Subscription\u0012\u0014\n" +
        "\fchannel_name\u0018\u0001 \u0001(\t\u0012\u0019\n" +
        "\u0011last_message_name\u0018\u0002 \u0001(\t\"T\n" +
        "\u0018SubscribeChannelsRequest\u00128\n\r" +
        "subscriptions\u0018\u0001 \u0003(\u000b2!.pe" +
        "loton.emissary.v1.Subscription\"\t\n" +
        "\u0007Message2\u00a0\u0001\n" +
        "\bEmissary\u0012\u0093\u0001\n" +
        "\u0011SubscribeChannels\u0012-.raltabex.emissary.v1." +
        "SubscribeChannelsRequest\u001a$.raltabex.emissary.v1." +
        "EmissaryMessage\"'\u0082\u00d3\u00e4\u0093\u0002!\"\u001c/v1/{name=channels/*}:stream:\u0001*0\u0001B*\n" +
        "\u0017com.raltabex.emissary.v1B\r" +
        "EmissaryProtoP\u0001b\u0006proto3"
    };

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        AnnotationsProto.getDescriptor(),
                        com.google.api.FieldBehaviorProto.getDescriptor(),
                        com.google.protobuf.TimestampProto.getDescriptor()
                });
        internal_static_raltabex_emissary_v1_Channel_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_raltabex_emissary_v1_Channel_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Channel_descriptor,
                        new String[]{"Name"});
        internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_raltabex_emissary_v1_EmissaryMessage_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor,
                        new String[]{"Name", "Attributes", "Data", "CreateAt", "ExpireAt", "VisibleAt"});
        internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_descriptor =
                internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor.getNestedTypes().get(0);
        internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_descriptor,
                        new String[]{"Key", "Value"});
        internal_static_raltabex_emissary_v1_Subscription_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_raltabex_emissary_v1_Subscription_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Subscription_descriptor,
                        new String[]{"ChannelName", "LastMessageName"});
        internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor,
                        new String[]{"Subscriptions"});
        internal_static_raltabex_emissary_v1_Message_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_raltabex_emissary_v1_Message_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Message_descriptor,
                        new String[]{});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(com.google.api.FieldBehaviorProto.fieldBehavior);
        registry.add(AnnotationsProto.http);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        com.google.api.AnnotationsProto.getDescriptor();
        com.google.api.FieldBehaviorProto.getDescriptor();
        com.google.protobuf.TimestampProto.getDescriptor();
        int i = bitState + 17;
        sizeState = i % 128;
        int i2 = i % 2;
    }

    private EmissaryProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        int i = 2 % 2;
        int i2 = sizeState + 91;
        bitState = i2 % 128;
        int i3 = i2 % 2;
        registerAllExtensions((ExtensionRegistryLite) registry);
        int i4 = sizeState + 115;
        bitState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        int i = 2 % 2;
        int i2 = bitState + 97;
        sizeState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 41 / 0;
        }
        return;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        int i = 2 % 2;
        int i2 = sizeState;
        int i3 = i2 + 65;
        bitState = i3 % 128;
        int i4 = i3 % 2;
        Descriptors.FileDescriptor fileDescriptor = descriptor;
        int i5 = i2 + 101;
        bitState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return fileDescriptor;
    }
}
