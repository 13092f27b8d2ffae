/*
 * Script function getValue(key, fallback). It evaluates both arguments and looks up the key's
 * string form in the resolver. It returns the found string as a StringValue, or the evaluated
 * fallback when the resolver gives null.
 */
package o;

final class GetValueFunction extends NamedFunction {
    final ValueResolver resolver;

    GetValueFunction(ScriptEnvironment environment, String name, ValueResolver resolver) {
        super("getValue");
        this.resolver = resolver;
    }

    @Override
    public final ScriptValue invoke(EvaluationContext context, java.util.List list) {
        ArgumentChecks.checkArgumentCount("getValue", 2, list);
        // Both arguments are evaluated before the lookup, so the fallback is evaluated even when
        // the key resolves.
        ScriptValue key = context.evaluate((ScriptValue) list.get(0));
        ScriptValue fallback = context.evaluate((ScriptValue) list.get(1));
        String keyName = key.asString();
        String value = resolver.resolve(keyName);
        return value != null ? new StringValue(value) : fallback;
    }
}
