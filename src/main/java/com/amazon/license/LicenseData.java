/*
 * Builds a license record from a LicenseBundle: five required string fields go into final fields,
 * and expiration is converted to a Date. Construction fails with LicenseException if any field is
 * absent or empty, or if expiration is not a whole number.
 */
package com.amazon.license;

import com.amazon.sdk.core.util.data.exception.LicenseException;

import com.amazon.sdk.core.util.data.LicenseBundle;

import com.amazon.logging.StringUtils;

import java.util.Date;

public class LicenseData {
   private final String checksum;
   private final String customerId;
   private final String deviceId;
   private final String packageName;
   private final Date expiration;

   public LicenseData(LicenseBundle bundle) throws LicenseException {
      this.checksum = this.readField("checksum", bundle);
      this.customerId = this.readField("customerId", bundle);
      this.deviceId = this.readField("deviceId", bundle);
      this.packageName = this.readField("packageName", bundle);
      // Fields are read in this order, so when several are missing the exception names the first
      // one, for example checksum.
      this.expiration = this.readExpiration("expiration", bundle);
   }

   private String readField(String fieldName, LicenseBundle bundle) throws LicenseException {
      String value = bundle.getString(fieldName);
      // An empty string is rejected just like an absent one.
      if(StringUtils.isNullOrEmpty(value)) {
         throw LicenseException.forMissingField(fieldName);
      } else {
         return value;
      }
   }

   // The expiration is stored as epoch milliseconds.
   private Date readExpiration(String fieldName, LicenseBundle bundle) throws LicenseException {
      String value = this.readField(fieldName, bundle);

      try {
         // For example, "1500" gives 1.5 seconds after the epoch, while "abc" or "1.5" fails
         // parseLong and is reported as an invalid field, not a missing one.
         Date date = new Date(Long.parseLong(value));
         return date;
      } catch (NumberFormatException e) {
         throw LicenseException.forInvalidField(fieldName, value);
      }
   }

   public String getPackageName() {
      return this.packageName;
   }

   public Date getExpiration() {
      return this.expiration;
   }

   public String getDeviceId() {
      return this.deviceId;
   }

   public String getCustomerId() {
      return this.customerId;
   }

   public String getChecksum() {
      return this.checksum;
   }
}
