/*
 * Converts two input shapes into ParamValue trees: typed ValueNode trees through fromNode, and
 * plain Java strings, numbers, booleans, maps and lists through fromObject. Both methods recurse
 * into nested containers, so the output keeps the nesting of the input. Both throw
 * IllegalArgumentException for input they cannot classify.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter
{
    public static ParamValue fromNode(final ValueNode valueNode) {
        if (valueNode == null) {
            return ParamValue.NULL_VALUE;
        }
        // The type code is lowered by one before the switch, so code 5 reaches case 4 (named list)
        // and code 2 reaches case 1 (string); code 1, and any code outside 2 to 5, falls to the
        // default and throws.
        switch (valueNode.getType() - 1) {
            default: {
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
            case 4: {
                final List children = new ArrayList();
                // Children are converted recursively in order, and a null child becomes NULL_VALUE
                // through the check at the top.
                for (final ValueNode child : (List<ValueNode>)valueNode.getChildren()) {
                    children.add(fromNode(child));
                }
                return new NamedListValue(valueNode.getName(), children);
            }
            case 3: {
                if (valueNode.isBoolean()) {
                    return new BooleanValue(valueNode.getBoolean());
                }
                // A boolean-typed node without a boolean payload yields a BooleanValue holding
                // null instead of failing.
                return new BooleanValue(null);
            }
            case 2: {
                if (valueNode.isNumber()) {
                    return new NumberValue(valueNode.getNumber());
                }
                return new NumberValue(null);
            }
            case 1: {
                if (valueNode.isString()) {
                    return new StringValue(valueNode.getString());
                }
                // Unlike the boolean and number cases, a string-typed node without a string
                // payload maps to the shared EMPTY_VALUE.
                return ParamValue.EMPTY_VALUE;
            }
        }
    }
    
    public static ParamValue fromObject(final Object o) {
        if (o == null) {
            // Null input gives NULL_OBJECT here, not the NULL_VALUE that fromNode returns for
            // null.
            return ParamValue.NULL_OBJECT;
        }
        if (o instanceof String) {
            return new StringValue((String)o);
        }
        if (o instanceof Double) {
            return new NumberValue((Double)o);
        }
        // Long and Integer are widened to double; Long values above 2^53 in magnitude lose
        // precision. Other number types such as Float or Short match no branch and reach the final
        // throw.
        if (o instanceof Long) {
            return new NumberValue(((Long)o).doubleValue());
        }
        if (o instanceof Integer) {
            return new NumberValue(((Integer)o).doubleValue());
        }
        if (o instanceof Boolean) {
            return new BooleanValue((Boolean)o);
        }
        if (o instanceof Map) {
            final ParamsMap paramsMap = new ParamsMap();
            final Map map = (Map)o;
            for (final Object next : map.keySet()) {
                final ParamValue fromObject = fromObject(map.get(next));
                // The value is converted before the key is checked, so the value under a null key
                // must still convert even though the entry is then dropped. Non-string keys go
                // through toString, so the key 1 and the key "1" both become "1".
                if (next != null) {
                    String s;
                    if (next instanceof String) {
                        s = (String)next;
                    }
                    else {
                        s = next.toString();
                    }
                    paramsMap.put(s, fromObject);
                }
            }
            return paramsMap;
        }
        if (o instanceof List) {
            final IntSource intSource = new IntSource();
            for (final Object element : (List)o) {
                // Appending at the current size keeps the elements in the list's order.
                intSource.add(intSource.size(), fromObject(element));
            }
            return intSource;
        }
        throw new IllegalArgumentException("Invalid value type");
    }
}
