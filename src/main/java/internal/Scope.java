/*
 * Binds names to values for one level of nested evaluation and is chained to a parent scope, which
 * lookups walk outward until the name is found. setLocal and defineConstant write only here, while
 * assign updates the nearest ancestor that already defines the name. Names in constants are left
 * unchanged without any error. Child scopes share this scope's Evaluator, which receives the scope
 * with each evaluation.
 */
package internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Scope {
    public final Scope parent;
    final Evaluator evaluator;
    final Map variables;
    // names that can no longer be changed in this scope
    final Map constants;

    public Scope(Scope parent, Evaluator evaluator) {
        HashMap hashMap = new HashMap();
        this.variables = hashMap;
        this.constants = new HashMap();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final Scope createChild() {
        return new Scope(this, this.evaluator);
    }

    public final boolean isDefined(String str) {
        if (this.variables.containsKey(str)) {
            return true;
        }
        Scope scope = this.parent;
        if (scope != null) {
            return scope.isDefined(str);
        }
        return false;
    }

    /**
     * A null value removes the local binding instead of storing null, so a parent's binding of the
     * same name becomes visible again.
     */
    public final void setLocal(String str, Value value) {
        Map map = this.constants;
        if (map.containsKey(str)) {
            return;
        }
        Map map2 = this.variables;
        if (value == null) {
            map2.remove(str);
        } else {
            map2.put(str, value);
        }
    }

    /**
     * Returns the last result, or Value.EMPTY when the source yields no indices, or the first
     * StopValue at once; with indices 0, 1, 2 and a StopValue from 1, element 2 is never
     * evaluated.
     */
    public final Value evaluateAll(IntSource source) {
        int i;
        Value result = Value.EMPTY;
        Iterator iterator = source.indices();
        while (true) {
            if (!iterator.hasNext()) {
                return result;
            }
            i = ((Integer) iterator.next()).intValue();
            result = this.evaluator.evaluate(this, source.get(i));
            if (result instanceof StopValue) {
                return result;
            }
        }
    }

    public final Value evaluate(Value value) {
        return this.evaluator.evaluate(this, value);
    }

    public final void defineConstant(String str, Value value) {
        // setLocal must run before the name is marked constant, because setLocal ignores names
        // already in constants and the value would never be stored.
        setLocal(str, value);
        this.constants.put(str, true);
    }

    public final Value get(String str) {
        if (this.variables.containsKey(str)) {
            return (Value) this.variables.get(str);
        }
        Scope scope = this.parent;
        if (scope != null) {
            return scope.get(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    // assigns in the nearest enclosing scope that defines the name
    public final void assign(String str, Value value) {
        Map map = this.variables;
        if (!map.containsKey(str)) {
            Scope scope = this.parent;
            if (scope != null && scope.isDefined(str)) {
                this.parent.assign(str, value);
                return;
            }
        }
        // Reached when the name is local or defined nowhere up the chain, so an unknown name
        // becomes a new binding in this scope.
        Map map2 = this.constants;
        if (map2.containsKey(str)) {
            return;
        }
        if (value == null) {
            map.remove(str);
        } else {
            map.put(str, value);
        }
    }
}
