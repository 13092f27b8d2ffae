/*
 * Interface exposing float default and minimum values, each minimum available with or without a
 * MeasureContext.
 */
package o;

public interface FloatMeasure {
    float getDefaultFloat();
    
    float getFloat(MeasureContext context);
    
    float getMinimum();
    
    float getMinimum(MeasureContext context);
}
