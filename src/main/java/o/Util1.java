/*
 * Collects four named boolean resource identifiers as non-final public static int fields inside
 * the nested BoolIds class.
 */
package o;

public final class Util1 {
   public static final class BoolIds {
      public static int enable_system_alarm_service_default = 2131034115;
      public static int enable_system_foreground_service_default = 2131034116;
      public static int enable_system_job_service_default = 2131034117;
      public static int workmanager_test_configuration = 2131034123;
   }
}
