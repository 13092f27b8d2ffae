/*
 * Runnable that, when run, asks the WorkManagerHandle's processor to start the named work with the
 * given runtime extras.
 */
package o;

import androidx.work.WorkerParameters;

 public class WorkEnqueueRunnable implements Runnable {
     private WorkManagerHandle workManager;
     private String workName;
     private WorkerParameters.RuntimeExtras parameters;
     public WorkEnqueueRunnable(WorkManagerHandle workManager, String workName, WorkerParameters.RuntimeExtras parameters) {
         this.workManager = workManager;
         this.workName = workName;
         this.parameters = parameters;
     }
     @Override
     public void run() {
         // The processor is looked up at run time, not at construction.
         this.workManager.getProcessor().startWork(this.workName, this.parameters);
     }
 }
