/*
 * Renders a message as indented text for debugging, using reflection. toDebugString writes a "# "
 * header and calls printMessageFields, which finds the message's getter, has and set methods,
 * decides which fields are present and hands each one to printField. printField writes one line
 * per value, expanding lists and maps into repeated entries. It recurses into nested messages and
 * map entries with indentation two spaces deeper. Unknown fields are appended last through the
 * message's own UnknownFieldStore.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

final class TextFormatPrinter {
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in chunks of at most 80, the size of SPACES; for example, i = 170 appends
     * 80, then 80, then 10. A zero or negative i appends nothing.
     */
    private static void appendIndent(int i, StringBuilder stringBuilder) {
        int i2 = i;
        while (i2 > 0) {
            int min = Math.min(80, i2);
            stringBuilder.append(SPACES, 0, min);
            i2 -= min;
        }
    }

    static void printField(StringBuilder stringBuilder, int i, String str, Object obj) {
        // Lists and maps print as repeated fields under the same name, one line per element or
        // entry, so an empty list or map prints nothing.
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(stringBuilder, i, str, element);
            }
        } else if (obj instanceof Map) {
            for (Entry entry : (Set<Entry>) ((Map) obj).entrySet()) {
                printField(stringBuilder, i, str, entry);
            }
        } else {
            stringBuilder.append('\n');
            appendIndent(i, stringBuilder);
            // Every capital after the first character gets an underscore before it and is
            // lowercased, so "userId" becomes "user_id" and "URL" becomes "u_r_l".
            if (!str.isEmpty()) {
                // camelCase field name to snake_case
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(Character.toLowerCase(str.charAt(0)));
                for (int i2 = 1; i2 < str.length(); i2++) {
                    char charAt = str.charAt(i2);
                    if (Character.isUpperCase(charAt)) {
                        stringBuilder2.append("_");
                    }
                    stringBuilder2.append(Character.toLowerCase(charAt));
                }
                str = stringBuilder2.toString();
            }
            stringBuilder.append(str);
            if (obj instanceof String) {
                stringBuilder.append(": \"");
                // Strings are encoded with TextCharsets.STRING_CHARSET and escaped as bytes, so
                // they print the same way as byte sequences.
                stringBuilder.append(TextEscaper.escapeBytes(new ArrayByteSequence(((String) obj).getBytes(TextCharsets.STRING_CHARSET))));
                stringBuilder.append('\"');
            } else if (obj instanceof ByteSequence) {
                stringBuilder.append(": \"");
                stringBuilder.append(TextEscaper.escapeBytes((ByteSequence) obj));
                stringBuilder.append('\"');
            } else if (obj instanceof ReflectiveMessage) {
                stringBuilder.append(" {");
                // A nested message opens a block, prints its fields two spaces deeper and closes
                // the brace at the original indent.
                printMessageFields((ReflectiveMessage) obj, stringBuilder, i + 2);
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else if (obj instanceof Entry) {
                int i3 = i + 2;
                stringBuilder.append(" {");
                Entry entry = (Entry) obj;
                printField(stringBuilder, i3, "key", entry.getKey());
                printField(stringBuilder, i3, "value", entry.getValue());
                stringBuilder.append("\n");
                appendIndent(i, stringBuilder);
                stringBuilder.append("}");
            } else {
                // Any other value, including null, prints as the name followed by ": " and the
                // value's string form.
                stringBuilder.append(": ");
                stringBuilder.append(obj);
            }
        }
    }

    private static void printMessageFields(ProtoMessage message, StringBuilder stringBuilder, int i) {
        // Setter names come from any non-static method starting with "set", whatever its
        // visibility, while has and get methods count only when they are public and take no
        // parameters. getDeclaredMethods sees only methods declared on the message's own class,
        // not inherited ones.
        Set hashSet = new HashSet();
        Map hashMap = new HashMap();
        // A TreeMap keys the getters by name, so fields print in alphabetical order of their
        // getter names.
        Map treeMap = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Entry entry : (Set<Entry>) treeMap.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // For repeated fields, a getter such as getTagsList that returns List prints under
            // "tags"; getters ending in OrBuilderList, and a bare getList, are not treated this
            // way.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(stringBuilder, i, name.substring(0, name.length() - 4), ReflectiveMessage.invokeGetter(listGetter, message));
                    continue;
                }
            }
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method mapGetter = (Method) entry.getValue();
                // A map field needs a public getter that is not deprecated and whose return type
                // is exactly Map; for example, getLabelsMap prints under "labels".
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(stringBuilder, i, name.substring(0, name.length() - 3), ReflectiveMessage.invokeGetter(mapGetter, message));
                    continue;
                }
            }
            // Other fields print only when a matching setter exists. A getXBytes getter is skipped
            // when getX also exists, so a string field is not printed twice.
            if (hashSet.contains("set" + name) && (!name.endsWith("Bytes") || !treeMap.containsKey("get" + name.substring(0, name.length() - 5)))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hashMap.get("has" + name);
                if (getter != null) {
                    Object value = ReflectiveMessage.invokeGetter(getter, message);
                    // Fields without a has-method are skipped while they hold their default value
                    if (hasMethod != null) {
                        // When a has method exists, its Boolean result alone decides whether the
                        // field prints, although the getter has already been invoked.
                        if (!((Boolean) ReflectiveMessage.invokeGetter(hasMethod, message)).booleanValue()) {
                            continue;
                        }
                    } else if (value instanceof Boolean) {
                        if (!((Boolean) value).booleanValue()) {
                            continue;
                        }
                    } else if (value instanceof Integer) {
                        if (((Integer) value).intValue() == 0) {
                            continue;
                        }
                    } else if (value instanceof Float) {
                        // Comparing raw bits skips only +0.0, because -0.0 has its sign bit set
                        // and so still prints.
                        if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                            continue;
                        }
                    } else if (value instanceof Double) {
                        if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
                            continue;
                        }
                    } else if (value instanceof String) {
                        if (value.equals("")) {
                            continue;
                        }
                    } else if (value instanceof ByteSequence) {
                        if (value.equals(ByteSequence.EMPTY)) {
                            continue;
                        }
                    } else if (!(value instanceof ProtoMessage)) {
                        if ((value instanceof Enum) && ((Enum) value).ordinal() == 0) {
                            continue;
                        }
                    } else if (value == ((ProtoMessage) value).getDefaultInstanceForType()) {
                        continue;
                    }
                    printField(stringBuilder, i, name, value);
                }
            }
        }
        if (message instanceof ExtendableMessage) {
            ExtensionFieldSet extensions = ((ExtendableMessage) message).cleanUp;
            throw null;
        }
        // Unknown fields print at the same indent as the regular fields; a message that is not a
        // ReflectiveMessage fails this cast.
        UnknownFieldStore unknownFields = ((ReflectiveMessage) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.printWithIndent(stringBuilder, i);
        }
    }

    /**
     * The result starts with "# " and the given header, then one newline-led line per field. For
     * example, header "Foo" and a getter getUserId() returning 5, with a setUserId present, give
     * "# Foo\nuser_id: 5".
     */
    static String toDebugString(ProtoMessage message, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("# ");
        stringBuilder.append(str);
        printMessageFields(message, stringBuilder, 0);
        return stringBuilder.toString();
    }
}
