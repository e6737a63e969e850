/*
 * Lazily splits a CharSequence into lines, counting \n, \r and \r\n each as one break. hasNext
 * finds the end of the next line and caches it in state, lineEnd and delimiterLength. next returns
 * that line and moves nextStart past the break, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    // 0: not computed, 1: next line ready, 2: finished
    public byte state;
    public int nextStart;
    public int lineEnd;
    public int delimiterLength;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // A negative delimiterLength means the last line has already been returned.
        int delimiterLength = this.delimiterLength;
        int newDelimiterLength = 2;
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int end = text.length();
        int index = this.nextStart;
        int length = text.length();
        while (true) {
            if (index >= length) {
                // no more line breaks; -1 marks the last line
                newDelimiterLength = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            // A lone \n or \r, or a \r at the very end, is a one-character break; \r\n keeps the
            // preset length of 2.
            if (charAt != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                newDelimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = newDelimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.nextStart;
        // After the last line, delimiterLength is -1 and nextStart is no longer used. For "a\n"
        // this yields "a" and then "" before ending, and empty text yields one empty string.
        this.nextStart = this.delimiterLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
