/*
 * Sparse row of float coefficients keyed by DataSet id. Entries live in three parallel arrays
 * (ids, values and next indexes) linked into a singly linked list in ascending id order from head.
 * Slots are handed out sequentially up to tail and later reused after removals. Inserting an entry
 * increments the DataSet's usageCount and attaches the owner; removing decrements the count and
 * detaches when asked. The read methods walk the list, and getDataSet and toString map ids back to
 * DataSets through folderViews.items.
 */
package unnamed;

import java.util.Arrays;

public final class ba {
    /**
     * DataSet id per slot. remove writes -1 into the slot it frees, and the free-slot search looks
     * for that marker.
     */
    public int[] coefficientIdsAt;
    /**
     * Slot of the next entry in id order; -1 ends the list.
     */
    public int[] nextIds;
    /**
     * Last slot handed out sequentially, -1 when empty. Once wrapAroundCoefficient is set, it
     * names a slot to reuse instead.
     */
    public int tail;
    public final la owner;
    public int currentSize;
    public float[] coefficientsAt;
    public final FolderViews folderViews;
    /**
     * Current array length, doubled whenever no slot is free.
     */
    public int capacity;
    public int head;
    /**
     * Set when sequential allocation reaches the end of the arrays; after that, insertions look at
     * tail or scan for a freed slot.
     */
    public boolean wrapAroundCoefficient;

    public ba(la owner,
              FolderViews folderViews) {
        this.currentSize = 0;
        this.capacity = 8;
        this.coefficientIdsAt = new int[8];
        this.nextIds = new int[8];
        this.coefficientsAt = new float[8];
        this.head = -1;
        this.tail = -1;
        this.wrapAroundCoefficient = false;
        this.owner = owner;
        this.folderViews = folderViews;
    }

    /**
     * Accumulates value into the entry for dataSet, inserting one at its sorted position when
     * absent. If the sum lands within ±0.001, the entry is unlinked: 0.5 plus -0.5005 gives
     * -0.0005, which snaps to 0 and removes the id. propagate decides only whether the owner is
     * detached; usageCount drops either way.
     */
    public final void add(DataSet dataSet,
                          float value,
                          boolean propagate) {
        // Values this close to zero are ignored
        if (!(value > -0.001f) || !(value < 0.001f)) {
            // Empty list: slot 0 becomes the single entry without any search.
            if (this.head == -1) {
                this.head = 0;
                this.coefficientsAt[0] = value;
                this.coefficientIdsAt[0] = dataSet.id;
                this.nextIds[0] = -1;
                dataSet.usageCount++;
                dataSet.attach(this.owner);
                this.currentSize++;
                if (!this.wrapAroundCoefficient) {
                    this.tail++;
                    if (this.tail >= this.coefficientIdsAt.length) {
                        this.wrapAroundCoefficient = true;
                        this.tail = this.coefficientIdsAt.length - 1;
                    }
                }
                return;
            }
            int previousId = this.head;
            int previous = -1;
            int id = 0;
            for (; previousId != -1 && id < this.currentSize; previousId = this.nextIds[previousId], id++) {
                int currentId = this.coefficientIdsAt[previousId];
                if (currentId == dataSet.id) {
                    float coefficientSum = this.coefficientsAt[previousId] + value;
                    if (coefficientSum > -0.001f && coefficientSum < 0.001f) {
                        coefficientSum = 0.0f;
                    }
                    this.coefficientsAt[previousId] = coefficientSum;
                    if (coefficientSum == 0.0f) {
                        // previous is the last entry with a smaller id, which in a sorted list is
                        // the direct predecessor of the match.
                        if (previousId == this.head) {
                            this.head = this.nextIds[previousId];
                        }
                        else {
                            this.nextIds[previous] = this.nextIds[previousId];
                        }
                        if (propagate) {
                            dataSet.detach(this.owner);
                        }
                        // In wrap mode the freed slot becomes tail, so the next insertion can take
                        // it.
                        if (this.wrapAroundCoefficient) {
                            this.tail = previousId;
                        }
                        --dataSet.usageCount;
                        --this.currentSize;
                    }
                    return;
                }
                // The list is kept sorted by id
                if (currentId < dataSet.id) {
                    previous = previousId;
                }
            }
            // Pick a free slot: after the tail, the freed tail slot, or the first empty one
            int available = this.tail;
            if (this.wrapAroundCoefficient) {
                if (this.coefficientIdsAt[available] != -1) {
                    available = this.coefficientIdsAt.length;
                }
            }
            else {
                available = this.tail + 1;
            }
            // The scan for a -1 slot runs only when the arrays are not full.
            if (available >= this.coefficientIdsAt.length && this.currentSize < this.coefficientIdsAt.length) {
                for (int i = 0; i < this.coefficientIdsAt.length; ++i) {
                    if (this.coefficientIdsAt[i] == -1) {
                        available = i;
                        break;
                    }
                }
            }
            // With no free slot the arrays double and the entry takes the first new slot. For
            // example, length 8 grows to 16, the entry goes to slot 8, and tail is set to 7, then
            // advanced to 8 below.
            if (available >= this.coefficientIdsAt.length) {
                available = this.coefficientIdsAt.length;
                capacity *= 2;
                wrapAroundCoefficient = false;
                this.tail = available - 1;
                coefficientsAt = Arrays.copyOf(this.coefficientsAt, capacity);
                coefficientIdsAt = Arrays.copyOf(this.coefficientIdsAt, capacity);
                nextIds = Arrays.copyOf(nextIds, capacity);
            }
            this.coefficientIdsAt[available] = dataSet.id;
            this.coefficientsAt[available] = value;
            // Links the new slot after the last smaller id, or makes it head when every existing
            // id is larger.
            if (previous != -1) {
                this.nextIds[available] = this.nextIds[previous];
                this.nextIds[previous] = available;
            }
            else {
                this.nextIds[available] = this.head;
                this.head = available;
            }
            ++dataSet.usageCount;
            dataSet.attach(this.owner);
            ++this.currentSize;
            if (!this.wrapAroundCoefficient) {
                ++this.tail;
            }
            if (this.tail >= this.coefficientIdsAt.length) {
                this.wrapAroundCoefficient = true;
                this.tail = this.coefficientIdsAt.length - 1;
            }
        }
    }

