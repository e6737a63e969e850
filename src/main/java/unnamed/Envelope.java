package unnamed;

// Level curve: from startTime it rises from 0 to 0.5 over attackTime; once endTime is
// reached (when set), it moves from 1 - finalLevel to 1 over holdDuration.
public final class Envelope {
    public short attackTime;
    public short releaseTime;
    public float startLevel;
    public float peakLevel;
    public float finalLevel;
    public long startTime;
    public long holdStart;
    public long endTime;
    public int holdDuration;

    // Returns the envelope level at time t, clamped.
    public final float getLevel(long t) {
        if (t < this.startTime) {
            return 0.0f;
        }
        // A negative endTime means no end is set, and the curve stays in the rising phase.
        long end = this.endTime;
        if (end >= 0 && t >= end) {
            float floor = 1.0f - this.finalLevel;
            float level = (float) (t - end);
            // With finalLevel 0.4, the level moves from 0.6 to 1.0 over holdDuration.
            float phase = MathUtils.clamp(level / this.holdDuration, 0.0f, 1.0f);
            return (phase * this.finalLevel) + floor;
        } else {
            // With attackTime 200 and t 100 after startTime, phase is 0.5 and the level is 0.25.
            float phase = MathUtils.clamp((float) (t - this.startTime) / this.attackTime, 0.0f, 1.0f);
            return phase * 0.5f;
        }
    }
}
