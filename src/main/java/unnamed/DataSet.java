/*
 * Holds a numbered value with a strength, type and resolved flag, together with the EquationRows
 * that currently reference it. Rows sit in a growable array, each added once and removed by
 * identity. updateFromPlanner fixes the value and pushes it to every listed row, and
 * removeFromRows asks each row to drop a given row; both then empty the list. reset returns the
 * object to its defaults so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class DataSet implements Comparable {
    public int id = -1;
    public int index = -1;
    public int strength;
    public int type = 0;
    public float value;
    public boolean used;
    public final float[] vector = new float[9];
    public final float[] tempVector = new float[9];
    /**
     * Starts with 16 slots; rowCount, not the array length, marks how many are live.
     */
    public EquationRow[] rows = new EquationRow[16];
    public int rowCount = 0;
    public int lastCount = 0;
    public boolean resolved = false;

    public DataSet(int i) {
        this.strength = i;
    }

    public final void addRow(EquationRow row) {
        // Rows are compared by identity, so adding a row that is already present does nothing.
        int i = 0;
        while (true) {
            int count = this.rowCount;
            if (i < count) {
                if (this.rows[i] != row) {
                    i++;
                } else {
                    return;
                }
            } else {
                EquationRow[] current = this.rows;
                // A full array doubles; for example, the 17th row grows 16 slots to 32.
                if (count >= current.length) {
                    this.rows = (EquationRow[]) Arrays.copyOf(current, current.length * 2);
                }
                EquationRow[] updated = this.rows;
                int last = this.rowCount;
                updated[last] = row;
                this.rowCount = last + 1;
                return;
            }
        }
    }

    public final void removeRow(EquationRow row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == row) {
                // Shift the remaining rows down over the removed one
                while (i < count - 1) {
                    EquationRow[] current = this.rows;
                    int next = i + 1;
                    current[i] = current[next];
                    i = next;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Strength goes back to 5 whatever the constructor was given; vector is left as is while
        // tempVector is zeroed.
        this.strength = 5;
        this.type = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0.0f;
        this.resolved = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.lastCount = 0;
        this.used = false;
        Arrays.fill(this.tempVector, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by ascending id.
        return this.id - ((DataSet) obj).id;
    }

    public final void updateFromPlanner(Planner planner, float f) {
        this.value = f;
        this.resolved = true;
        // count is read once, before any row is notified.
        int count = this.rowCount;
        this.index = -1;
        for (int i = 0; i < count; i++) {
            this.rows[i].update(planner, this, false);
        }
        this.rowCount = 0;
    }

    public final void removeFromRows(Planner planner, EquationRow row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i].remove(planner, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
