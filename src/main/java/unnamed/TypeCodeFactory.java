/*
 * Maps a CardType to a BottomInsetsListener wrapping a TransitionLambda whose byte code depends on
 * the type's ordinal. The shared instance is passed to each lambda as its owner.
 */
package unnamed;

public final class TypeCodeFactory {
  public static final TypeCodeFactory instance = new TypeCodeFactory();

  public final BottomInsetsListener createFor(CardType type) {
    TransitionLambda block;
    switch (type.ordinal()) {
      // Ordinal 0 gets no listener.
      case 0:
        return null;
      case 1:
        // Ordinals 1 to 9 take codes 9 to 17 and ordinals 10 to 15 take codes 3 to 8; for example,
        // ordinal 4 gives 12 and ordinal 12 gives 5.
        block = new TransitionLambda(this, (byte) 9);
        break;
      case 2:
        block = new TransitionLambda(this, (byte) 10);
        break;
      case 3:
        block = new TransitionLambda(this, (byte) 11);
        break;
      case 4:
        block = new TransitionLambda(this, (byte) 12);
        break;
      case 5:
        block = new TransitionLambda(this, (byte) 13);
        break;
      case 6:
        block = new TransitionLambda(this, (byte) 14);
        break;
      case 7:
        block = new TransitionLambda(this, (byte) 15);
        break;
      case 8:
        block = new TransitionLambda(this, (byte) 16);
        break;
      case 9:
        block = new TransitionLambda(this, (byte) 17);
        break;
      case 10:
        block = new TransitionLambda(this, (byte) 3);
        break;
      case 11:
        block = new TransitionLambda(this, (byte) 4);
        break;
      case 12:
        block = new TransitionLambda(this, (byte) 5);
        break;
      case 13:
        block = new TransitionLambda(this, (byte) 6);
        break;
      case 14:
        block = new TransitionLambda(this, (byte) 7);
        break;
      case 15:
        block = new TransitionLambda(this, (byte) 8);
        break;
      default:
        // Ordinals above 15 go to ThrowHelper.throwInvalidState, and null is returned if that call
        // returns.
        ThrowHelper.throwInvalidState();
        return null;
    }
    return new BottomInsetsListener(block);
  }
}
