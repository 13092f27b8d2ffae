/*
 * Holds three three-element float weight arrays and an enabled flag, with six shared presets.
 * Every instance starts with primary and secondary at 0, 0.5, 1 and tertiary at 0.24, 0.52, 0.24,
 * and the static block then overwrites some entries of each preset. The arrays are package-visible
 * and mutable, so a change such as normalizeTertiary on a preset affects every user of that
 * constant.
 */
package o;

public final class WeightSet {
   public static final WeightSet DEFAULT = new WeightSet();
   public static final WeightSet PRESET_B = new WeightSet();
   public static final WeightSet PRESET_C = new WeightSet();
   public static final WeightSet PRESET_D = new WeightSet();
   public static final WeightSet PRESET_E = new WeightSet();
   public static final WeightSet PRESET_F = new WeightSet();
   final float[] primary = new float[3];
   final float[] secondary = new float[3];
   final float[] tertiary = new float[3];
   boolean enabled;

   static {
      // Each preset gets one secondary and one primary override. The partial helpers leave index 2
      // at its constructor value, so DEFAULT ends with primary 0.35, 1.0, 1.0 and secondary 0.55,
      // 0.74, 1.0.
      initSecondaryPartial(DEFAULT);
      initPrimaryPartial(DEFAULT);
      initSecondaryFull(PRESET_B);
      initPrimaryPartial(PRESET_B);
      initSecondaryTail(PRESET_C);
      initPrimaryPartial(PRESET_C);
      initSecondaryPartial(PRESET_D);
      initPrimaryTail(PRESET_D);
      initSecondaryFull(PRESET_E);
      initPrimaryTail(PRESET_E);
      initSecondaryTail(PRESET_F);
      initPrimaryTail(PRESET_F);
   }

   WeightSet() {
      this.enabled = true;
      initRange(this.primary);
      initRange(this.secondary);
      // The tertiary defaults already sum to 1.0, so normalizeTertiary leaves them practically
      // unchanged.
      this.initTertiaryDefaults();
   }

   private static void initRange(float[] array) {
      array[0] = 0.0F;
      array[1] = 0.5F;
      array[2] = 1.0F;
   }

   private static void initPrimaryTail(WeightSet other) {
      other.primary[1] = 0.3F;
      other.primary[2] = 0.4F;
   }

   private static void initPrimaryPartial(WeightSet other) {
      other.primary[0] = 0.35F;
      other.primary[1] = 1.0F;
   }

   private void initTertiaryDefaults() {
      this.tertiary[0] = 0.24F;
      this.tertiary[1] = 0.52F;
      this.tertiary[2] = 0.24F;
   }

   private static void initSecondaryPartial(WeightSet other) {
      other.secondary[0] = 0.55F;
      other.secondary[1] = 0.74F;
   }

   private static void initSecondaryFull(WeightSet other) {
      other.secondary[0] = 0.3F;
      other.secondary[1] = 0.5F;
      other.secondary[2] = 0.7F;
   }

   private static void initSecondaryTail(WeightSet other) {
      other.secondary[1] = 0.26F;
      other.secondary[2] = 0.45F;
   }

   public float getPrimary0() {
      return this.primary[0];
   }

   public float getPrimary1() {
      return this.primary[1];
   }

   public float getPrimary2() {
      return this.primary[2];
   }

   public float getSecondary0() {
      return this.secondary[0];
   }

   public float getSecondary1() {
      return this.secondary[1];
   }

   public float getSecondary2() {
      return this.secondary[2];
   }

   public float getTertiary0() {
      return this.tertiary[0];
   }

   public float getTertiary1() {
      return this.tertiary[1];
   }

   public float getTertiary2() {
      return this.tertiary[2];
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Rescales only the positive tertiary weights so they sum to 1; zero and negative entries stay
    * as they are and are left out of the sum. For example, 1, 2, 1 has sum 4 and becomes 0.25,
    * 0.5, 0.25. If no entry is positive, the array stays unchanged.
    */
   void normalizeTertiary() {
      float sum = 0.0F;
      int length = this.tertiary.length;

      for (int index = 0; index < length; index++) {
         float weight = this.tertiary[index];
         if (weight > 0.0F) {
            sum += weight;
         }
      }

      if (sum != 0.0F) {
         length = this.tertiary.length;

         for (int index = 0; index < length; index++) {
            float weight = this.tertiary[index];
            if (weight > 0.0F) {
               this.tertiary[index] = weight / sum;
            }
         }
      }
   }
}
