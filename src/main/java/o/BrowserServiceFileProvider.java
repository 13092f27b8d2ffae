/*
 * Converts plain Java values and ValueEntity trees into ValueNode trees, recursing into maps,
 * lists and child entities. fromObject maps each Java type to a node type, and fromEntity picks a
 * node type from the entity's numeric type.
 */
package o;

import java.util.ArrayList;
import java.util.Map;

public final class BrowserServiceFileProvider {
    public static ValueNode fromObject(Object obj) {
        if (obj == null) {
            return ValueNode.NULL_VALUE;
        }

        if (obj instanceof String) {
            return new StringValue((String) obj);
        } else if (obj instanceof Double) {
            return new DoubleValue((Double) obj);
        } else if (obj instanceof Long) {
            // Long and Integer both become DoubleValue, so a Long above 2^53 can lose precision:
            // 9007199254740993 becomes 9007199254740992.
            return new DoubleValue(((Long) obj).doubleValue());
        } else if (obj instanceof Integer) {
            return new DoubleValue(((Integer) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        } else if (obj instanceof Map) {
            MapValue mapValue = new MapValue();

            Map objMap = (Map) obj;
            for (Object keyObj : objMap.keySet()) {
                // The value is converted before the key is checked, so an unsupported value under
                // a null key still throws. After that, entries with a null key are dropped and
                // other non-String keys are turned into strings with toString.
                ValueNode entry = fromObject(objMap.get(keyObj));

                if (keyObj != null) {
                    String key = keyObj instanceof String ? (String) keyObj : keyObj.toString();
                    mapValue.put(key, entry);
                }
            }
            return mapValue;
        } else if (obj instanceof java.util.List) {
            ListValue listValue = new ListValue();

            for (Object itemObj : (java.util.List) obj) {
                ValueNode item = fromObject(itemObj);
                // Inserting at the current size appends, which keeps the list order.
                listValue.add(listValue.size(), item);
            }
            return listValue;
        } else {
            // Any type not listed, such as Float or Short, is rejected here.
            throw new java.lang.IllegalArgumentException("Invalid value type");
        }
    }

    public static ValueNode fromEntity(ValueEntity entity) {
        if (entity == null) {
            return ValueNode.NULL_ENTITY;
        }

        // The type is shifted by one, so getType values 2, 3, 4 and 5 reach the string, double,
        // boolean and named cases, and any other value throws. A missing string yields ABSENT,
        // whereas a missing double or boolean yields a node holding null.
        switch (entity.getType() - 1) {
            case 4:
                java.util.List<ValueNode> children = new ArrayList<>();

                for (ValueEntity childEntity : entity.getChildren()) {
                    children.add(fromEntity(childEntity));
                }
                String name = entity.getName();
                return new NamedValue(name, children);

            case 2:
                if (entity.hasDouble()) {
                    return new DoubleValue(entity.getDouble());
                }
                return new DoubleValue(null);

            case 1:
                if (entity.hasString()) {
                    return new StringValue(entity.getString());
                }
                return ValueNode.ABSENT;

            case 3:
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.getBoolean());
                }
                return new BooleanValue(null);

            default:
                throw new java.lang.IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }
}
