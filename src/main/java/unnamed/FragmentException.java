/*
 * Runtime exception that carries a message plus the non-null fragment it concerns, kept in the
 * fragment field.
 */
package unnamed;

public final class FragmentException extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentException(BaseFragment baseFragment, String str) {
        super(str);
        baseFragment.getClass();
        this.fragment = baseFragment;
    }
}
