/*
 * Runs EmojiRegistry loading inside a named platform trace section.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceInitTask implements Runnable {
	public final void run() {
		try {
			final Method trace_beginSection_method = TraceHelper.traceMethod;
			Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
			// Loading happens only when an EmojiRegistry instance already exists; otherwise the
			// task records an empty trace section.
			if (EmojiRegistry.instance != null) {
				EmojiRegistry.getInstance().load();
			}
		}
		finally {
			final Method trace_endSection_method = TraceHelper.traceMethod;
			Trace.endSection();
		}
	}
}
