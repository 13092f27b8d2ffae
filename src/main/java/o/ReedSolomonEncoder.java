/*
 * Computes Reed-Solomon error-correction codewords over a Galois field. Generator polynomials are
 * cached by degree in cachedGenerators, starting from the constant 1, and each new degree is built
 * by multiplying the previous one by a linear factor. encode takes the data from the front of the
 * array, computes the remainder of data · x^ecBytes divided by the generator, and writes it into
 * the tail.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {
   private final List<GenericGFPoly> cachedGenerators;
   private final GaloisField field;

   public ReedSolomonEncoder(GaloisField field) {
      this.field = field;
      this.cachedGenerators = new ArrayList<>();
      int[] coefficients = new int[]{1};
      this.cachedGenerators.add(new GenericGFPoly(field, coefficients));
   }

   /**
    * Extends the cache one degree at a time, so degree d is g(d-1) · (x + field.exp(d - 1 +
    * generatorBase)). Later calls reuse every generator already built.
    */
   private GenericGFPoly buildGenerator(int degree) {
      if(degree >= this.cachedGenerators.size()) {
         List<GenericGFPoly> generators = this.cachedGenerators;
         GenericGFPoly lastGenerator = generators.get(generators.size() - 1);

         for(int size = this.cachedGenerators.size(); size <= degree; ++size) {
            int[] coefficients = new int[2];
            coefficients[0] = 1;
            GaloisField field = this.field;
            coefficients[1] = field.exp(size - 1 + field.getGeneratorBase());
            lastGenerator = lastGenerator.multiply(new GenericGFPoly(field, coefficients));
            this.cachedGenerators.add(lastGenerator);
         }
      }

      return this.cachedGenerators.get(degree);
   }

   public void encode(int[] toEncode, int ecBytes) {
      if(ecBytes == 0) {
         throw new IllegalArgumentException("No error correction bytes");
      }
      // The first dataBytes entries are the message and the last ecBytes entries receive the
      // result, so the array must be longer than ecBytes.
      int dataBytes = toEncode.length - ecBytes;
      if(dataBytes <= 0) {
         throw new IllegalArgumentException("No data bytes provided");
      }
      GenericGFPoly generator = this.buildGenerator(ecBytes);
      int[] infoCoefficients = new int[dataBytes];
      System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
      // Shifting by x^ecBytes makes room for the check symbols; the second element of divide is
      // the remainder, which becomes the codewords.
      int[] coefficients = new GenericGFPoly(this.field, infoCoefficients).multiplyByMonomial(ecBytes, 1).divide(generator)[1].getCoefficients();
      // The remainder can have fewer coefficients than ecBytes when its leading terms are zero.
      // With ecBytes 3 and two coefficients, one zero is written first and the coefficients fill
      // the last two slots.
      int numZeroCoefficients = ecBytes - coefficients.length;

      for(int index = 0; index < numZeroCoefficients; ++index) {
         toEncode[dataBytes + index] = 0;
      }

      System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
   }
}
