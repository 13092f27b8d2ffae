/*
 * A function named getVersion whose constructor ignores its scope and name arguments, and which
 * always evaluates to 0.0 whatever its arguments.
 */
package app;

final class GetVersionFunction extends NamedFunction {
    GetVersionFunction(FunctionScope scope, String name) {
        super("getVersion");
    }

    @Override
    public final Value evaluate(EvaluationContext context, java.util.List arguments) {
        return new DoubleValue(0.0d);
    }
}
