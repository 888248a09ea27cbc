/*
 * TimeBase subtype carrying an offset that copyFrom transfers from another instance and withValue
 * keeps on the new instance it returns.
 */
package unnamed;

public final class TimedLong extends TimeBase {
    public long offset;

    public TimedLong(long value, long duration) {
        super(value);
        this.offset = duration;
    }

    @Override
    public final void copyFrom(TimeBase param) {
        TimedLong other = (TimedLong) param;
        this.offset = other.offset;
    }

    @Override
    public final TimeBase withValue(long value) {
        return new TimedLong(value, this.offset);
    }
}
