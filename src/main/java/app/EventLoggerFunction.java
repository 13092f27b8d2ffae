/*
 * Script function registered as internal.eventLogger. It evaluates three arguments (event name,
 * time and parameters), forwards them to an EventLogger, and returns undefined to the script.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class EventLoggerFunction extends NamedFunction {
    private final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger logger) {
        super("internal.eventLogger");
        this.eventLogger = logger;
    }

    @Override
    public final ScriptValue call(ScriptEnvironment environment, java.util.List list) {
        ScriptUtils.checkArgumentCount(this.name, 3, list);
        String eventName = environment.evaluate((ScriptValue) list.get(0)).stringValue();
        // The evaluated number goes through ScriptUtils.toInteger as a double and is then narrowed
        // to long.
        long eventTime = (long) ScriptUtils.toInteger(environment.evaluate((ScriptValue) list.get(1)).numberValue().doubleValue());
        Map map;
        ScriptValue params = environment.evaluate((ScriptValue) list.get(2));
        // A parameters value that is not a script object, such as undefined or a number, becomes
        // an empty map, so logEvent gets a map rather than the raw value.
        if (params instanceof ScriptObject) {
            map = ScriptUtils.toMap((ScriptObject) params);
        } else {
            map = new HashMap<>();
        }
        this.eventLogger.logEvent(eventName, eventTime, map);
        return ScriptValue.UNDEFINED;
    }
}
