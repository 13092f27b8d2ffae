/*
 * Models an access-registration record with a status, name, category, tag, label, id and time. New
 * records are derived by calling chain(), setting some fields and calling build(). Each status
 * query compares getStatus() with one or two RequestAccessState.Status constants. Transitions such
 * as register, unregister and registerError set a status together with the fields tied to it.
 */
package app;

public abstract class RequestAccessBuilder {
   /**
    * Built from the newChain() defaults, so this record has status ATTEMPT_MIGRATION, id 0 and
    * time 0. isMigrationAttempt() and isNotGeneratedOrMigrating() both return true for it.
    */
   public static RequestAccessBuilder defaultBuilder = newChain().build();

   public abstract RequestAccessState.Status getStatus();

   public abstract String getCategory();

   public abstract String getName();

   public abstract long getId();

   public abstract String getTag();

   public abstract long getTime();

   public abstract String getLabel();

   public abstract RequestAccessBuilder.Chain chain();

   public boolean isRegistered() {
      if (this.getStatus() == RequestAccessState.Status.REGISTERED) {
         return true;
      } else {
         return false;
      }
   }

   public boolean isRegisterError() {
      if (this.getStatus() == RequestAccessState.Status.REGISTER_ERROR) {
         return true;
      } else {
         return false;
      }
   }

   public boolean isUnregistered() {
      if (this.getStatus() == RequestAccessState.Status.UNREGISTERED) {
         return true;
      } else {
         return false;
      }
   }

   public boolean isNotGeneratedOrMigrating() {
      // Accepts two statuses. For example, the default record with ATTEMPT_MIGRATION returns true
      // here, and so does one built by notGenerated().
      return this.getStatus() == RequestAccessState.Status.NOT_GENERATED || this.getStatus() == RequestAccessState.Status.ATTEMPT_MIGRATION;
   }

   public boolean isMigrationAttempt() {
      if (this.getStatus() == RequestAccessState.Status.ATTEMPT_MIGRATION) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Only name and status are set here, so category, tag, label, id and time keep whatever values
    * chain() starts from.
    */
   public RequestAccessBuilder unregister(String name) {
      return this.chain().setName(name).setStatus(RequestAccessState.Status.UNREGISTERED).build();
   }

   /**
    * The parameter order (name, label, time, tag, id2) differs from the order of the setters.
    * Category is the only field not set here.
    */
   public RequestAccessBuilder register(String name, String label, long time, String tag, long id2) {
      return this.chain().setName(name).setStatus(RequestAccessState.Status.REGISTERED).setTag(tag).setLabel(label).setId(id2).setTime(time).build();
   }

   public RequestAccessBuilder registerError(String category) {
      return this.chain().setCategory(category).setStatus(RequestAccessState.Status.REGISTER_ERROR).build();
   }

   public RequestAccessBuilder notGenerated() {
      return this.chain().setStatus(RequestAccessState.Status.NOT_GENERATED).build();
   }

   /**
    * Status is not set, so it stays whatever chain() starts from. Only tag, id and time change.
    */
   public RequestAccessBuilder update(String tag, long id, long time) {
      return this.chain().setTag(tag).setId(id).setTime(time).build();
   }

   public RequestAccessBuilder clearTag() {
      // Passes null as the tag, so getTag() on the result may return null. Every other field keeps
      // the value chain() starts from.
      return this.chain().setTag(null).build();
   }

   public static RequestAccessBuilder.Chain newChain() {
      // A fresh chain gets time 0, id 0 and status ATTEMPT_MIGRATION. The string fields receive no
      // value here.
      return (new RequestAccessBuilderImpl.ChainImpl()).setTime(0L).setStatus(RequestAccessState.Status.ATTEMPT_MIGRATION).setId(0L);
   }

   public abstract static class Chain {
      public abstract RequestAccessBuilder.Chain setLabel(String label);

      public abstract RequestAccessBuilder.Chain setName(String name);

      public abstract RequestAccessBuilder.Chain setCategory(String category);

      public abstract RequestAccessBuilder.Chain setStatus(RequestAccessState.Status status);

      public abstract RequestAccessBuilder.Chain setId(long id);

      public abstract RequestAccessBuilder.Chain setTag(String tag);

      public abstract RequestAccessBuilder.Chain setTime(long time);

      public abstract RequestAccessBuilder build();
   }
}
