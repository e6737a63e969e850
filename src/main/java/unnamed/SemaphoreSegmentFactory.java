/*
 * A Function2 singleton that builds a new a71 segment from a numeric id and the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends s70 implements Function2
{
  public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, z61.class, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  @Override
  public final Object invoke(Object id, Object prev)
  {
    // The id arrives boxed; any Number works because it is read as a long.
    long longValue = ((Number) id).longValue();
    a71 previous = (a71) prev;
    int size = z61.a;

    return new a71(longValue, previous, 0);
  }

  public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
