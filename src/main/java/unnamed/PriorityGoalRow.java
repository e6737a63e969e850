/*
 * Keeps a goal row as an array of variables, each carrying nine weights, and substitutes solved
 * rows into it. addVariable appends and marks a variable inGoal, removeVariable drops it and
 * clears the mark, and updateFromRow folds another row's variables in, scaled by their
 * coefficients, then drops that row's pivot. tempRow is shared scratch whose target each
 * weight-reading method overwrites.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends SolverRow {
    /**
     * Only the first size entries are live; slots past size may still hold old references.
     */
    public DataSet[] variables;
    public int size;
    public DataSet[] sortBuffer;
    public VariableAccessor tempRow;

    public PriorityGoalRow(FolderViews cache) {
        super(cache);
    }

    /**
     * Finds the pivot by identity, shifts later entries one slot left, and does nothing when it is
     * absent.
     */
    public final void removeVariable(DataSet pivot) {
        for(int i = 0; i < size; ++i) {
            if (variables[i] == pivot) {
                for(int j = i; j < size - 1; ++j) {
                    variables[j] = variables[j + 1];
                }
                --size;
                pivot.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    public final void addVariable(DataSet variable) {
        // When full, capacity doubles, for example 8 to 16, and sortBuffer is reallocated at twice
        // the new length.
        if (size + 1 > variables.length) {
            DataSet[] tArray = Arrays.copyOf(variables, variables.length * 2);
            variables = tArray;
            sortBuffer = Arrays.copyOf(tArray, tArray.length * 2);
        }
        variables[size] = variable;
        ++size;
        if (size > 1 && variables[size - 1].id > variable.id) {
            int i;
            for(i = 0; i < size; ++i) {
                sortBuffer[i] = variables[i];
            }
            Arrays.sort(sortBuffer, 0, size, new MultiKeyComparator((byte) 17));
            for(i = 0; i < size; ++i) {
                variables[i] = sortBuffer[i];
            }
        }
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    @Override
    public final void updateFromRow(SolverCache cache, SolverRow row, boolean removeFromDefinition) {
        DataSet pivot = row.variable;
        if (pivot == null) {
            return;
        }
        float[] pivotValues = pivot.values;
        RowVariables vars = row.vars;
        int size = vars.getSize();

        for (int i = 0; i < size; i++) {
            DataSet ce = vars.getVariableAt(i);
            float amount = vars.getValueAt(i);

            this.tempRow.target = ce;

            // The scaled pivot weights are added to this variable's own; any weight within 0.0001
            // of zero snaps to 0, and a variable whose nine weights all snap leaves the goal row
            // held in tempRow.extra.
            if (ce.inGoal) {
                // true while every weight of the variable cancels out to zero
                boolean alreadyIn = true;
                for (int j = 0; j < 9; j++) {
                    float[] values = ((DataSet) this.tempRow.target).values;
                    values[j] += pivotValues[j] * amount;
                    if (Math.abs(values[j]) < 0.0001F) ((DataSet) this.tempRow.target).values[j] = 0.0F;
                    else alreadyIn = false;
                }
                if (alreadyIn) ((PriorityGoalRow) tempRow.extra).removeVariable((DataSet) this.tempRow.target);
            } else {
                // A new variable's weights are overwritten with pivot weight times amount, zero
                // pivot weights staying 0, before it joins the goal.
                for (int j = 0; j < 9; j++) {
                    float otherValue = pivotValues[j];

                    if (otherValue == 0.0F) ((DataSet) this.tempRow.target).values[j] = 0.0F;
                    else {
                        float newValue = otherValue * amount;
                        if (Math.abs(newValue) < 0.0001F) newValue = 0.0F;
                        ((DataSet) this.tempRow.target).values[j] = newValue;
                    }
                }
                addVariable(ce);
            }
            constant += row.constant * amount;
        }
        removeVariable(pivot);
    }

    @Override
    public final DataSet getPivotCandidate(boolean[] avoid) {
        int result = -1;
        for (int i = 0; i < size; i++) {
            DataSet ce = this.variables[i];
            if (!avoid[ce.id])
            {
                this.tempRow.target = ce;
                if (result == -1) {
                    // Weights are read from index 8 down; the first candidate needs its highest
                    // nonzero weight negative, and a positive one or all zeros skip it.
                    for (int j = 8; j >= 0; j--) {
                        float value = ((DataSet) this.tempRow.target).values[j];
                        if (value > 0.0F) break;
                        if (value < 0.0F) {
                            result = i;
                            break;
                        }
                    }
                } else {
                    DataSet current = this.variables[result];
                    for (int j = 8; j >= 0; j--) {
                        float testFor = current.values[j];

                        float current_to_text = ((DataSet) this.tempRow.target).values[j];
                        // A later variable replaces the current one when, at the highest index
                        // where they differ, its weight is smaller: -3 against -1 at index 8 wins.
                        if (current_to_text != testFor) {
                            if (current_to_text < testFor) result = i;
                            break;
                        }
                    }
                }
            }
        }
        // Null means no unavoided variable had a negative leading weight.
        if (result == -1) return null;
        return this.variables[result];
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(" goal -> (" + this.constant + ") : ");
        for (int i = 0; i < this.size; i++)
        {
            this.tempRow.target = this.variables[i];
            result.append(this.tempRow).append(" ");
        }
        return result.toString();
    }
}
