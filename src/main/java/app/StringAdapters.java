/*
 * Provides shared static adapters that read strings and string-like buffers from a DataReader and
 * write strings or character sequences to a LinkedListMultimap. All three readers follow one
 * pattern: if readNull() returns true they yield null, otherwise they read the value. The setters
 * and putNullableString split on null the same way. They call ProtoBufTypeBuilder() for null and a
 * value-taking method otherwise. putString and putStringValue pass their argument straight to
 * findIgnoreUnknownProperties.
 */
package app;

import o.LinkedListMultimap;

public abstract class StringAdapters {
    public static final DataReader.ValueReader<String> stringReader;
    public static final LinkedListMultimap.accessgetALLcp<String> stringSetter;
    public static final DataReader.ValueReader<StringBuilder> stringBuilderReader;
    public static final DataReader.ValueReader<StringBuffer> stringBufferReader;
    public static final LinkedListMultimap.accessgetALLcp<CharSequence> charSequenceSetter;

    static {
        stringReader = new DataReader.ValueReader<String>() {
            @Override
            public String read(DataReader reader) throws java.io.IOException {
                if (reader.readNull()) {
                    return null;
                }
                return reader.readString();
            }
        };
        // Delegates to putNullableString, so the null split is kept in one place.
        stringSetter = new LinkedListMultimap.accessgetALLcp<String>() {
            @Override
            public void findIgnoreUnknownProperties(LinkedListMultimap linkedListMultimap, String str) {
                StringAdapters.putNullableString(str, linkedListMultimap);
            }
        };
        charSequenceSetter = new LinkedListMultimap.accessgetALLcp<CharSequence>() {
            @Override
            public void findIgnoreUnknownProperties(LinkedListMultimap linkedListMultimap, CharSequence charSequence) {
                if (charSequence == null) {
                    linkedListMultimap.ProtoBufTypeBuilder();
                } else {
                    // Non-null sequences go to BuiltInFictitiousFunctionClassFactory rather than
                    // to the String method used by the other setters.
                    linkedListMultimap.BuiltInFictitiousFunctionClassFactory(charSequence);
                }
            }
        };
        stringBuilderReader = new DataReader.ValueReader<StringBuilder>() {
            @Override
            public StringBuilder read(DataReader reader) throws java.io.IOException {
                if (reader.readNull()) {
                    return null;
                }
                // A new StringBuilder is created on each call rather than reused across reads.
                return reader.readInto(new StringBuilder());
            }
        };
        stringBufferReader = new DataReader.ValueReader<StringBuffer>() {
            @Override
            public StringBuffer read(DataReader reader) throws java.io.IOException {
                if (reader.readNull()) {
                    return null;
                }
                // Same pattern as the builder reader, with a new StringBuffer per call.
                return reader.readIntoBuffer(new StringBuffer());
            }
        };
    }

    /**
     * Unlike putNullableString, a null argument is passed straight through to
     * findIgnoreUnknownProperties.
     */
    public static void putString(String str, LinkedListMultimap linkedListMultimap) {
        linkedListMultimap.findIgnoreUnknownProperties(str);
    }

    public static void putNullableString(String str, LinkedListMultimap linkedListMultimap) {
        if (str == null) {
            linkedListMultimap.ProtoBufTypeBuilder();
        } else {
            linkedListMultimap.findIgnoreUnknownProperties(str);
        }
    }

    /**
     * Same body as putString.
     */
    public static void putStringValue(String str, LinkedListMultimap linkedListMultimap) {
        linkedListMultimap.findIgnoreUnknownProperties(str);
    }
}
