/*
 * Stores CachedRecord rows through a RecordDao backed by a RecordDbHelper, running each database
 * call on its own newly started HandlerThread. Each public method wraps its work in a
 * CallbackTask. WorkerThread posts that task to its own looper once the looper is ready, so
 * results reach the callback on the worker thread, not on the caller's thread. Calls do nothing
 * when the helper is null.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

public class RecordStore
{
  private SQLiteOpenHelper helper;
  RecordDao<CachedRecord> recordDao;
  
  public RecordStore(Context context)
  {
    this.helper = new RecordDbHelper(context);
    this.recordDao = new RecordDaoImpl(this.helper);
  }
  
  public void insert(CachedRecord record, ResultCallback<Long> callback)
  {
    insert(record, callback, null);
  }
  
  /**
   * The callback may be null; the insert still runs, and the value returned by recordDao.insert is
   * then discarded.
   */
  public void insert(final CachedRecord record, ResultCallback<Long> callback, InsertFlags flags)
  {
    if (this.helper != null) {
      newWorker("insertNewElement", new CallbackTask<Long>(callback)
      {
        @Override
        public void run()
        {
          long l = RecordStore.this.recordDao.insert(record);
          if (getCallback() != null) {
            getCallback().onResult(Long.valueOf(l));
          }
        }
      }).start();
    }
  }
  
  public void getLastId(ResultCallback<Integer> callback)
  {
    if (this.helper != null) {
      newWorker("getLastId", new CallbackTask<Integer>(callback)
      {
        @Override
        public void run()
        {
          // newest record only; -1 when the table is empty
          CachedRecord record = (CachedRecord)RecordStore.this.recordDao.query(null, null, null, null, "offline_id DESC", "1");
          int i = record == null ? -1 : record.getId();
          if (getCallback() != null) {
            getCallback().onResult(Integer.valueOf(i));
          }
        }
      }).start();
    }
  }
  
  private WorkerThread newWorker(String name, Runnable task)
  {
    return new WorkerThread(name, task);
  }
  
  /**
   * Base task that only holds the callback; the anonymous subclasses above override run and read
   * the callback through getCallback.
   */
  class CallbackTask<T>
    implements Runnable
  {
    private ResultCallback<T> callback;
    
    public CallbackTask(ResultCallback<T> callback)
    {
      this.callback = callback;
    }
    
    public ResultCallback<T> getCallback()
    {
      return this.callback;
    }
    
    @Override
    public void run() {}
  }
  
  /**
   * The task is posted from onLooperPrepared, so it runs from the looper's queue only after the
   * looper exists and the Handler is created.
   */
  class WorkerThread
    extends HandlerThread
  {
    private Handler handler;
    private Runnable task;
    
    public WorkerThread(String name, Runnable task)
    {
      super(name);
      this.task = task;
    }
    
    @Override
    protected void onLooperPrepared()
    {
      super.onLooperPrepared();
      this.handler = new Handler(getLooper());
      this.handler.post(this.task);
    }
  }
}
