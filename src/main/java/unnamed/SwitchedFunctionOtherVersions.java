/*
 * Converts one input according to mode, acting on target: mode 0 turns a number written with comma
 * or dot separators into a dot-decimal string, mode 1 reports a failure to a loader and closes its
 * resource, mode 5 releases a backup lock, and any other mode returns null. The constructor shown
 * sets up mode 5 only.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Modes 0, 1 and 5 of SwitchedFunction.convert, and its BackupLock constructor, moved here
 * unchanged. They need PriceText, AnimationState, LauncherLoader and BackupLock, which the tree
 * does not have, and no caller builds these modes, so this file stays out of the build.
 */
final class SwitchedFunctionOtherVersions {
    public final byte mode;
    public final Object target;

    public SwitchedFunctionOtherVersions(BackupLock c, BackupSession ses) {
        this.mode = 5;
        this.target = c;
    }

    public final Object convert(Object message) {
        Unit unit = Unit.INSTANCE;
        boolean matches = true;
        switch (this.mode) {
            case 0:
                PriceText message2 = (PriceText) message;
                AnimationState animationState = (AnimationState) this.target;
                // A null message throws NullPointerException here, before any parsing.
                message2.getClass();
                String sanitizedText = null;
                String text = message2.getText();
                if (StringNumberConversions.containsChar(text, ',')) {
                    int lastIndexOfChar = StringNumberConversions.lastIndexOfChar(text, ',');
                    int lastIndexOfChar2 = StringNumberConversions.lastIndexOfChar(text, '.');
                    if (lastIndexOfChar2 < 0) {
                        List splitToCharSequences = StringNumberConversions.splitToCharSequences(text, new char[]{','}, 6);
                        // Commas only: grouping is assumed unless there are exactly two parts and
                        // the second is not three long; "1,234,567" splits into [1, 234, 567] and
                        // joins to "1234567", and "1,234" gives "1234".
                        if (splitToCharSequences.size() != 2 || ((String) splitToCharSequences.get(1)).length() == 3) {
                            List drop = ListUtils.drop(1, splitToCharSequences);
                            if (((String) ListUtils.lastElement(drop)).length() == 3) {
                                List list = drop;
                                // every group after the first must hold two or three digits
                                boolean z = true;
                                if (!list.isEmpty()) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        int length = ((String) it.next()).length();
                                        if (2 > length || length >= 4) {
                                            z = false;
                                            break;
                                        }
                                    }
                                }
                                if (z) {
                                    sanitizedText = ListUtils.joinToString(splitToCharSequences, "", null, null, null, 62);
                                }
                            }
                        } else if (((CharSequence) splitToCharSequences.get(1)).length() != 0) {
                            // Decimal comma: "12,5" becomes "12.5", while "12," has an empty
                            // second part and leaves sanitizedText null.
                            sanitizedText = ((Object) splitToCharSequences.get(0)) + "." + ((Object) splitToCharSequences.get(1));
                        }
                    } else if (lastIndexOfChar2 > lastIndexOfChar) {
                        // A dot after the last comma makes the commas thousands marks: "1,234.56"
                        // becomes "1234.56".
                        sanitizedText = StringUtils.replaceString(text, ",", "");
                    } else {
                        // A dot before the last comma makes the dots thousands marks and the comma
                        // the decimal point: "1.234,56" becomes "1234.56".
                        String replaceString = StringUtils.replaceString(text, ".", "");
                        sanitizedText = replaceString.replace(',', '.');
                    }
                } else {
                    // No comma: the text is kept as is, e.g. "12.50".
                    sanitizedText = text;
                }
                // No reading fits, as for "12," or "1,2,345": the flag in target is raised and the
                // text comes back unchanged.
                if (sanitizedText == null) {
                    animationState.value = true;
                    return message2.getText();
                }
                return sanitizedText;
            case 1:
                Throwable th = (Throwable) message;
                LauncherLoader loader = (LauncherLoader) this.target;
                if (th != null) {
                    loader.errorChannel.enqueue(new FailedOutcome(th));
                }
                // The closer's value is fetched and closed only when its state differs from
                // WorkspaceHelper.DEFAULT; a null throwable skips only the report, not this step.
                if (loader.closer.state != WorkspaceHelper.DEFAULT) {
                    Closeable2 obj = (Closeable2) loader.closer.getValue();
                    obj.close();
                }
                return unit;
            case 5:
                Throwable th2 = (Throwable) message;
                BackupLock lock = (BackupLock) this.target;
                // The lock is released whatever the throwable, passing null.
                lock.release(null);
                return unit;
        }
        return null;
    }
}
