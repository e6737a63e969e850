package unnamed;

/**
 * The app's dp-to-pixel conversion (dp) under another name: see Dimens.
 */
public final class ViewDimens extends Dimens {
}
