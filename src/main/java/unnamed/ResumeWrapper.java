/*
 * Resumption continuation for Repository.load. It saves the value it is resumed with in result,
 * sets the top bit of label, and calls load again with itself as the continuation.
 */
package unnamed;

public final class ResumeWrapper extends ScopedNode {
    public Object result;
    public int label;
    public final Repository repository;

    public ResumeWrapper(Repository repository, ScopedNode scopedNode) {
        super(scopedNode);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
