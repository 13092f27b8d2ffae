/*
 * Builder contract for messages: merge serialized bytes, optionally resolving extensions through a
 * registry, then build a ProtoMessage; merging can throw zzkp.
 */
package app;

import com.google.android.gms.internal.measurement.zzkp;

public interface ProtoMessageBuilder extends Cloneable, ProtoMessageFields {
    ProtoMessage build();

    ProtoMessageBuilder mergeFrom(byte[] bytes) throws zzkp;

    ProtoMessageBuilder mergeFrom(byte[] bytes, ProtoExtensionRegistry registry) throws zzkp;
}
