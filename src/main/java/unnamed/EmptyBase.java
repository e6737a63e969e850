package unnamed;

/**
 * State of the feed's calendar card: SharedDefault while calendar access is missing, or a
 * ListResult with the upcoming events.
 */
public abstract class EmptyBase {
}
