/*
 * Turns the JSON response of the add-class-to-schedule mutation into data objects and writes them
 * back out. AddClassAdapter reads the single "addClassToSchedule" field and passes its object to
 * TypenameAdapter. TypenameAdapter reads "__typename" first. If that name passes the
 * possible-types check for ScheduledClass, it rewinds the reader and parses the same object again
 * as a ScheduledClassFragment. Writing follows the same order: the field name, then the typename,
 * then the fragment fields when a fragment is present.
 */
package app

object AddClassToScheduleResponseAdapter {
  public object AddClassAdapter : ResponseAdapter<AddClassToScheduleMutation.Data> {
    @JvmField
    public val addClassNames: List<String> = listOf("addClassToSchedule")

    public override fun fromJson(reader: ResponseReader, options: ScalarAdapters): AddClassToScheduleMutation.Data {
      return readScheduledClass(reader, options)
    }

    @Throws(java.io.IOException::class)
    public override fun toJson(writer: ResponseWriter, options: ScalarAdapters, value: AddClassToScheduleMutation.Data) {
      writeAddClass(writer, options, value)
    }

    public fun readScheduledClass(reader: ResponseReader, options: ScalarAdapters): AddClassToScheduleMutation.Data {
      var addClassToSchedule: AddClassToScheduleMutation.AddClassToSchedule? = null

      // Reading continues only while the selected name is index 0 of addClassNames, and any other
      // result ends the loop.
      while (reader.selectName(this.addClassNames) == 0) {
        addClassToSchedule = BuiltInAdapters.objectAdapter(TypenameAdapter, true).fromJson(reader, options)
      }

      // If "addClassToSchedule" never appeared, the value is still null and the non-null assertion
      // throws here.
      return AddClassToScheduleMutation.Data(addClassToSchedule!!)
    }

    @Throws(java.io.IOException::class)
    public fun writeAddClass(reader: ResponseWriter, options: ScalarAdapters, value: AddClassToScheduleMutation.Data) {
      reader.name("addClassToSchedule")
      // The name is written before the value so that the writer pairs the object with the
      // "addClassToSchedule" key.
      BuiltInAdapters.objectAdapter(TypenameAdapter, true).toJson(reader, options, value.addClassToSchedule)
    }
  }

  public object TypenameAdapter : ResponseAdapter<AddClassToScheduleMutation.AddClassToSchedule> {
    @JvmField
    public val typenameNames: List<String>

    init {
      this.typenameNames = listOf("__typename")
    }

    public override fun fromJson(reader: ResponseReader, options: ScalarAdapters): AddClassToScheduleMutation.AddClassToSchedule {
      return readTypeName(reader, options)
    }

    public override fun toJson(writer: ResponseWriter, options: ScalarAdapters, value: AddClassToScheduleMutation.AddClassToSchedule) {
      writeTypeName(writer, options, value)
    }

    public fun readTypeName(reader: ResponseReader, options: ScalarAdapters): AddClassToScheduleMutation.AddClassToSchedule {
      var typename: String? = null
      var scheduledClass: ScheduledClassFragment? = null

      while (true) {
        // Any result other than index 0 ends the typename scan, and by then "__typename" must have
        // been read.
        if (reader.selectName(this.typenameNames) != 0) {
          if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
          }

          // If this check fails, scheduledClass stays null and the result carries only the
          // typename.
          if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ScheduledClass"), options.adapterContext.variables, typename, options.adapterContext, null)) {
            // read the same object again as the fragment
            reader.rewind()
            scheduledClass = ScheduledClassFragmentAdapters.ScheduledClassFragmentAdapter.read(reader, options)
          }

          return AddClassToScheduleMutation.AddClassToSchedule(typename, scheduledClass)
        }

        // This is reached only when "__typename" was selected. A repeated key overwrites the
        // earlier value.
        typename = BuiltInAdapters.StringAdapter.fromJson(reader, options)
      }
    }

    public fun writeTypeName(reader: ResponseWriter, options: ScalarAdapters, value: AddClassToScheduleMutation.AddClassToSchedule) {
      reader.name("__typename")
      BuiltInAdapters.StringAdapter.toJson(reader, options, value.__typename)

      // Fragment fields are written only for a non-null scheduledClass, so an object of another
      // type is written as its typename alone.
      if (value.scheduledClass != null) {
        ScheduledClassFragmentAdapters.ScheduledClassFragmentAdapter.write(reader, options, value.scheduledClass)
      }
    }
  }
}
