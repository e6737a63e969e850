/*
 * Shared function object that the coroutine channel code can call as a createSegment reference on
 * ChannelSegments. Given a segment id and the preceding segment, it builds the next BufferSegment
 * linked after it.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    public static final CreateSegmentFunction instance = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as any Number and is narrowed with longValue.
        long segmentId = ((Number) obj).longValue();
        BufferSegment previous = (BufferSegment) obj2;
        BufferSegment defaultSegment = ChannelSegments.defaultSegment;
        // The new segment takes its channel from the previous one. A null previous segment, or a
        // null channel on it, throws a NullPointerException here.
        return new BufferSegment(segmentId, previous, Objects.requireNonNull(previous.channel), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
