/*
 * Abstract base for rules that carry an order, a priority and an optional regex selector, with
 * helpers that coerce loosely typed values into float, int or boolean. Subclasses supply copying,
 * attribute inflation and the step that applies values to a map.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StyleRule {
    public static int UNSET_ORDER = -1;
    HashMap<String, RawRule> rawRules;
    protected int ruleFlags;
    int order = UNSET_ORDER;
    /**
     * Field initializers run in order, so priority starts equal to order, which is UNSET_ORDER
     * (-1) at construction.
     */
    int priority = this.order;
    String selectorPattern = null;

    public abstract void applyRules(HashMap<String, RuleValue> hashMap);

    public abstract StyleRule copy();

    abstract void inflateAttributes(Context context, AttributeSet attributeSet);

    public void setIndexes(HashMap<String, Integer> hashMap) {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Returns false when either the pattern or the name is null. Otherwise String.matches needs
     * the whole name to match, so "btn.*" matches "btnOk" but not "myBtn".
     */
    boolean matchesPattern(String name) {
        String pattern = this.selectorPattern;
        if (pattern == null || name == null) {
            return false;
        }
        return name.matches(pattern);
    }

    abstract void collectNames(HashSet<String> hashSet);

    /**
     * Input that is not a Float is parsed from its toString, so the string "1.5" yields 1.5f.
     */
    float toFloat(Object obj) {
        return obj instanceof Float ? ((Float) obj).floatValue() : Float.parseFloat(obj.toString());
    }

    int toInt(Object obj) {
        return obj instanceof Integer ? ((Integer) obj).intValue() : Integer.parseInt(obj.toString());
    }

    boolean toBoolean(Object obj) {
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : Boolean.parseBoolean(obj.toString());
    }

    public StyleRule copyFrom(StyleRule styleRule) {
        this.order = styleRule.order;
        this.priority = styleRule.priority;
        this.selectorPattern = styleRule.selectorPattern;
        this.ruleFlags = styleRule.ruleFlags;
        this.rawRules = styleRule.rawRules;
        return this;
    }

    public StyleRule setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
