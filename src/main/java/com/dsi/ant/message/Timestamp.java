/*
 * Holds a received-message timestamp, built either from two bytes of raw message data or from a
 * given int, with equality, hashing and text based solely on that value.
 */
package com.dsi.ant.message;

public class Timestamp {
   public static final byte SIZE_TIMESTAMP = (byte)2;
   public static final int OFFSET_RX_TIMESTAMP = 0;
   public static final int SIZE_RX_TIMESTAMP = 2;
   private int mRxTimestamp;

   public Timestamp(byte[] messageData, int offset) {
      // Reads the two bytes at offset plus OFFSET_RX_TIMESTAMP (zero) and narrows the returned
      // number to int.
      this.mRxTimestamp = (int)MessageUtils.numberFromBytes(messageData, offset + 0, 2);
   }

   public Timestamp(int rxTimestamp) {
      // Any int is stored unchecked, even one outside two bytes.
      this.mRxTimestamp = rxTimestamp;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj == null) {
         return false;
      } else if(!(obj instanceof Timestamp)) {
         return false;
      } else {
         Timestamp other = (Timestamp)obj;
         return other.mRxTimestamp == this.mRxTimestamp;
      }
   }

   public String toString() {
      return "Timestamp: Rx=" + this.mRxTimestamp;
   }

   public int hashCode() {
      // Depends only on mRxTimestamp, matching equals, so equal timestamps hash alike.
      return this.mRxTimestamp + 217;
   }

   public int getRxTimestamp() {
      return this.mRxTimestamp;
   }
}
