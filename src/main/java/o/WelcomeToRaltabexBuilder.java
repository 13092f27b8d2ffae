/*
 * Renders a protobuf-style message as indented debug text by reflection. toDebugString writes a "#
 * " header and calls appendMessage. appendMessage finds fields through the message class's has,
 * get and set methods and passes each present value to appendValue. appendValue prints one
 * name/value line per value: it recurses into appendMessage for nested messages and into itself
 * for lists, maps and map entries, adding two spaces of indent per level. All output goes into one
 * StringBuilder passed through every call, and unknown fields follow the known ones.
 */
package o;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 把 message 对象按 protobuf 调试文本格式输出。
 */
final class WelcomeToRaltabexBuilder {
    /**
     * Eighty spaces, filled once in the static block, so appendIndent can copy indentation in
     * chunks.
     */
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * 把单个键值或集合按 protobuf debug 文本格式拼接到输出缓冲区。
     */
    static void appendValue(StringBuilder generator, int i, String str, Object obj) {
        // Lists and maps print no line of their own: each element or entry is printed as a
        // repeated field under the same name and indent, so a list of three strings gives three
        // lines.
        if (obj instanceof java.util.List) {
            for (Object value : (java.util.List<?>) obj) {
                appendValue(generator, i, str, value);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                appendValue(generator, i, str, entry);
            }
        } else {
            // Every value starts on a new line, so the header written by toDebugString stays on
            // its own line.
            generator.append('\n');
            appendIndent(i, generator);
            // Converts camelCase to snake_case: the first char is lowercased and each later
            // uppercase letter becomes an underscore plus its lowercase, so "fooBar" becomes
            // "foo_bar" and "URL" becomes "u_r_l"; an empty name is printed unchanged.
            if (!str.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toLowerCase(str.charAt(0)));
                for (int pos = 1; pos < str.length(); pos++) {
                    char charAt = str.charAt(pos);
                    if (Character.isUpperCase(charAt)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(charAt));
                }
                str = sb.toString();
            }
            generator.append(str);
            if (obj instanceof String) {
                generator.append(": \"");
                String text = (String) obj;
                // The string is encoded with KotshiMediaStreamResponseJsonAdapter.CHARSET and
                // escaped by the same path as ImmutableBytes, so both print as quoted escaped
                // text.
                generator.append(TextEscaper.escape(new LiteralBytes(text.getBytes(KotshiMediaStreamResponseJsonAdapter.CHARSET))));
                generator.append('"');
            } else if (obj instanceof ImmutableBytes) {
                generator.append(": \"");
                generator.append(TextEscaper.escape((ImmutableBytes) obj));
                generator.append('"');
            } else if (obj instanceof MessageBase) {
                generator.append(" {");
                // Fields of the nested message go at i + 2 and the closing brace back at i, e.g. i
                // = 2 gives fields at 4 spaces and "}" at 2.
                appendMessage((MessageBase) obj, generator, i + 2);
                generator.append("\n");
                appendIndent(i, generator);
                generator.append("}");
            } else if (obj instanceof Map.Entry) {
                // A map entry prints like a nested message with two fields, "key" and "value".
                int nested = i + 2;
                generator.append(" {");
                Map.Entry mapEntry = (Map.Entry) obj;
                appendValue(generator, nested, "key", mapEntry.getKey());
                appendValue(generator, nested, "value", mapEntry.getValue());
                generator.append("\n");
                appendIndent(i, generator);
                generator.append("}");
            } else {
                generator.append(": ");
                generator.append(obj);
            }
        }
    }

    /**
     * Writes i spaces in chunks of at most SPACES.length, so i = 170 appends 80, 80, then 10; zero
     * or negative i writes nothing.
     */
    private static void appendIndent(int i, StringBuilder generator) {
        while (i > 0) {
            int length = i > SPACES.length ? SPACES.length : i;
            generator.append(SPACES, 0, length);
            i -= length;
        }
    }

    /**
     * Setters are gathered by name only, of any visibility and parameter count, while has and get
     * methods must be public and take no arguments. Getters go into a TreeMap, so fields print in
     * alphabetical order of getter name. Static methods and names shorter than three chars are
     * ignored.
     */
    private static void appendMessage(ProtoMessage message, StringBuilder generator, int i) {
        Set set = new HashSet();
        Map map = new HashMap();
        Map treeMap = new TreeMap();
        for (java.lang.reflect.Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        set.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            map.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            treeMap.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A repeated field is a getter such as "getTagsList" returning java.util.List; its
            // elements print under "Tags", later snake-cased to "tags". OrBuilderList getters and
            // a bare "getList" fall through to the checks below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                java.lang.reflect.Method listGetter = (java.lang.reflect.Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(java.util.List.class)) {
                    appendValue(generator, i, substring.substring(0, substring.length() - 4), MessageBase.invokeGetter(listGetter, message));
                    continue;
                }
            }
            // A map field is a getter such as "getLabelsMap" returning java.util.Map that is
            // public and not @Deprecated; its entries print under "Labels".
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                java.lang.reflect.Method mapGetter = (java.lang.reflect.Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendValue(generator, i, substring.substring(0, substring.length() - 3), MessageBase.invokeGetter(mapGetter, message));
                    continue;
                }
            }
            // A singular field needs a matching setter, e.g. getName with setName. A getter ending
            // in "Bytes" is skipped when the same name without "Bytes" also has a getter, so one
            // field is not printed twice.
            if (set.contains("set".concat(substring))) {
                if (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(substring.substring(0, substring.length() - 5)))) {
                    java.lang.reflect.Method getter = (java.lang.reflect.Method) entry.getValue();
                    java.lang.reflect.Method hasMethod = (java.lang.reflect.Method) map.get("has".concat(substring));
                    if (getter != null) {
                        Object value = MessageBase.invokeGetter(getter, message);
                        // 没有 has 方法时，跳过等于默认值的字段
                        boolean print = true;
                        // A has method decides presence directly. Otherwise floats and doubles
                        // compare raw bits, so -0.0 prints and 0.0 does not. Messages are compared
                        // by identity with their default instance, enums print only when their
                        // ordinal is not 0, and other types always print.
                        if (hasMethod != null) {
                            print = ((Boolean) MessageBase.invokeGetter(hasMethod, message)).booleanValue();
                        } else if (value instanceof Boolean) {
                            print = ((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            print = ((Integer) value).intValue() != 0;
                        } else if (value instanceof Float) {
                            print = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                        } else if (value instanceof Double) {
                            print = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0;
                        } else if (value instanceof String) {
                            print = true ^ value.equals("");
                        } else if (value instanceof ImmutableBytes) {
                            print = true ^ value.equals(ImmutableBytes.EMPTY);
                        } else if (value instanceof ProtoMessage) {
                            print = value != ((ProtoMessage) value).getDefaultInstance();
                        } else if (value instanceof Enum) {
                            print = ((Enum) value).ordinal() != 0;
                        }
                        if (print) {
                            appendValue(generator, i, substring, value);
                        }
                    }
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            ExtensionFields extensions = ((ExtendableProtoMessage) message).extensions;
            throw null;
        }
        // Unknown fields print after the known ones at the same indent; the cast means message
        // must be a MessageBase here.
        UnknownFields unknownFields = ((MessageBase) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.printWithIndent(generator, i);
        }
    }

    /**
     * Produces "# " plus str, then one indented line per field, e.g. "# Foo\nname: \"x\"" when
     * name is the only set field.
     */
    static String toDebugString(ProtoMessage messageLite, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        appendMessage(messageLite, sb, 0);
        return sb.toString();
    }
}
