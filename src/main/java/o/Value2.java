package o;

/**
 * Declares an interface for copying an object and getting or setting its region code.
 */
public interface Value2 {
   Value2 copy();

   void setRegion(RegionCode regionCode);

   RegionCode region();
}
