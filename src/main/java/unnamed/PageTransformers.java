package unnamed;

/**
 * The page effects of the drawer's paged grid: NONE gives no transformer, the others the matching
 * effect of TransitionLambda (as TypeCodeFactory numbers them).
 */
public final class PageTransformers {
    public static final PageTransformers INSTANCE = new PageTransformers();

    private PageTransformers() {
    }

    public final DrawerPageTransformer forTransition(PageTransition transition) {
        int ordinal = transition.ordinal();
        if (ordinal == 0) {
            return null;
        }
        // Ordinals 1 to 9 are effects 9 to 17, ordinals 10 to 15 effects 3 to 8.
        int kind = ordinal <= 9 ? ordinal + 8 : ordinal - 7;
        return new DrawerPageTransformer(new TransitionLambda(TypeCodeFactory.instance, (byte) kind));
    }
}
