/*
 * Holds one companion device's description as an immutable, Java-serializable value: the first
 * four fields are required, the text details default to empty, the four numeric vendor and product
 * fields default to -1, and the partition defaults to PARTITION_A.
 */
package com.calmevan.common.dto

import java.io.Serializable

/**
 * Equality, hashing and copy come from the data class and cover every constructor field, including
 * attributeMap.
 */
data class CompanionDevice(
  val id: String,
  val name: String,
  val protocol: Protocol,
  val type: Type,
  val manufacturer: String = "",
  val model: String = "",
  val firmwareVersion: String = "",
  val serialNumber: String = "",
  val vendorSource: Int = -1,
  val vendorId: Int = -1,
  val productId: Int = -1,
  val productVersion: Int = -1,
  val partition: Partition = Partition.PARTITION_A,
  val attributeMap: Map<String, String> = emptyMap()
) : Serializable {

  // The partition is printed under the label "availablePartition".
  override fun toString(): String =
    "CompanionDevice(id=$id, name=$name, protocol=$protocol, type=$type, manufacturer=$manufacturer, " +
      "model=$model, firmwareVersion=$firmwareVersion, serialNumber=$serialNumber, " +
      "vendorSource=$vendorSource, vendorId=$vendorId, productId=$productId, " +
      "productVersion=$productVersion, availablePartition=$partition, attributeMap=$attributeMap)"
}
