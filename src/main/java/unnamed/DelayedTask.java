/*
 * Timed task: the delay goes to the superclass, and run and toString both defer to the wrapped
 * task.
 */
package unnamed;

public final class DelayedTask extends DelayedTask2 {
    public final vj1 task;

    public DelayedTask(long delay, vj1 task) {
        super(delay);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Puts the task's own text after the superclass description.
        builder = builder.append(super.toString()).append(this.task);
        return builder.toString();
    }
}
