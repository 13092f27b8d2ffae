package o;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/**
 * Hands out a random string key for each tracked position in a schedule and, for grouped requests,
 * for each grouped request. It reports key lifecycle events to a Scheduler.Listener: onCreated,
 * onActivated, onFinished and onSwitched. The update, onTransition and onScheduleChanged methods
 * need a listener set first; they lock on this and share the timer and policy objects as scratch
 * holders. activeKey names the entry currently being played. onTransition and onScheduleChanged
 * drop entries that are gone or superseded, then call refreshActive, which goes on into update.
 */
@Deprecated
public final class RequestScheduler implements Scheduler
{
  public static final ValueSupplier<String> KEY_SUPPLIER = () -> generateKey();
  private static final Random RANDOM = new Random();
  private String activeKey;
  private Schedule currentExecutor;
  private final HashMap<String, Entry> entries;
  private final Schedule.Group policy;
  private final ValueSupplier<String> keyFactory;
  private Scheduler.Listener listener;
  private final Schedule.Slot timer;
  
  public RequestScheduler()
  {
    this(KEY_SUPPLIER);
  }
  
  public RequestScheduler(ValueSupplier<String> keyFactory)
  {
    this.keyFactory = keyFactory;
    policy = new Schedule.Group();
    timer = new Schedule.Slot();
    entries = new HashMap();
    currentExecutor = Schedule.EMPTY;
  }
  
  /**
   * When the schedule is empty, there is no active entry. Otherwise the snapshot's entry becomes
   * active. onSwitched fires when a grouped request differs from the previous active entry in
   * sequence or in trigger group/index. It passes the key of the matching ungrouped content entry
   * and the key of the grouped entry.
   */
  private void refreshActive(Events.Snapshot snapshot)
  {
    if (snapshot.schedule.isEmpty())
    {
      activeKey = null;
      return;
    }
    Entry previousEntry = entries.get(activeKey);
    Entry entry = findOrCreateEntry(snapshot.groupIndex, snapshot.requestId);
    activeKey = entry.key;
    update(snapshot);
    if ((snapshot.requestId != null) && (snapshot.requestId.isGrouped()) && ((previousEntry == null) || (previousEntry.time != snapshot.requestId.sequence) || (Entry.getInfo(previousEntry) == null) || (Entry.getInfo(previousEntry).groupIndex != snapshot.requestId.groupIndex) || (Entry.getInfo(previousEntry).indexInGroup != snapshot.requestId.indexInGroup)))
    {
      Request.Id contentId = new Request.Id(snapshot.requestId.key, snapshot.requestId.sequence);
      Entry contentEntry = findOrCreateEntry(snapshot.groupIndex, contentId);
      listener.onSwitched(snapshot, contentEntry.key, entry.key);
    }
  }
  
  /**
   * Each entry first gets a chance to record its start time. Among matches the lowest time wins;
   * -1 counts as lower than any time, and a later -1 entry replaces an earlier one. Example: times
   * 5, 3, 8 select the entry with time 3. With no match, a new unstarted entry is stored under a
   * fresh key.
   */
  private Entry findOrCreateEntry(int groupIndex, Request.Id requestId)
  {
    Entry bestEntry = null;
    long bestTime = Long.MAX_VALUE;
    for (Entry entry : entries.values())
    {
      entry.updateStart(groupIndex, requestId);
      if (!entry.matchesRequest(groupIndex, requestId)) {
        continue;
      }
      long time = entry.time;
      if ((time != -1L) && (time >= bestTime))
      {
        // On a tie, an entry that carries request details wins.
        if ((time == bestTime) && (Entry.getInfo(Utils.assumeNonNull(bestEntry)) != null) && (Entry.getInfo(entry) != null)) {
          bestEntry = entry;
        }
        continue;
      }
      bestEntry = entry;
      bestTime = time;
    }
    if (bestEntry == null)
    {
      String key = keyFactory.get();
      bestEntry = new Entry(key, groupIndex, requestId);
      entries.put(key, bestEntry);
    }
    return bestEntry;
  }
  
  private static String generateKey()
  {
    // Twelve random bytes encode to exactly 16 Base64 characters with no padding.
    byte[] keyBytes = new byte[12];
    RANDOM.nextBytes(keyBytes);
    // 10 = URL_SAFE | NO_WRAP
    return Base64.encodeToString(keyBytes, 10);
  }
  
  @Override
  public void releaseAll(Events.Snapshot snapshot)
  {
    synchronized (this)
    {
      activeKey = null;
      Iterator<Entry> iterator = entries.values().iterator();
      while (iterator.hasNext())
      {
        Entry entry = iterator.next();
        iterator.remove();
        if (entry.started)
        {
          Scheduler.Listener currentListener = listener;
          if (currentListener != null) {
            currentListener.onFinished(snapshot, entry.key, false);
          }
        }
      }
    }
  }
  
