/*
 * Declares one operation that computes a float from a setScrapContainer and an isRemoved holder.
 */
package o;

public interface PayloadCalculator {

    float compute(setScrapContainer state, isRemoved holder);
}
