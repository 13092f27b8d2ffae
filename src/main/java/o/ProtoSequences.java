/*
 * Wraps ProtoUtils.marshaller to give a gRPC marshaller for protobuf messages, using the given
 * message as the prototype for parsing.
 */
package o;

import com.google.protobuf.Message;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

public final class ProtoSequences
{
    public static <T extends Message> MethodDescriptor.Marshaller<T> toProtoSequence(final T message) {
        return ProtoUtils.marshaller(message);
    }
}
