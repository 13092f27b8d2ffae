/*
 * Holds a named, timestamped event with a mutable map of parameters, plus a small holder for a
 * found companion device. The constructor and copy each build a new HashMap, so an event never
 * shares its map with the caller or with its copies, though getParams hands out the live map.
 * Equality and hashing both use name, timestamp and params, so changing the name or a parameter
 * changes the hash of an event already stored in a hash-based collection.
 */
package o;

import java.util.HashMap;
import java.util.Map;

// 事件类，用于存储事件名称、时间戳和参数
public final class Event {
    private String name; // 事件名称
    private final long timestamp; // 事件时间戳
    private final Map params; // 事件参数

    public Event(String name, long timestamp, Map params) {
        this.name = name; // 构造函数参数初始化
        this.timestamp = timestamp; // 时间戳初始化
        this.params = new HashMap(); // 初始化参数映射
        if (params != null) { // 如果参数非空，则将所有参数添加到映射中
            this.params.putAll(params);
        }
    }

    // 创建一个当前事件的新实例
    public final Event copy() {
        // The map built here is copied again by the constructor, so the copy's map is independent
        // of this one, while the parameter values themselves are shared rather than cloned.
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }

    // 如果参数值为空，则从映射中移除该参数，否则将参数添加到映射中
    public final void setParam(String key, Object value) {
        if (value == null) {
            this.params.remove(key);
        } else {
            this.params.put(key, value);
        }
    }

    // 返回指定参数的值
    public final Object getParam(String key) {
        // Returns null both for a missing key and for a key mapped to null, which the
        // constructor's putAll can still insert even though setParam never does.
        return this.params.containsKey(key) ? this.params.get(key) : null;
    }

    // 返回事件的克隆实例
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to copy rather than Object.clone, so CloneNotSupportedException is never
        // actually thrown.
        return this.copy();
    }

    // 比较给定对象是否与当前事件相同
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Event)) {
            return false;
        } else {
            Event other = (Event)obj;
            if (this.timestamp != other.timestamp) {
                return false;
            } else if (!this.name.equals(other.name)) {
                return false;
            } else {
                return this.params.equals(other.params);
            }
        }
    }

    // 计算事件的哈希码
    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        long time = this.timestamp;
        // XOR-ing the high and low halves folds the long timestamp into an int. For example,
        // timestamp 1 folds to 1, and with empty params (hash 0) a name hashing to h gives (h * 31
        // + 1) * 31.
        return (nameHash * 31 + (int)(time ^ time >>> 32)) * 31 + this.params.hashCode();
    }

    // 返回事件的字符串表示形式
    @Override
    public final String toString() {
        return "Event{name='" + this.name + "', timestamp=" + this.timestamp + ", params=" + this.params.toString() + "}";
    }

    // 设置事件名称
    public final void setName(String name) {
        this.name = name;
    }

    // 返回事件的时间戳
    public final long getTimestamp() {
        return this.timestamp;
    }

    // 返回事件名称
    public final String getName() {
        return this.name;
    }

    // 返回事件参数结构
    public final Map getParams() {
        return this.params;
    }

    /** A companion device that a discovery found, with where it was found. */
    public static final class DeviceFound {
        public final String message;
        public final com.calmevan.common.dto.CompanionDevice device;

        public DeviceFound(String message, com.calmevan.common.dto.CompanionDevice device) {
            this.message = message;
            this.device = device;
        }
    }
}
