package o;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import com.squareup.moshi.Types;

public class WeekHeaderTest {

    static final class Tagged {
        final String name;
        final List<String> tags;

        Tagged(String name, List<String> tags) {
            this.name = name;
            this.tags = tags;
        }
    }

    /** Written the way the shrunk adapters are: Moshi reaches it only through the bridges. */
    static final class TaggedAdapter extends DatesKt<Tagged> {
        private final WeekHeader<List<String>> tagsAdapter;
        private final CloseableReferenceCloseableRefType.ProtoBufTypeBuilder options =
                CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory("name", "tags");

        TaggedAdapter(CopyableThreadContextElementDefaultImpls moshi) {
            super("Tagged");
            tagsAdapter = moshi.accessgetALLcp(Types.newParameterizedType(List.class, String.class),
                    Collections.emptySet(), "tags");
        }

        @Override
        public Tagged fromJson(CloseableReferenceCloseableRefType reader) throws IOException {
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                return reader.accessconstructMessage();
            }
            String name = null;
            List<String> tags = null;
            reader.accessgetALLcp();
            while (reader.getPurchaseDetailsMap()) {
                switch (reader.accessgetALLcp(options)) {
                    case 0: name = reader.updateHead(); break;
                    case 1: tags = tagsAdapter.fromJson(reader); break;
                    default: reader.ClassifierNamePolicySHORT(); reader.printStackTrace();
                }
            }
            reader.findIgnoreUnknownProperties();
            return new Tagged(name, tags);
        }

        @Override
        public void toJson(MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release writer, Tagged value)
                throws IOException {
            writer.accessgetALLcp();
            writer.findIgnoreUnknownProperties("name").ProtoBufTypeBuilder(value.name);
            writer.findIgnoreUnknownProperties("tags");
            tagsAdapter.toJson(writer, value.tags);
            writer.setIconSize();
        }
    }

    @Test
    public void moshiUsesShrunkAdapterFromShrunkFactory() throws IOException {
        WeekHeader.BuiltInFictitiousFunctionClassFactory factory =
                (type, annotations, moshi) -> type == Tagged.class ? new TaggedAdapter(moshi) : null;
        Moshi moshi = new Moshi.Builder().add(factory).build();

        Tagged tagged = moshi.adapter(Tagged.class).fromJson("{\"x\":1,\"name\":\"a\",\"tags\":[\"b\",\"c\"]}");

        assertEquals("a", tagged.name);
        assertEquals(List.of("b", "c"), tagged.tags);
        assertEquals("{\"name\":\"a\",\"tags\":[\"b\",\"c\"]}", moshi.adapter(Tagged.class).toJson(tagged));
    }

    @Test
    public void defaultArgumentCallUsesPropertyNameAsJsonName() {
        assertEquals(isSameImageRequest.accessgetALLcp(null, "p", "p").toString(),
                isSameImageRequest.accessgetALLcp$default(null, "p", null, 2, null).toString());
    }
}