  @Override
  public void onTransition(Events.Snapshot snapshot, int reason)
  {
    synchronized (this)
    {
      Checks.checkNotNull(listener);
      int automatic;
      if (reason == 0) {
        automatic = 1;
      } else {
        automatic = 0;
      }
      Iterator<Entry> iterator = entries.values().iterator();
      while (iterator.hasNext())
      {
        Entry entry = iterator.next();
        if (!entry.shouldReplace(snapshot)) {
          continue;
        }
        iterator.remove();
        if (entry.started)
        {
          boolean isActive = entry.key.equals(activeKey);
          boolean completed = false;
          if ((automatic != 0) && (isActive) && (entry.finished)) {
            completed = true;
          }
          if (isActive) {
            activeKey = null;
          }
          listener.onFinished(snapshot, entry.key, completed);
        }
      }
      refreshActive(snapshot);
    }
  }
  
  @Override
  public String getActiveKey()
  {
    String key;
    synchronized (this)
    {
      key = activeKey;
    }
    return key;
  }
  
  @Override
  public String getKeyFor(Schedule schedule, Request.Id requestId)
  {
    String key;
    synchronized (this)
    {
      // The request's key is looked up in the schedule to get its group index; this may create an
      // entry that has not been started yet.
      key = findOrCreateEntry(schedule.getSlotByKey(requestId.key, timer).groupIndex, requestId).key;
    }
    return key;
  }
  
  @Override
  public void update(Events.Snapshot snapshot)
  {
    synchronized (this)
    {
      Checks.checkNotNull(listener);
      if (snapshot.schedule.isEmpty()) {
        return;
      }
      Entry activeEntry = entries.get(activeKey);
      // Ignore snapshots that belong to an entry older than the active one.
      if ((snapshot.requestId != null) && (activeEntry != null) && (activeEntry.time == -1L
          ? activeEntry.position != snapshot.groupIndex : snapshot.requestId.sequence < activeEntry.time)) {
        return;
      }
      Entry entry = findOrCreateEntry(snapshot.groupIndex, snapshot.requestId);
      if (activeKey == null) {
        activeKey = entry.key;
      }
      // For a grouped request, the ungrouped content entry with the same key and sequence is also
      // started if needed.
      if ((snapshot.requestId != null) && (snapshot.requestId.isGrouped()))
      {
        Request.Id contentId = new Request.Id(snapshot.requestId.key, snapshot.requestId.sequence, snapshot.requestId.groupIndex);
        Entry contentEntry = findOrCreateEntry(snapshot.groupIndex, contentId);
        if (!contentEntry.started)
        {
          contentEntry.started = true;
          // The call fills timer for this key; the marker time and offset read next come from it.
          snapshot.schedule.getSlotByKey(snapshot.requestId.key, timer);
          // The start position is clamped so a negative sum becomes 0.
          long position = Math.max(0L, Utils.convertTime(timer.getMarkerTime(snapshot.requestId.groupIndex)) + timer.getOffset());
          Events.Snapshot contentSnapshot = new Events.Snapshot(snapshot.timestamp, snapshot.schedule, snapshot.groupIndex, contentId, position, snapshot.currentSchedule, snapshot.currentGroupIndex, snapshot.currentRequestId, snapshot.currentPosition, snapshot.bufferedDuration);
          listener.onCreated(contentSnapshot, contentEntry.key);
        }
      }
      if (!entry.started)
      {
        entry.started = true;
        listener.onCreated(snapshot, entry.key);
      }
      // finished records that onActivated was sent, so the event fires at most once per entry.
      if ((entry.key.equals(activeKey)) && (!entry.finished))
      {
        entry.finished = true;
        listener.onActivated(snapshot, entry.key);
      }
    }
  }
  
