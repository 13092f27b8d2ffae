/*
 * Renders a protobuf-style message as indented debug text, using reflection rather than a schema.
 * toDebugString writes a "# " header and calls printMessage, which finds the getters on the
 * message's class, decides which fields are present and passes each one to printField. printField
 * expands lists and maps and quotes strings and bytes. For nested messages it calls back into
 * printMessage with two more spaces of indent. Field names come from getter names by way of
 * toSnakeCase.
 */
package app;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeSet;

final class TextDumper {
    TextDumper() {
    }

    /**
     * The label follows "# " with no newline; each field line then begins with its own newline,
     * giving "# label\nfield: value".
     */
    static String toDebugString(ProtoMessage message, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        printMessage(message, sb, 0);
        return sb.toString();
    }

    // Prints lists, maps and every getter that has a matching setter; "has" methods decide presence, otherwise only non-default values are printed.
    private static void printMessage(ProtoMessage message, StringBuilder sb, int i) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        TreeSet<String> treeSet = new TreeSet();
        // getDeclaredMethods sees only methods declared on the concrete class, not inherited ones.
        // Zero-argument methods go into one map and every method into the other. Both maps are
        // keyed by name alone, so same-named overloads collapse into one entry.
        for (Method method : message.getClass().getDeclaredMethods()) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    treeSet.add(method.getName());
                }
            }
        }
        // The TreeSet makes fields print in alphabetical order of getter name, not in declaration
        // or field-number order.
        for (String str3 : treeSet) {
            String replaceFirst = str3.replaceFirst("get", "");
            Method method;
            boolean z;
            // Repeated fields: getPhoneNumberList becomes phoneNumber and then phone_number.
            // OrBuilderList views and a bare getList are not treated as repeated fields, and the
            // getter must return exactly java.util.List; anything else falls through to the later
            // branches.
            if (replaceFirst.endsWith("List") && !replaceFirst.endsWith("OrBuilderList") && !replaceFirst.equals("List") && (method = (Method) hashMap.get(str3)) != null && method.getReturnType().equals(List.class)) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(replaceFirst.substring(0, 1).toLowerCase());
                sb2.append(replaceFirst.substring(1, replaceFirst.length() - 4));
                printField(sb, i, toSnakeCase(sb2.toString()), GeneratedProto.invokeMethod(method, message));
            } else if (replaceFirst.endsWith("Map") && !replaceFirst.equals("Map") && (method = (Method) hashMap.get(str3)) != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(replaceFirst.substring(0, 1).toLowerCase());
                sb3.append(replaceFirst.substring(1, replaceFirst.length() - 3));
                printField(sb, i, toSnakeCase(sb3.toString()), GeneratedProto.invokeMethod(method, message));
            } else if (hashMap2.get("set" + replaceFirst) != null) {
                // Skip the raw bytes accessor of a string field
                if (replaceFirst.endsWith("Bytes")) {
                    // For example, NameBytes is dropped when a zero-argument getName exists, which
                    // leaves only the string value.
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("get");
                    sb4.append(replaceFirst.substring(0, replaceFirst.length() - 5));
                    if (hashMap.containsKey(sb4.toString())) {
                        continue;
                    }
                }
                StringBuilder sb5 = new StringBuilder();
                sb5.append(replaceFirst.substring(0, 1).toLowerCase());
                sb5.append(replaceFirst.substring(1));
                String sb6 = sb5.toString();
                Method method2 = (Method) hashMap.get("get" + replaceFirst);
                Method method3 = (Method) hashMap.get("has" + replaceFirst);
                if (method2 != null) {
                    Object value = GeneratedProto.invokeMethod(method2, message);
                    // Without a has method, presence falls back to isDefaultValue, so a field
                    // explicitly set to 0, false or empty text does not print.
                    if (method3 == null) {
                        z = !isDefaultValue(value);
                    } else {
                        z = ((Boolean) GeneratedProto.invokeMethod(method3, message)).booleanValue();
                    }
                    if (z) {
                        printField(sb, i, toSnakeCase(sb6), value);
                    }
                }
            }
        }
        // Extensions print after the regular fields, labelled by their field number in brackets,
        // for example [100].
        if (message instanceof GeneratedProto.ExtendableProto) {
            Iterator it = ((GeneratedProto.ExtendableProto) message).extensions.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                StringBuilder sb7 = new StringBuilder();
                sb7.append("[");
                sb7.append(((GeneratedProto.ExtensionInfo) entry.getKey()).getNumber());
                sb7.append("]");
                printField(sb, i, sb7.toString(), entry.getValue());
            }
        }
        // The cast requires every message passed in to be a GeneratedProto at runtime. Unknown
        // fields, when present, are appended last at the same indent.
        GeneratedProto proto = (GeneratedProto) message;
        if (proto.unknownFields != null) {
            proto.unknownFields.printTo(sb, i);
        }
    }

    /**
     * False, numeric zero, the empty string, ProtoBytes.EMPTY, the message's own default instance
     * (compared by identity) and an enum with ordinal 0 count as defaults. Any other type counts
     * as set. Floats and doubles compare with ==, so -0.0 is a default and NaN is not.
     */
    private static boolean isDefaultValue(Object obj) {
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }
        boolean z = false;
        if (obj instanceof Integer) {
            if (((Integer) obj).intValue() == 0) {
                z = true;
            }
            return z;
        } else if (obj instanceof Float) {
            if (((Float) obj).floatValue() == 0.0f) {
                z = true;
            }
            return z;
        } else if (obj instanceof Double) {
            if (((Double) obj).doubleValue() == 0.0d) {
                z = true;
            }
            return z;
        } else if (obj instanceof String) {
            return obj.equals("");
        } else {
            if (obj instanceof ProtoBytes) {
                return obj.equals(ProtoBytes.EMPTY);
            }
            if (obj instanceof ProtoMessage) {
                if (obj == ((ProtoMessage) obj).getDefaultInstance()) {
                    z = true;
                }
                return z;
            } else if (!(obj instanceof Enum)) {
                return false;
            } else {
                if (((Enum) obj).ordinal() == 0) {
                    z = true;
                }
                return z;
            }
        }
    }

    /**
     * Each value becomes one line that starts with a newline and i spaces. Lists and maps repeat
     * the same field name once per element or entry, so a list [1, 2] named id prints "\nid:
     * 1\nid: 2".
     */
    static final void printField(StringBuilder sb, int i, String str, Object obj) {
        String str2 = " {";
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(sb, i, str, element);
            }
        } else if (obj instanceof Map) {
            for (Object entry : ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
        } else {
            sb.append('\n');
            for (int i2 = 0; i2 < i; i2++) {
                sb.append(' ');
            }
            sb.append(str);
            if (obj instanceof String) {
                sb.append(": \"");
                sb.append(TextEscaper.escapeText((String) obj));
                sb.append('\"');
            } else {
                if (obj instanceof ProtoBytes) {
                    sb.append(": \"");
                    sb.append(TextEscaper.escapeBytes((ProtoBytes) obj));
                    sb.append('\"');
                } else if (obj instanceof GeneratedProto) {
                    sb.append(str2);
                    printMessage((GeneratedProto) obj, sb, i + 2);
                    sb.append("\n");
                    for (int i3 = 0; i3 < i; i3++) {
                        sb.append(' ');
                    }
                    sb.append("}");
                } else if (!(obj instanceof Entry)) {
                    // Other scalars, enums included, print their toString after a colon.
                    sb.append(": ");
                    sb.append(obj.toString());
                } else {
                    // A map entry prints as a name { key ... value ... } block, with its key and
                    // value lines two spaces deeper.
                    sb.append(str2);
                    Entry entry = (Entry) obj;
                    int i4 = i + 2;
                    printField(sb, i4, "key", entry.getKey());
                    printField(sb, i4, "value", entry.getValue());
                    sb.append("\n");
                    for (int i5 = 0; i5 < i; i5++) {
                        sb.append(' ');
                    }
                    sb.append("}");
                    return;
                }
            }
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, so phoneNumber gives
     * phone_number. Callers lowercase the first letter beforehand, so no leading underscore
     * appears.
     */
    private static final String toSnakeCase(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
