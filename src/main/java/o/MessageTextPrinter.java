package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Renders a message as indented text with one field per line; nested messages and map entries are
 * wrapped in braces.
 */
final class MessageTextPrinter {
    /**
     * This run of 80 blanks is shared, so longer indents are written in several chunks.
     */
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Lists and maps are flattened so that each element or entry prints on its own line under the
     * same field name; an empty list or map prints nothing.
     */
    static void appendValue(StringBuilder tc, int indent, String fieldName, Object object) {
        if (object instanceof List) {
            for (Object entry : (List) object) {
                appendValue(tc, indent, fieldName, entry);
            }
        } else if (object instanceof Map) {
            for (Map.Entry<?, ?> entry2 : ((Map<?, ?>) object).entrySet()) {
                appendValue(tc, indent, fieldName, entry2);
            }
        } else {
            tc.append('\n');
            appendIndent(indent, tc);
            if (!fieldName.isEmpty()) {
                // camelCase field names are printed as snake_case
                StringBuilder sb = new StringBuilder();
                // The first character is lowered without an underscore, so "UserId" gives
                // "user_id", not "_user_id".
                sb.append(Character.toLowerCase(fieldName.charAt(0)));
                for (int i = 1; i < fieldName.length(); i++) {
                    char c = fieldName.charAt(i);
                    if (Character.isUpperCase(c)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(c));
                }
                fieldName = sb.toString();
            }
            tc.append(fieldName);
            if (object instanceof String) {
                tc.append(": \"");
                // The string is encoded with TextEncoding.charset before escaping, so escapes
                // apply to the encoded bytes, not to chars.
                tc.append(TextEscaper.escapeBytes(new ByteArrayView(((String) object).getBytes(TextEncoding.charset))));
                tc.append('\"');
            } else if (object instanceof BreadcrumbType) {
                tc.append(": \"");
                tc.append(TextEscaper.escapeByteString((BreadcrumbType) object));
                tc.append('\"');
            } else if (object instanceof ProtoMessageBase) {
                tc.append(" {");
                appendFields((ProtoMessageBase) object, tc, indent + 2);
                tc.append("\n");
                appendIndent(indent, tc);
                tc.append("}");
            } else if (object instanceof Map.Entry) {
                tc.append(" {");
                Map.Entry entry3 = (Map.Entry) object;
                int indent2 = indent + 2;
                appendValue(tc, indent2, "key", entry3.getKey());
                appendValue(tc, indent2, "value", entry3.getValue());
                tc.append("\n");
                appendIndent(indent, tc);
                tc.append("}");
            } else {
                tc.append(": ").append(object);
            }
        }
    }

    /**
     * Writes indent spaces in chunks of at most 80, e.g. 170 gives 80 + 80 + 10; zero or negative
     * writes nothing.
     */
    private static void appendIndent(int indent, StringBuilder Html) {
        int indent2 = indent;
        while (indent2 > 0) {
            int n = 80;
            Html.append(SPACES, 0, indent2 <= 80 ? indent2 : 80);
            indent2 -= n;
        }
    }

    /**
     * The header line has no trailing newline because every field starts with its own newline.
     */
    static String printMessage(ProtoMessage message, String header) {
        StringBuilder builder = new StringBuilder();
        builder.append("# ");
        builder.append(header);
        appendFields(message, builder, 0);
        return builder.toString();
    }

    /**
     * Fields are found by reflection over the declared methods. A plain field prints only if a
     * matching set method exists. The TreeMap orders getters by name, so fields print
     * alphabetically, not in declaration order.
     */
    private static void appendFields(ProtoMessage message, StringBuilder Html, int indent) {
        Set<String> setters = new HashSet<>();
        Map<String, Method> hazzers = new HashMap<>();
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            // Setters count at any visibility and arity, while has and get methods must be public
            // with no parameters.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> getter : getters.entrySet()) {
            String suffix = getter.getKey().substring(3);
            // "getTagsList" returning List prints as field "tags"; "OrBuilderList" getters and a
            // bare "getList" are excluded.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                Method getter2 = getter.getValue();
                if (getter2 != null && getter2.getReturnType().equals(List.class)) {
                    appendValue(Html, indent, suffix.substring(0, suffix.length() - 4), ProtoMessageBase.invokeGetter(getter2, message));
                    continue;
                }
            }
            // "getLabelsMap" prints as "labels"; a deprecated or non-public Map getter falls
            // through to the ordinary field checks.
            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method getter3 = getter.getValue();
                if (getter3 != null && getter3.getReturnType().equals(Map.class) && !getter3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter3.getModifiers())) {
                    appendValue(Html, indent, suffix.substring(0, suffix.length() - 3), ProtoMessageBase.invokeGetter(getter3, message));
                    continue;
                }
            }
            // If both "getNameBytes" and "getName" exist, the Bytes form is skipped so the field
            // is not printed twice.
            if (setters.contains("set" + suffix) && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                Method getter4 = getter.getValue();
                Method hazzer = hazzers.get("has" + suffix);
                if (getter4 != null) {
                    Object object = ProtoMessageBase.invokeGetter(getter4, message);
                    if (hazzer == null) {
                        // Without a has-method, fields holding their default value are skipped
                        if (object instanceof Boolean) {
                            if (!((Boolean) object).booleanValue()) {
                                continue;
                            }
                        } else if (object instanceof Integer) {
                            if (((Integer) object).intValue() == 0) {
                                continue;
                            }
                        } else if (object instanceof Float) {
                            // Comparing raw bits treats only +0.0 as default, so -0.0 and NaN are
                            // still printed.
                            if (Float.floatToRawIntBits(((Float) object).floatValue()) == 0) {
                                continue;
                            }
                        } else if (object instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) object).doubleValue()) == 0L) {
                                continue;
                            }
                        } else if (object instanceof String) {
                            if (object.equals("")) {
                                continue;
                            }
                        } else if (object instanceof BreadcrumbType) {
                            if (object.equals(BreadcrumbType.INotificationSideChannel)) {
                                continue;
                            }
                        } else if (object instanceof ProtoMessage) {
                            // This is an identity check: only the shared default instance is
                            // skipped, and an equal but separate empty message still prints.
                            if (object == ((ProtoMessage) object).getDefaultInstance()) {
                                continue;
                            }
                        } else if (object instanceof Enum && ((Enum<?>) object).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) ProtoMessageBase.invokeGetter(hazzer, message)).booleanValue()) {
                        continue;
                    }
                    appendValue(Html, indent, suffix, object);
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            // Messages with extensions are not supported here
            ExtensionSet extensions = ((ExtendableProtoMessage) message).extensions;
            throw null;
        }
        // Unknown fields print after the known ones at the same indent; null means there are none.
        UnknownFieldsData unknownFields = ((ProtoMessageBase) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.printTo(Html, indent);
        }
    }
}
