/*
 * Maps positions to times and back using two parallel tables built from a ReferenceTable. create()
 * accumulates step-plus-deviation offsets into a position array and a time array, both starting at
 * index 0. getTimeAtPosition() interpolates from positions to times, and getPoints() interpolates
 * from times to positions. Both go through interpolate() and MediaUtils conversions. The duration
 * is either supplied or taken from the last time entry.
 */
package o;

import android.util.Pair;

final class UploadLogsBuilder implements AnimatedImageCompositorCallback {
  private final long duration;
  private final long[] times;
  private final long[] positions;

  // Linear interpolation of value from one table into the other
  private static Pair<Long, Long> interpolate(long value, long[] from, long[] to)
  {
    int index = MediaUtils.binarySearchFloor(from, value, true, true);
    long fromFloor = from[index];
    long toFloor = to[index];
    int next = index + 1;
    // The floor is the final entry, so there is no next point to interpolate towards and the
    // stored pair is returned unchanged.
    if (next == from.length)
    {
      return Pair.create(fromFloor, toFloor);
    }
    long fromCeil = from[next];
    // When two neighbouring entries are equal the fraction is forced to 0, which avoids dividing
    // by zero. Example: from {0,100}, to {0,1000}, value 25 gives fraction 0.25 and offset 250, so
    // the result is (25, 250).
    long offset = (long) ((fromCeil == fromFloor ? 0.0 : ((double) value - fromFloor) / (fromCeil - fromFloor)) * (to[next] - toFloor));
    return Pair.create(value, offset + toFloor);
  }

  public static UploadLogsBuilder create(long position, ReferenceTable table, long duration)
  {
    int count = table.positionDeviations.length;
    // Each table holds count+1 entries: index 0 is the starting point (the given position, time
    // 0), followed by one entry per deviation.
    long[] positionTable = new long[count + 1];
    long[] timeTable = new long[count + 1];
    positionTable[0] = position;
    long time = 0L;
    long nextPosition = 0L;
    timeTable[0] = nextPosition;
    int index = 1;
    while (index <= count)
    {
      // Each position is the previous one plus positionStep and that step's deviation. For
      // example, start 1000, step 500 and deviations {0,10} give {1000,1500,2010}.
      nextPosition = position + (table.positionStep + table.positionDeviations[(index - 1)]);
      // timeDeviations is indexed with the same range, so it must have at least count entries or
      // an ArrayIndexOutOfBoundsException is thrown.
      time += (table.timeStep + table.timeDeviations[(index - 1)]);
      positionTable[index] = nextPosition;
      timeTable[index] = time;
      index++;
      position = nextPosition;
    }
    return new UploadLogsBuilder(positionTable, timeTable, time == time ? duration : duration);
  }
 
  private UploadLogsBuilder(long[] positions, long[] times, long duration)
  {
    this.positions = positions;
    this.times = times;
    // Sentinel value: derive the duration from the last time entry
    if (duration == -9223372036854775807L)
      this.duration = MediaUtils.convertTime(times[(times.length - 1)]);
    else
      this.duration = duration;
  }

  @Override
  public long getEndPosition()
  {
    return -1L;
  }

  @Override
  public boolean isSeekable()
  {
    return true;
  }

  @Override
  public long getDuration()
  {
    return this.duration;
  }

  @Override
  public long getTimeAtPosition(long position)
  {
    long[] positionTable = this.positions;
    long[] timeTable = this.times;

    Pair result;
    Long time;
    // Position-to-time direction: the second element of the pair is the interpolated table time.
    result = interpolate(position, positionTable, timeTable);
    time = (Long)result.second;

    return MediaUtils.convertTime(time.longValue());
  }

  @Override
  public PositionMap.Result getPoints(long time)
  {
    Object[] callingParameters = new Object[1];
    // The requested time is clamped into 0..duration before the table lookup.
    callingParameters[0] = Long.valueOf(MediaUtils.clamp(time, 0L, this.duration));

    long tableTime = ((Long)MediaUtils.dispatch(callingParameters, 1837979329, -1837979327, (int)System.currentTimeMillis())).longValue();
    long[] timeTable = this.times;
    long[] positionTable = this.positions;
    // Time-to-position direction, the reverse of getTimeAtPosition(), with the table arguments
    // swapped.
    Pair result = interpolate(tableTime, timeTable, positionTable);

    // The first element is the looked-up time, or the last table time if the lookup ran past the
    // end.
    long pointTime = MediaUtils.convertTime(((Long)result.first).longValue());
    long pointPosition = ((Long)result.second).longValue();
    return new PositionMap.Result(
      new SourceFile(pointTime, pointPosition));
  }
}
