/*
 * Renders a protocol message as indented text by reflection. toDebugString writes a comment
 * header, appendFields walks the message's getters and picks the fields that are present, and
 * appendField prints each value. It recurses into nested messages, lists and map entries, adding
 * two spaces of indentation per level. Field names are accessor names converted to snake_case.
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

final class MessageTextFormatter {
    /**
     * indent copies from this shared run of spaces, so deeper indents are written in several
     * chunks.
     */
    private static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    // Prints every populated field of the message, found through its set/has/get accessors.
    private static void appendFields(ProtoMessage message, StringBuilder sb, int indentation) {
        // Setter names only mark which getters count as fields, has methods decide presence, and
        // getters go into a TreeMap so fields print in alphabetical order of accessor name.
        Set<String> existingFields = new HashSet<>();
        Map<String, Method> hasMethods = new HashMap<>();
        Map<String, Method> excludedFields = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!(Modifier.isStatic(method.getModifiers()) || method.getName().length() < 3)) {
                if (method.getName().startsWith("set")) {
                    existingFields.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        excludedFields.put(method.getName(), method);
                    }
                }
            }
        }

        for (Entry<String, Method> entry : excludedFields.entrySet()) {
            String name = entry.getKey().substring(3);
            // A getter such as getTagsList that returns a List prints each element under the name
            // tags; names ending in OrBuilderList, and a bare getList, fall through to the checks
            // below.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method method2 = entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(sb, indentation, name.substring(0, name.length() - 4), GeneratedProtoMessage.invokeMethod(method2, message));
                    continue;
                }
            }
            // In the same way, getLabelsMap returning a public, non-deprecated Map prints its
            // entries under labels.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method method3 = entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    appendField(sb, indentation, name.substring(0, name.length() - 3), GeneratedProtoMessage.invokeMethod(method3, message));
                    continue;
                }
            }
            // Other getters count only when a matching setter exists, such as getName with
            // setName.
            if (existingFields.contains("set" + name)) {
                // getNameBytes is skipped when getName also exists, so a string field is not
                // printed twice.
                if (!(name.endsWith("Bytes") && excludedFields.containsKey("get" + name.substring(0, name.length() - 5)))) {
                    Method getter = entry.getValue();
                    Method hasMethod = hasMethods.get("has" + name);
                    if (getter != null) {
                        Object value2 = GeneratedProtoMessage.invokeMethod(getter, message);
                        // With no has method, a value equal to its type's default is skipped:
                        // false, integer zero, a float or double whose raw bits are zero (so -0.0
                        // still prints), an empty string or bytes, the message's own default
                        // instance, or an enum with ordinal zero.
                        if (hasMethod == null) {
                            boolean isDefault = value2 instanceof Boolean ? !((Boolean) value2).booleanValue()
                                    : value2 instanceof Integer ? ((Integer) value2).intValue() == 0
                                    : value2 instanceof Float ? Float.floatToRawIntBits(((Float) value2).floatValue()) == 0
                                    : value2 instanceof Double ? Double.doubleToRawLongBits(((Double) value2).doubleValue()) == 0L
                                    : value2 instanceof String ? value2.equals("")
                                    : value2 instanceof ProtoBytes ? value2.equals(ProtoBytes.EMPTY)
                                    : value2 instanceof ProtoMessage ? value2 == ((ProtoMessage) value2).getDefaultMessage()
                                    : (value2 instanceof Enum) && ((Enum) value2).ordinal() == 0;
                            if (isDefault) {
                                continue;
                            }
                        } else if (!((Boolean) GeneratedProtoMessage.invokeMethod(hasMethod, message)).booleanValue()) {
                            continue;
                        }
                        appendField(sb, indentation, name, value2);
                    }
                }
            }
        }
        if (message instanceof ExtendableProtoMessage) {
            ProtoExtensionSet ext = ((ExtendableProtoMessage) message).extensions;
            throw null;
        }
        // Unknown fields kept on the message print last, at the same indentation.
        UnknownProtoFields unknownFields = ((GeneratedProtoMessage) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.appendTo(sb, indentation);
        }
    }

    /**
     * The header comes first and each field starts on its own line, so a message with id 5 renders
     * as "# note" followed by a line "id: 5".
     */
    static String toDebugString(ProtoMessage message, String commentString) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ").append(commentString);
        appendFields(message, sb, 0);
        return sb.toString();
    }

    static void appendField(StringBuilder sb, int indentation, String name, Object object) {
        // Repeated values print one line per element under the same name, and each map entry is
        // passed back here and printed by the Entry branch.
        if (object instanceof List) {
            for (Object entry : (List) object) {
                appendField(sb, indentation, name, entry);
            }
        } else if (object instanceof Map) {
            for (Object entry2 : ((Map) object).entrySet()) {
                appendField(sb, indentation, name, entry2);
            }
        } else {
            sb.append('\n');
            indent(indentation, sb);
            if (!name.isEmpty()) {
                // Converts the camel-case accessor name to snake_case.
                StringBuilder builder = new StringBuilder();
                // Only the first character is lowercased, with no underscore, so userId and UserId
                // both become user_id.
                builder.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    char ch = name.charAt(i);
                    if (Character.isUpperCase(ch)) {
                        builder.append("_");
                    }
                    builder.append(Character.toLowerCase(ch));
                }
                name = builder.toString();
            }
            sb.append(name);
            // Strings are encoded to UTF-8 and escaped, then quoted the same way as byte values.
            if (object instanceof String) {
                sb.append(": \"").append(CommonWorkoutDataCreator.escapeBytes(ProtoBytes.fromUtf8((String) object))).append('\"');
            } else if (object instanceof ProtoBytes) {
                sb.append(": \"").append(CommonWorkoutDataCreator.escapeBytes((ProtoBytes) object)).append('\"');
            } else if (object instanceof GeneratedProtoMessage) {
                sb.append(" {");
                appendFields((GeneratedProtoMessage) object, sb, indentation + 2);
                sb.append("\n");
                indent(indentation, sb);
                sb.append("}");
            } else if (object instanceof Entry) {
                sb.append(" {");
                Entry entry3 = (Entry) object;
                appendField(sb, indentation + 2, "key", entry3.getKey());
                appendField(sb, indentation + 2, "value", entry3.getValue());
                sb.append("\n");
                indent(indentation, sb);
                sb.append("}");
            } else {
                sb.append(": ").append(object);
            }
        }
    }

    private static void indent(int indentation, StringBuilder sb) {
        while (indentation > 0) {
            // At most 80 spaces are copied per pass, so an indentation of 170 is written as 80, 80
            // and 10.
            int len = indentation > SPACES.length ? SPACES.length : indentation;
            sb.append(SPACES, 0, len);
            indentation -= len;
        }
    }
}
