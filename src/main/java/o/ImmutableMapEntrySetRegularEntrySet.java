/*
 * Renders a message object as indented text by reflection. debugString() writes a "# name" header,
 * then appendFields() walks public no-argument getters in sorted order and hands each value to
 * appendValue(). appendValue() recurses into nested messages, lists, maps and entries, two spaces
 * deeper per level. A field prints only when a matching setter exists and either its has-method
 * returns true or, lacking one, its value is not default. Extensions and unknown fields follow.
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

final class ImmutableMapEntrySetRegularEntrySet {
  /**
   * Shared block of 80 spaces that appendIndent copies from in chunks instead of appending one
   * space at a time.
   */
  private static final char[] SPACES = new char[80];
  static {
    Arrays.fill(SPACES, ' ');
  }

  static String debugString(final putValue message, final String rootName) {
    final StringBuilder sb = new StringBuilder();
    sb.append("# ").append(rootName);
    appendFields(message, sb, 0);
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  private static void appendFields(final putValue message, final StringBuilder sb,
                                   final int indent) {
    final Set<String> setters = new HashSet<>();
    final Map<String, Method> hassers = new HashMap<>();
    // TreeMap keeps getters sorted by name, which fixes the order fields appear in the output.
    final Map<String, Method> getters = new TreeMap<>();

    for (final Method method : message.getClass().getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())) {
        continue;
      }

      final String name = method.getName();
      if (name.length() < 3) {
        continue;
      }

      if (name.startsWith("set")) {
        setters.add(name);
      } else if (Modifier.isPublic(method.getModifiers())
          && method.getParameterTypes().length == 0) {
        if (name.startsWith("has")) {
          hassers.put(name, method);
        } else if (name.startsWith("get")) {
          getters.put(name, method);
        }
      }
    }

    for (final Map.Entry<String, Method> entry : getters.entrySet()) {
      final String suffix = entry.getKey().substring(3);
      // A getter such as getTagsList returning List prints each element under the name tags;
      // OrBuilderList variants and a bare getList are excluded.
      if (suffix.endsWith("List")
          && !suffix.endsWith("OrBuilderList")
          && !suffix.equals("List")) {
        final Method listGetter = entry.getValue();
        if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
          appendValue(sb, indent, suffix.substring(0, suffix.length() - "List".length()),
              annotationAnchor.BuiltInFictitiousFunctionClassFactory(listGetter, message));
          continue;
        }
      }
      // Maps work the same way: getLabelsMap prints each entry under labels, but only when the
      // getter is public, returns Map and is not deprecated.
      if (suffix.endsWith("Map") && !suffix.equals("Map")) {
        final Method mapGetter = entry.getValue();
        if (mapGetter != null
            && mapGetter.getReturnType().equals(Map.class)
            && !mapGetter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(mapGetter.getModifiers())) {
          appendValue(sb, indent, suffix.substring(0, suffix.length() - "Map".length()),
              annotationAnchor.BuiltInFictitiousFunctionClassFactory(mapGetter, message));
          continue;
        }
      }

      if (!setters.contains("set" + suffix)) {
        continue;
      }

      // When both getName and getNameBytes exist, only the string form is printed, so one field
      // does not appear twice.
      if (suffix.endsWith("Bytes")
          && getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
        continue;
      }
      final Method getter = entry.getValue();
      final Method hasser = hassers.get("has" + suffix);
      if (getter != null) {
        final Object value = annotationAnchor.BuiltInFictitiousFunctionClassFactory(getter, message);
        // Despite its name, true means the field should be printed: a has-method decides when
        // present, otherwise a non-default value does.
        final boolean defaultValue =
            hasser == null ? !isDefaultValue(value)
                : (Boolean) annotationAnchor.BuiltInFictitiousFunctionClassFactory(hasser, message);
        if (defaultValue) {
          appendValue(sb, indent, suffix, value);
        }
      }
    }

    // Extension fields print with the result of field.setIconSize() in square brackets, in the
    // order the extension iterator yields them.
    if (message instanceof annotationAnchor.setIconSize) {

      final Iterator<Map.Entry<annotationAnchor.findIgnoreUnknownProperties, Object>> iter =
          ((annotationAnchor.setIconSize) message).extensions.buildTransitiondefault();
      while (iter.hasNext()) {
        final Map.Entry<annotationAnchor.findIgnoreUnknownProperties, Object> entry = iter.next();
        final annotationAnchor.findIgnoreUnknownProperties field = entry.getKey();
        final String name = "[" + field.setIconSize() + "]";
        appendValue(sb, indent, name, entry.getValue());
      }
    }

    // This cast requires every message passed in to be an annotationAnchor; unknown fields, when
    // present, append their own text at the current indent.
    if (((annotationAnchor) message).unknownFields != null) {
      ((annotationAnchor) message).unknownFields.findIgnoreUnknownProperties(sb, indent);
    }
  }

  @SuppressWarnings("unchecked")
  private static boolean isDefaultValue(final Object o) {
    if (o instanceof Boolean) {
      return !((Boolean) o);
    } else if (o instanceof Integer) {
      return (Integer) o == 0;
    } else if (o instanceof Float) {
      // Comparing raw bits makes -0.0 non-default, so it prints, while only +0.0 counts as
      // default.
      return Float.floatToRawIntBits((Float) o) == 0;
    } else if (o instanceof Double) {
      return Double.doubleToRawLongBits((Double) o) == 0;
    } else if (o instanceof String) {
      return o.equals("");
    } else if (o instanceof copy_RFiDyg4default) {
      return o.equals(copy_RFiDyg4default.ProtoBufTypeBuilder);
    } else if (o instanceof putValue) {
      return o == ((putValue) o).getOperatorextension_style_release();
    } else if (o instanceof Enum<?>) {
      return ((Enum<?>) o).ordinal() == 0;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  static void appendValue(final StringBuilder sb, final int indent, final String name,
                          final Object value) {
    // Lists and maps are flattened: each element or entry becomes its own line under the same
    // name, so an empty list or map prints nothing.
    if (value instanceof List<?>) {
      for (final Object entry : (List<Object>) value) {
        appendValue(sb, indent, name, entry);
      }
      return;
    }
    if (value instanceof Map) {
      for (final Object entry : ((Map<Object, Object>) value).entrySet()) {
        appendValue(sb, indent, name, entry);
      }
      return;
    }

    sb.append('\n');
    appendIndent(indent, sb);
    sb.append(toSnakeCase(name));

    if (value instanceof String) {
      sb.append(": \"").append(findViewWithTag.findIgnoreUnknownProperties((String) value)).append('"');
    } else if (value instanceof copy_RFiDyg4default) {
      sb.append(": \"")
          .append(findViewWithTag.BuiltInFictitiousFunctionClassFactory((copy_RFiDyg4default) value))
          .append('"');
    } else if (value instanceof annotationAnchor) {
      // Nested messages open a brace, print their fields two spaces deeper, then close the brace
      // on its own line at the outer indent.
      sb.append(" {");
      appendFields((annotationAnchor) value, sb, indent + 2);
      sb.append("\n");
      appendIndent(indent, sb);
      sb.append("}");
    } else if (value instanceof Map.Entry) {
      // Map entries print as a block holding key and value lines, each recursing so nested
      // messages inside entries also expand.
      sb.append(" {");
      Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) value;
      appendValue(sb, indent + 2, "key", entry.getKey());
      appendValue(sb, indent + 2, "value", entry.getValue());
      sb.append("\n");
      appendIndent(indent, sb);
      sb.append("}");
    } else {
      sb.append(": ").append(value);
    }
  }

  /**
   * Writes indent spaces in chunks of at most 80; for indent 170 it appends 80, 80, then 10. Zero
   * or a negative indent writes nothing.
   */
  private static void appendIndent(int indent, final StringBuilder sb) {
    while (indent > 0) {
      final int n = indent > SPACES.length ? SPACES.length : indent;
      sb.append(SPACES, 0, n);
      indent -= n;
    }
  }

  /**
   * Lowercases the first character and puts an underscore before every later capital, so fooBar
   * becomes foo_bar and URLPath becomes u_r_l_path.
   */
  private static String toSnakeCase(final String camelCase) {

    if (camelCase.isEmpty()) {
      return camelCase;
    }
    final StringBuilder result = new StringBuilder();

    result.append(Character.toLowerCase(camelCase.charAt(0)));
    for (int i = 1; i < camelCase.length(); ++i) {
      final char ch = camelCase.charAt(i);
      if (Character.isUpperCase(ch)) {

        result.append("_");
      }
      result.append(Character.toLowerCase(ch));
    }
    return result.toString();
  }
}
