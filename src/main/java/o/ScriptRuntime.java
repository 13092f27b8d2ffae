/*
 * Sets up a global scope holding a require function backed by a function registry and a numeric
 * counter starting at 0, plus a child scope, then evaluates statements one by one. Field
 * initializers run in declaration order, so the evaluator exists before globalScope and
 * globalScope before childScope.
 */
package o;

import o.InAppMessageModalView;

public final class ScriptRuntime {
    final Evaluator evaluator = new Evaluator();
    final Scope globalScope = new Scope((Scope) null, this.evaluator);
    final Scope childScope = this.globalScope.createChild();
    final FunctionRegistry functions = new FunctionRegistry();

    public ScriptRuntime() {
        this.globalScope.valueOf("require", new RequireFunction(this.functions));
        this.functions.valueOf("internal.platform", InAppMessageModalView::new);
        this.globalScope.valueOf("runtime.counter", new NumberValue(Double.valueOf(0.0d)));
    }

    /**
     * Returns the last statement's result, or RuntimeValue.notify when no statements are given;
     * pending or deferred results are resolved by the evaluator against the passed scope.
     */
    public final RuntimeValue evaluate(Scope scope, Statement... statements) {
        RuntimeValue result = RuntimeValue.notify;
        for (Statement statement : statements) {
            result = StatementDecoder.cancel(statement);
            // Checks the global scope after each statement, not the scope passed in.
            ScopeChecker.checkScope(this.globalScope);
            if (result instanceof PendingValue || result instanceof DeferredValue) {
                result = this.evaluator.valueOf(scope, result);
            }
        }
        return result;
    }
}
