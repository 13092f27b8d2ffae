package shared

/**
 * One entry of a SerializableRecord. The record keeps its entries in the list it is given.
 */
interface RecordEntry
