/*
 * Computes a per-index offset and stores the result of annotationManagerImplMapMove.setIconSize
 * for it in an inherited field.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class enableDefaultTypingAsProperty extends hexToUIntdefault.ProtoBufTypeBuilder {
    public enableDefaultTypingAsProperty(AnnotationManagerImplMapMove annotationManagerImplMapMove, hexToUIntdefault.BuiltInFictitiousFunctionClassFactory header, int i) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // The header flag picks the byte order: true means big-endian.
        allocate.order(header.ProtoBufTypeBuilder ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offset is base plus index times stride plus 28; for example, base 64, stride 40 and i =
        // 2 give 172.
        BuiltInFictitiousFunctionClassFactory = annotationManagerImplMapMove.setIconSize(allocate, header.ChannelKtcollect1 + ((long) (i * header.accessgetALLcp)) + 28);
    }
}