    /**
     * Detaches the owner from each listed DataSet and empties the list by resetting head, tail and
     * size. The arrays keep their length and old contents.
     */
    public final void clear() {
        int id = this.head;
        int count = 0;
        while (id != -1 && count < this.currentSize) {
            final DataSet dataSet = ((DataSet[])this.folderViews.items)[this.coefficientIdsAt[id]];
            if (dataSet != null) {
                dataSet.detach(this.owner);
            }
            id = this.nextIds[id];
            ++count;
        }
        this.head = -1;
        this.tail = -1;
        this.wrapAroundCoefficient = false;
        this.currentSize = 0;
    }

    /**
     * Linear walk that returns 0 when the id is absent, so an absent id and a zero coefficient
     * read the same.
     */
    public final float get(final DataSet dataSet) {
        int head = this.head;
        int count = 0;
        while (head != -1 && count < this.currentSize) {
            if (this.coefficientIdsAt[head] == dataSet.id) {
                return this.coefficientsAt[head];
            }
            head = this.nextIds[head];
            ++count;
        }
        return 0.0f;
    }

    public final int getCurrentSize() {
        return this.currentSize;
    }

    /**
     * index counts positions in id order, not array slots; returns null when index is past the
     * end.
     */
    public final DataSet getDataSet(int index) {
        int head = this.head;
        int count = 0;
        while (head != -1 && count < this.currentSize) {
            if (count == index) {
                return ((DataSet[])this.folderViews.items)[this.coefficientIdsAt[head]];
            }
            head = this.nextIds[head];
            ++count;
        }
        return null;
    }

    /**
     * Same walk as getDataSet, returning the coefficient, or 0 past the end.
     */
    public final float getValue(int index) {
        int head = this.head;
        int count = 0;
        while (head != -1 && count < this.currentSize) {
            if (count == index) {
                return this.coefficientsAt[head];
            }
            head = this.nextIds[head];
            ++count;
        }
        return 0.0f;
    }

