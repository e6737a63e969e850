/*
 * Pairs a source iterable with a Transformer, and a mode byte picks the iterator built on each
 * iterator() call. Mode 0 builds a FlatMapIterator, mode 1 a PairIterator, and any other mode a
 * TransformIterator. Each iterator is given this object to read the source and the transform from.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements ItemIterable {
	public final byte switching_field;
	public final ItemIterable source;
	public final Transformer transform;

	/**
	 * Always uses mode 0, the flat-map iterator.
	 */
	public SwitchIterable(InvertibleSequence initialList, RowClickListener itemClickListener) {
		this.switching_field = 0;
		IteratorFunctionReference iterator = IteratorFunctionReference.ITERATOR;
		this.source = initialList;
		this.transform = itemClickListener;
	}

	@Override
	public final Iterator iterator() {
		switch (switching_field) {
			case 0: return new FlatMapIterator(this);
			case 1: return new PairIterator(this);
			default: return new TransformIterator(this);
		}
	}

	/**
	 * The mode byte is not checked; any value besides 0 and 1 gives a TransformIterator.
	 */
	public SwitchIterable(ItemIterable initialList, Transformer itemClickListener, byte techniqueFlag) {
		this.switching_field = techniqueFlag;
		this.source = initialList;
		this.transform = itemClickListener;
	}
}
