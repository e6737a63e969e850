package unnamed;

/**
 * A moved item waiting for its other end while the drawer diff is dispatched: its position in its
 * own list, its position counted from the end of the list as dispatched so far, and whether it
 * was found as a removal.
 */
public final class PendingUpdate {
    public final int posInOwnerList;
    public int currentPosition;
    public final boolean removal;

    public PendingUpdate(int posInOwnerList, int currentPosition, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
