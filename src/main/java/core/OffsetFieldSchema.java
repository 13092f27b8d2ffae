/*
 * Defines two operations on an object at a numeric field offset: write into it, and transfer from
 * a source object. Two shared implementations are exposed through static getters.
 */
package core;

abstract class OffsetFieldSchema {
	private static final OffsetFieldSchema profileSubFieldsInstance = new ProfileSubFields(null);

	private static final OffsetFieldSchema alternateInstance = new AlternateOffsetFieldSchema(null);

	static OffsetFieldSchema getAlternateInstance() {
		return alternateInstance;
	}

	static OffsetFieldSchema getProfileSubFieldsInstance() {
		return profileSubFieldsInstance;
	}

	/**
	 * The constructor ignores its argument, and both shared instances pass null.
	 */
	OffsetFieldSchema(ScheduleErrorMappertoScheduleError1 marker) {
	}

	abstract void write(Object target, long offset);

	abstract void transfer(Object target, Object source, long offset);

}
