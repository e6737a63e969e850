/*
 * Adds nothing to JsonFormat; the constructor just forwards both arguments.
 */
package unnamed;

public final class TaskAdapter extends JsonFormat {
    public TaskAdapter(ParentContainer parentContainer, WorkspaceHelper workspaceHelper) { super(parentContainer, workspaceHelper); }
}
