/*
 * Turns a message into a byte array: setIconSize allocates an array of the length the message
 * reports through ClassifierNamePolicySHORT, wraps the whole array in an output object, has the
 * message write into it, then calls ProtoBufTypeBuilder on the output before returning the array.
 */
package o;

import java.io.IOException;

public final class ByteArraySerializer implements getCaptionStyleDetails {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    private ByteArraySerializer() {
    }

    @Override
    public final Object setIconSize(Object obj) {
        // An argument that is not a PlatformBitmapFactory fails here with ClassCastException,
        // before the try block, so that error is not wrapped.
        getIsMessengerExtensionURL message = (PlatformBitmapFactory) obj;
        try {
            byte[] bytes = new byte[message.ClassifierNamePolicySHORT()];
            EmptyNotificationsDelegateExternalSyntheticLambda0 output = EmptyNotificationsDelegateExternalSyntheticLambda0.findIgnoreUnknownProperties(bytes, 0, bytes.length);
            message.ProtoBufTypeBuilder(output);
            output.ProtoBufTypeBuilder();
            return bytes;
        } catch (IOException e) {
            String name = message.getClass().getName();
            StringBuilder sb = new StringBuilder(name.length() + 86);
            sb.append("Serializing ");
            sb.append(name);
            sb.append(" to a byte array threw an IOException (should never happen).");
            throw new RuntimeException(sb.toString(), e);
        }
    }
}
