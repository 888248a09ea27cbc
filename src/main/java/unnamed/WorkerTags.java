package unnamed;

public abstract class WorkerTags {
   /**
    * Built once at class load and then shared by each user.
    */
   public static final String TAG = WorkLogger.createTag("WorkerFactory");
}
