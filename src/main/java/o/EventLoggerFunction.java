/*
 * Exposes an event logger to a script interpreter as a function named internal.eventLogger, taking
 * name, time and parameters.
 */
package o;

import java.util.HashMap;
import java.util.List;

public final class EventLoggerFunction extends NamedFunction {
    private final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override // o.NamedFunction
    public final ScriptValue call(Interpreter interpreter, List list) {
        // The argument count is checked against 3 before any list element is read or evaluated.
        ScriptHelper.checkArgumentCount(name, 3, list);
        String eventName = interpreter.evaluate((ScriptValue) list.get(0)).asString();
        long eventTime = (long) ScriptHelper.toInteger(interpreter.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue());
        ScriptValue params = interpreter.evaluate((ScriptValue) list.get(2));
        // Parameters that don't evaluate to a ParamsMap become an empty HashMap, so the logger
        // receives a map in either case.
        this.eventLogger.logEvent(eventName, eventTime, params instanceof ParamsMap ? ScriptHelper.toMap((ParamsMap) params) : new HashMap<>());
        return ScriptValue.NONE;
    }
}
