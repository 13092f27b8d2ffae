/*
 * Pairs a value with its Source2 and formats them as the source's getSource() text, a colon and
 * space, then the value.
 */
package com.amazon.logging.model;

public class LabeledValue {
   private final Source2 source;
   private final String value;

   public LabeledValue(Source2 source, String value) {
      this.source = source;
      this.value = value;
   }

   @Override
   public String toString() {
      return this.source.getSource() + ": " + this.value;
   }

   public String getValue() {
      return this.value;
   }

   public Source2 getSource() {
      return this.source;
   }
}
