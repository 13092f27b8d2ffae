/*
 * Holds one snapshot record. Name, value, timestamp, width, height and index are fixed once built,
 * while duration, count and offsets can be reassigned. The constructor stores every argument as
 * given, so offsets and index remain the caller's own array and map.
 */
package o;

import java.util.TreeMap;

class ConfigSnapshot {

	final String name;

	final String value;

	final long timestamp;

	long duration;

	int count;

	final int width;

	final int height;

	int[] offsets;

	final TreeMap<Integer, Integer> index;

	ConfigSnapshot(final String name, final String value, final long timestamp, final long duration, final int count, final int width, final int height, final int[] offsets, final TreeMap<Integer, Integer> index) {
		this.name = name;
		this.value = value;
		this.timestamp = timestamp;
		this.duration = duration;
		this.count = count;
		this.width = width;
		this.height = height;
		this.offsets = offsets;
		this.index = index;
	}
}
