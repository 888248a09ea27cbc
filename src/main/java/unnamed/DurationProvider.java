/*
 * Resolves a duration for a TimeState by trying its own time value first, then an override found
 * through ChannelFactory, then the default duration entry, stopping at the first source that holds
 * a set value.
 */
package unnamed;

public final class DurationProvider implements DurationSource {
    public final Object state;

    public DurationProvider(Object state) {
        this.state = state;
    }

    @Override
    public long getDuration() {
        TimeState target = (TimeState) state;
        // 16 marks an unset value; each unset source falls back to the next one
        long duration = ((TimeValue) target.timeBase.value).duration;
        if (duration != 16) {
            return duration;
        }
        TimeOverride override = (TimeOverride) ChannelFactory.find(target, ElevationValues.OVERRIDE_KEY);
        if (override != null && override.value != 16) {
            return override.value;
        }
        return ((DefaultDuration) ChannelFactory.find(target, Defaults.DURATION_KEY)).value;
    }
}
