package unnamed;

/**
 * View binding lookup (findChildViewById) under another name: see ViewLookup.
 */
public final class ViewBindingUtils extends ViewLookup {
}
