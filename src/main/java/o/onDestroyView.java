/*
 * Renders a message object as indented text by reflecting over its methods. print writes a "# "
 * header, printMessage pairs get, has and set methods by name to pick the fields to show, and
 * printField writes each value on its own line, recursing into nested messages and map entries two
 * spaces deeper. Names become snake_case; extensions in brackets and then unknown fields follow
 * the regular fields.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class onDestroyView {
    private static final char[] INDENT = new char[80];

    onDestroyView() {
    }

    static {
        Arrays.fill(INDENT, ' ');
    }

    static String print(getDialog getdialog, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ");
        sb.append(str);
        printMessage(getdialog, sb, 0);
        return sb.toString();
    }

    /**
     * Sorts declared methods into setter names, public no-argument has methods and public
     * no-argument get methods; getters go into a TreeMap, so fields print in alphabetical order of
     * their getter names.
     */
    private static void printMessage(getDialog getdialog, StringBuilder sb, int i) {
        HashSet<String> hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : getdialog.getClass().getDeclaredMethods()) {
            // Names shorter than three characters are skipped, which keeps the substring(3) calls
            // below from failing.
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
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // List getters print under the name minus List: getTagsList becomes Tags and then
            // tags; OrBuilderList getters and a bare getList are passed over.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, i, substring.substring(0, substring.length() - 4), setDrawerListener.cancelAll(method2, getdialog));
                    continue;
                }
            }
            // Map getters work the same way, so getLabelsMap prints as labels, but only if public,
            // returning Map and not deprecated.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    printField(sb, i, substring.substring(0, substring.length() - 3), setDrawerListener.cancelAll(method3, getdialog));
                    continue;
                }
            }
            // Other getters print only with a matching setter; getXBytes is skipped when getX also
            // exists, so one string field is not printed twice.
            if (hashSet.contains("set".concat(String.valueOf(substring)))) {
                if (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5))))) {
                    Method method4 = (Method) entry.getValue();
                    Method method5 = (Method) hashMap.get("has".concat(String.valueOf(substring)));
                    if (method4 != null) {
                        Object value = setDrawerListener.cancelAll(method4, getdialog);
                        // With a has method the field prints when it returns true; without one it
                        // prints only when not default, so an Integer 0 or empty String is left
                        // out.
                        if (!(method5 == null ? !isDefaultValue(value) : ((Boolean) setDrawerListener.cancelAll(method5, getdialog)).booleanValue())) {
                            continue;
                        } else {
                            printField(sb, i, substring, value);
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        // Extension fields print after the regular ones, named by the key's valueOf() inside
        // brackets.
        if (getdialog instanceof setDrawerListener.values) {
            Iterator it = ((setDrawerListener.values) getdialog).extensions.iterator();
            while (it.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it.next();
                printField(sb, i, "[" + ((setDrawerListener.valueOf) entry2.getKey()).valueOf() + "]", entry2.getValue());
            }
        }
        // This cast requires every message passed here to be a setDrawerListener; unknown fields,
        // if present, write themselves last.
        setDrawerListener setdrawerlistener = (setDrawerListener) getdialog;
        if (setdrawerlistener.unknownFields != null) {
            setdrawerlistener.unknownFields.values(sb, i);
        }
    }

    /**
     * Raw bits make 0.0 default while -0.0 is not; an enum is default at ordinal 0, and a nested
     * message only when it is the very object its read() returns.
     */
    private static boolean isDefaultValue(Object obj) {
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() == 0;
        }
        if (obj instanceof Float) {
            return Float.floatToRawIntBits(((Float) obj).floatValue()) == 0;
        } else if (obj instanceof Double) {
            return Double.doubleToRawLongBits(((Double) obj).doubleValue()) == 0;
        } else {
            if (obj instanceof String) {
                return obj.equals("");
            }
            if (obj instanceof SimpleCursorAdapter) {
                return obj.equals(SimpleCursorAdapter.EMPTY);
            }
            if (obj instanceof getDialog) {
                return obj == ((getDialog) obj).read();
            } else if (obj instanceof Enum) {
                return ((Enum) obj).ordinal() == 0;
            } else {
                return false;
            }
        }
    }

    /**
     * Lists and maps are flattened: each element, or each map entry, prints as its own field under
     * the same name.
     */
    static void printField(StringBuilder sb, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object obj2 : (List) obj) {
                printField(sb, i, str, obj2);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, (Object) entry);
            }
            return;
        }
        sb.append('\n');
        indent(i, sb);
        sb.append(toSnakeCase(str));
        if (obj instanceof String) {
            sb.append(": \"");
            sb.append(prepareCallInternal.valueOf((String) obj));
            sb.append('\"');
        } else if (obj instanceof SimpleCursorAdapter) {
            sb.append(": \"");
            sb.append(prepareCallInternal.valueOf((SimpleCursorAdapter) obj));
            sb.append('\"');
        } else if (obj instanceof setDrawerListener) {
            sb.append(" {");
            // A nested message opens a brace, prints its fields two spaces deeper, and closes on a
            // new line at the original indent.
            printMessage((setDrawerListener) obj, sb, i + 2);
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else if (obj instanceof Map.Entry) {
            // A map entry prints as a brace block holding key and value fields two spaces deeper.
            sb.append(" {");
            Map.Entry entry2 = (Map.Entry) obj;
            int i2 = i + 2;
            printField(sb, i2, "key", entry2.getKey());
            printField(sb, i2, "value", entry2.getValue());
            sb.append("\n");
            indent(i, sb);
            sb.append("}");
        } else {
            sb.append(": ");
            sb.append(obj);
        }
    }

    /**
     * Appends i spaces in slices of at most 80: an indent of 100 appends 80 then 20; zero or
     * negative appends nothing.
     */
    private static void indent(int i, StringBuilder sb) {
        while (i > 0) {
            char[] chars = INDENT;
            int length = i > chars.length ? chars.length : i;
            sb.append(chars, 0, length);
            i -= length;
        }
    }

    /**
     * Lower-cases each character and puts an underscore before every upper-case one after the
     * first: fooBar becomes foo_bar and URL becomes u_r_l; an empty string comes back unchanged.
     */
    private static String toSnakeCase(String str) {
        if (str.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(Character.toLowerCase(str.charAt(0)));
        for (int i = 1; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(charAt));
        }
        return sb.toString();
    }
}
