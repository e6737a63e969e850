package unnamed;

/**
 * Companion object of LetterDrawable; it holds no state, the palette lives on LetterDrawable.
 */
public final class LetterDrawableCompanion {
}