  @Override
  public void setListener(Scheduler.Listener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onScheduleChanged(Events.Snapshot snapshot)
  {
    synchronized (this)
    {
      Checks.checkNotNull(listener);
      Schedule previousSchedule = currentExecutor;
      currentExecutor = snapshot.schedule;
      Iterator<Entry> iterator = entries.values().iterator();
      while (iterator.hasNext())
      {
        Entry entry = iterator.next();
        if (entry.needsUpdate(previousSchedule, currentExecutor) && !entry.shouldReplace(snapshot)) {
          continue;
        }
        iterator.remove();
        if (entry.started)
        {
          if (entry.key.equals(activeKey)) {
            activeKey = null;
          }
          listener.onFinished(snapshot, entry.key, false);
        }
      }
      refreshActive(snapshot);
    }
  }
  
  /**
   * One tracked key. started marks that onCreated was sent, and finished marks onActivated. time
   * is the request sequence, or -1 while unknown. trigger is set only for grouped requests.
   */
  final class Entry
  {
    private boolean finished;
    private final String key;
    private int position;
    private boolean started;
    private long time;
    private Request.Id trigger;
    
    static Request.Id getInfo(Entry entry)
    {
      return entry.trigger;
    }
    
    public Entry(String key, int position, Request.Id requestId)
    {
      this.key = key;
      this.position = position;
      long startTime;
      if (requestId == null) {
        startTime = -1L;
      } else {
        startTime = requestId.sequence;
      }
      time = startTime;
      if ((requestId != null) && (requestId.isGrouped())) {
        trigger = requestId;
      }
    }
    
    // Maps a group index of the old schedule to the new one, or -1 if it no longer exists.
    private int computeNext(Schedule oldSchedule, Schedule newSchedule, int index)
    {
      // Indexes past the old group count are kept if the new schedule still has them. Example:
      // index 4 with a new count of 5 stays 4; with a new count of 4 it becomes -1.
      if (index >= oldSchedule.getGroupCount())
      {
        return index >= newSchedule.getGroupCount() ? -1 : index;
      }
      oldSchedule.getGroup(index, policy);
      // The first slot of the old group whose key still exists in the new schedule decides the new
      // group index.
      for (int slotIndex = policy.firstSlotIndex; slotIndex <= policy.lastSlotIndex; slotIndex++)
      {
        int newSlotIndex = newSchedule.indexOf(oldSchedule.getSlotKey(slotIndex));
        if (newSlotIndex != -1) {
          return newSchedule.getSlot(newSlotIndex, timer).groupIndex;
        }
      }
      return -1;
    }
    
    /**
     * A null request matches by position. An entry without a trigger matches only an ungrouped
     * request with the same sequence. Otherwise sequence, group index and index in group must all
     * equal the trigger's.
     */
    public boolean matchesRequest(int groupIndex, Request.Id requestId)
    {
      if (requestId == null)
      {
        return groupIndex == position;
      }
      if (trigger == null)
      {
        return !requestId.isGrouped() && requestId.sequence == time;
      }
      return requestId.sequence == trigger.sequence && requestId.groupIndex == trigger.groupIndex
          && requestId.indexInGroup == trigger.indexInGroup;
    }
    
    /**
     * position is overwritten even when the result is -1, so this must run before anything else
     * reads it.
     */
    public boolean needsUpdate(Schedule oldSchedule, Schedule newSchedule)
    {
      position = computeNext(oldSchedule, newSchedule, position);
      if (position == -1) {
        return false;
      }
      if (trigger == null) {
        return true;
      }
      return newSchedule.indexOf(trigger.key) != -1;
    }
    
    /**
     * True when the snapshot has moved past this entry. The checks go in order: later sequence,
     * then later slot for the key, then a later group or index within the group. Example: a
     * trigger at group 2, index 0 is replaced by a request at group 2, index 1. An ungrouped
     * request is not a replacement when its nextGroupIndex is set and no greater than the
     * trigger's group.
     */
    public boolean shouldReplace(Events.Snapshot snapshot)
    {
      Request.Id requestId = snapshot.requestId;
      if (requestId == null)
      {
        boolean replace;
        if (position == snapshot.groupIndex) {
          replace = false;
        } else {
          replace = true;
        }
        return replace;
      }
      if (time == -1L) {
        return false;
      }
      if (requestId.sequence > time) {
        return true;
      }
      if (trigger == null) {
        return false;
      }
      int requestSlot = snapshot.schedule.indexOf(requestId.key);
      int triggerSlot = snapshot.schedule.indexOf(trigger.key);
      if ((requestId.sequence >= trigger.sequence) && (requestSlot >= triggerSlot))
      {
        if (requestSlot > triggerSlot) {
          return true;
        }
        boolean grouped = requestId.isGrouped();
        if (grouped)
        {
          int groupIndex = requestId.groupIndex;
          int indexInGroup = requestId.indexInGroup;
          if ((groupIndex > trigger.groupIndex) || ((groupIndex == trigger.groupIndex) && (indexInGroup > trigger.indexInGroup))) {
            return true;
          }
          return false;
        }
        if ((requestId.nextGroupIndex != -1) && (requestId.nextGroupIndex <= trigger.groupIndex)) {
          return false;
        }
        return true;
      }
      return false;
    }
    
    /**
     * Fills in an unknown time once, the first time a request arrives at this entry's position.
     */
    public void updateStart(int groupIndex, Request.Id requestId)
    {
      if ((time == -1L) && (groupIndex == position) && (requestId != null)) {
        time = requestId.sequence;
      }
    }
  }
}
