/*
 * Holds integer identifiers for body-region activity icons, grouped under the nested Drawables
 * class so callers read them as static fields. The seventeen values form one consecutive run, and
 * each name is one greater than the name before it in alphabetical order.
 */
package o;

public final class BodyActivityResources {

  /**
   * The run goes from 2131232161 for biceps to 2131232177 for triceps, with the whole-body icon
   * second.
   */
  public static final class Drawables {
    /**
     * These fields are not final, so any code can reassign them at runtime.
     */
    public static int ic_body_activity_biceps = 2131232161;
    public static int ic_body_activity_body = 2131232162;
    public static int ic_body_activity_calves = 2131232163;
    public static int ic_body_activity_chest = 2131232164;
    public static int ic_body_activity_core = 2131232165;
    public static int ic_body_activity_forearms = 2131232166;
    public static int ic_body_activity_glutes = 2131232167;
    public static int ic_body_activity_hamstrings = 2131232168;
    public static int ic_body_activity_hips = 2131232169;
    public static int ic_body_activity_lats = 2131232170;
    public static int ic_body_activity_lowback = 2131232171;
    public static int ic_body_activity_midback = 2131232172;
    public static int ic_body_activity_obliques = 2131232173;
    public static int ic_body_activity_quads = 2131232174;
    public static int ic_body_activity_shoulders = 2131232175;
    public static int ic_body_activity_traps = 2131232176;
    public static int ic_body_activity_triceps = 2131232177;
  }
}