    /**
     * Sets rather than accumulates. Zero removes the entry and detaches the owner. Unlike add,
     * there is no ±0.001 threshold, so tiny nonzero values are stored.
     */
    public final void put(final DataSet dataSet, final float value) {
        if (value == 0.0f) {
            this.remove(dataSet, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.coefficientsAt[0] = value;
            this.coefficientIdsAt[0] = dataSet.id;
            this.nextIds[0] = -1;
            ++dataSet.usageCount;
            dataSet.attach(this.owner);
            ++this.currentSize;
            if (!this.wrapAroundCoefficient) {
                ++this.tail;
                if (this.tail >= this.coefficientIdsAt.length) {
                    this.wrapAroundCoefficient = true;
                    this.tail = this.coefficientIdsAt.length - 1;
                }
            }
            return;
        }
        int count = 0;
        int previous = -1;
        for (int head = this.head; head != -1 && count < this.currentSize; head = this.nextIds[head]) {
            // An existing entry is overwritten in place; usageCount and attachment stay as they
            // were.
            if (this.coefficientIdsAt[head] == dataSet.id) {
                this.coefficientsAt[head] = value;
                return;
            }
            if (this.coefficientIdsAt[head] < dataSet.id) {
                previous = head;
            }
            ++count;
        }
        // Pick a free slot: after the tail, the freed tail slot, or the first empty one
        int available = this.tail;
        if (this.wrapAroundCoefficient) {
            if (this.coefficientIdsAt[available] != -1) {
                available = this.coefficientIdsAt.length;
            }
        }
        else {
            available = this.tail + 1;
        }
        if (available >= this.coefficientIdsAt.length && this.currentSize < this.coefficientIdsAt.length) {
            for (int j = 0; j < this.coefficientIdsAt.length; ++j) {
                if (this.coefficientIdsAt[j] == -1) {
                    available = j;
                    break;
                }
            }
        }
        if (available >= this.coefficientIdsAt.length) {
            available = this.coefficientIdsAt.length;
            capacity *= 2;
            this.wrapAroundCoefficient = false;
            this.tail = available - 1;
            this.coefficientsAt = Arrays.copyOf(this.coefficientsAt, capacity);
            this.coefficientIdsAt = Arrays.copyOf(this.coefficientIdsAt, capacity);
            this.nextIds = Arrays.copyOf(this.nextIds, capacity);
        }
        this.coefficientIdsAt[available] = dataSet.id;
        this.coefficientsAt[available] = value;
        if (previous != -1) {
            this.nextIds[available] = this.nextIds[previous];
            this.nextIds[previous] = available;
        }
        else {
            this.nextIds[available] = this.head;
            this.head = available;
        }
        ++dataSet.usageCount;
        dataSet.attach(this.owner);
        ++this.currentSize;
        if (!this.wrapAroundCoefficient) {
            ++this.tail;
        }
        // Once the entry count reaches the array length, wrap mode is forced, so the next
        // insertion checks tail before growing.
        if (this.currentSize >= this.coefficientIdsAt.length) {
            this.wrapAroundCoefficient = true;
        }
        if (this.tail >= this.coefficientIdsAt.length) {
            this.wrapAroundCoefficient = true;
            this.tail = this.coefficientIdsAt.length - 1;
        }
    }

    /**
     * Unlinks the entry for dataSet, marks its slot -1 and returns its coefficient, or 0 when the
     * id is absent.
     */
    public final float remove(final DataSet dataSet, final boolean propagate) {
        final int head = this.head;
        if (head != -1) {
            int count = 0;
            int previous = -1;
            int current = head;
            while (current != -1 && count < this.currentSize) {
                if (this.coefficientIdsAt[current] == dataSet.id) {
                    if (current == this.head) {
                        this.head = this.nextIds[current];
                    }
                    else {
                        this.nextIds[previous] = this.nextIds[current];
                    }
                    if (propagate) {
                        dataSet.detach(this.owner);
                    }
                    --dataSet.usageCount;
                    --this.currentSize;
                    this.coefficientIdsAt[current] = -1;
                    // In wrap mode the freed slot becomes tail for reuse.
                    if (this.wrapAroundCoefficient) {
                        this.tail = current;
                    }
                    return this.coefficientsAt[current];
                }
                final int next = this.nextIds[current];
                ++count;
                previous = current;
                current = next;
            }
        }
        return 0.0f;
    }

    @Override
    public final String toString() {
        String str = "";
        final int head = this.head;
        int count = 0;
        int current = head;
        while (current != -1 && count < this.currentSize) {
            String str2;
            final String s = str2 = str.concat(" -> ");
            str2 = new StringBuilder(s).append(this.coefficientsAt[current]).append(" : ").toString();
            str2 = new StringBuilder(str2).append(((DataSet[])this.folderViews.items)[this.coefficientIdsAt[current]]).toString();
            final int next = this.nextIds[current];
            ++count;
            str = str2;
            current = next;
        }
        return str;
    }
}
