/*
 * Exposes an event held by an EventHolder to scripts. invoke maps a method name to an index,
 * checks the argument count, evaluates arguments through the runtime, and then reads or writes the
 * event's name, timestamp or parameters. Names it does not recognise go to the base ScriptObject.
 * The event is fetched from the holder on every call, so later calls see the holder's current
 * event.
 */
package app;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventScriptObject extends ScriptObject {
   private final EventHolder controller;

   public EventScriptObject(EventHolder controller) {
      this.controller = controller;
   }

   @Override
   public final ScriptValue invoke(String name, ScriptRuntime runtime, List args) {
      // Maps the called method name to one of the branches below.
      int index;
      // For example, "getParams" gives index 2, which copies each parameter into a new
      // ScriptObject, while an unknown name gives -1 and reaches the default branch.
      switch(name) {
      case "getEventName":
         index = 0;
         break;
      case "getTimestamp":
         index = 3;
         break;
      case "getParamValue":
         index = 1;
         break;
      case "getParams":
         index = 2;
         break;
      case "setParamValue":
         index = 5;
         break;
      case "setEventName":
         index = 4;
         break;
      default:
         index = -1;
      }

      switch(index) {
      case 0:
         ScriptArguments.checkCount("getEventName", 0, args);
         return new StringValue(this.controller.getEvent().getEventName());
      case 1:
         ScriptArguments.checkCount("getParamValue", 1, args);
         name = runtime.evaluate((ScriptValue)args.get(0)).asString();
         return ScriptValues.fromJavaObject(this.controller.getEvent().getParamValue(name));
      case 2:
         ScriptArguments.checkCount("getParams", 0, args);
         Map params = this.controller.getEvent().getParams();
         ScriptObject result = new ScriptObject();
         Iterator keys = params.keySet().iterator();

         // Converts each parameter value with ScriptValues.fromJavaObject and stores it under the
         // same key.
         while(keys.hasNext()) {
            String key = (String)keys.next();
            result.put(key, ScriptValues.fromJavaObject(params.get(key)));
         }

         return result;
      case 3:
         ScriptArguments.checkCount("getTimestamp", 0, args);
         // Casts the timestamp to double so it can be wrapped in a DoubleValue.
         return new DoubleValue((double)this.controller.getEvent().getTimestamp());
      case 4:
         ScriptArguments.checkCount("setEventName", 1, args);
         ScriptValue value = runtime.evaluate((ScriptValue)args.get(0));
         // Undefined and null values are rejected with IllegalArgumentException, and the event
         // name is left unchanged.
         if(!UNDEFINED.equals(value) && !NULL_VALUE.equals(value)) {
            this.controller.getEvent().setEventName(value.asString());
            return new StringValue(value.asString());
         }

         throw new IllegalArgumentException("Illegal event name");
      case 5:
         ScriptArguments.checkCount("setParamValue", 2, args);
         name = runtime.evaluate((ScriptValue)args.get(0)).asString();
         value = runtime.evaluate((ScriptValue)args.get(1));
         this.controller.getEvent().setParamValue(name, ScriptArguments.toJavaObject(value));
         // Returns the evaluated script value, not the Java object stored on the event.
         return value;
      default:
         return super.invoke(name, runtime, args);
      }
   }
}
