package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The three fields change type with the constructor used, and each method casts them for one
 * constructor. Calling a method on an instance built another way throws ClassCastException.
 */
public final class ResourceHelper {
    public static volatile ResourceHelper instance;
    public static final Object instanceLock = new Object();
    public final Object first;
    public Object third;
    public Object second;

    public ResourceHelper(Runnable runnable) {
        this.third = new CopyOnWriteArrayList<>();
        this.first = new HashMap<>();
        this.second = runnable;
    }

    /**
     * Keeps the application context, so the singleton never holds on to the caller's own context.
     */
    public ResourceHelper(Context context) {
        this.third = context.getApplicationContext();
        this.second = new HashSet<>();
        this.first = new HashMap<>();
    }

    /**
     * The fields are set before the loop because processEmojiRuns reads this.second. Each set
     * entry is a code point array, scanned for at most one match, with every match reported.
     */
    public ResourceHelper(ProcessorConfig processorConfig, WorkspaceHelper workspaceHelper, EmojiProcessor emojiProcessor, Set set) {
        this.first = workspaceHelper;
        this.second = processorConfig;
        this.third = emojiProcessor;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String glyphStr = new String(codePoints, 0, codePoints.length);
                EmojiRunCollector runs = new EmojiRunCollector(glyphStr, (byte) 16);
                processEmojiRuns(glyphStr, 0, glyphStr.length(), 1, true, runs);
            }
        }
    }

    public static ChainedRequest createFromList(ResourceHelper helper, int titleRes, List items, Transformer transformer, Transformer transformer2, Transformer transformer3, Transformer transformer4, int defaultsMask) {
        SuggestionUpdater updater = new SuggestionUpdater(helper, transformer2, transformer, (byte) 1);
        Transformer onEmpty;
        // Bit 32 of defaultsMask replaces transformer3 with a NoOpFactory.
        if ((defaultsMask & 32) != 0) {
            onEmpty = new NoOpFactory((byte) 5);
        } else {
            onEmpty = transformer3;
        }

        return helper.buildTask(titleRes, items, transformer, new LauncherPrefsLambda(helper, transformer2, (byte) 6), updater, onEmpty, transformer4);
    }

    public static ChainedRequest createSearchWeb(ResourceHelper helper, kotlin.enums.EnumEntries providers, SearchProvider2 provider, SearchProvider2 otherProvider, SearchCallback callback) {
        NoOpFactory onEmpty = new NoOpFactory((byte) 4);
        return helper.buildTask(R.string.search_web_provider, providers, provider, otherProvider, new LauncherPrefsLambda(otherProvider, provider, (byte) 7), onEmpty, callback);
    }

    public static ChainedRequest createDefault(ResourceHelper helper, int titleRes, Transformer transformer1, Transformer transformer2, Transformer transformer3, int defaultsMask) {
        // Bit 8 of defaultsMask replaces transformer2 with a NoOpFactory.
        return helper.buildSimpleTask(titleRes, transformer1, new NoOpFactory((byte) 2), (defaultsMask & 8) != 0 ? new NoOpFactory((byte) 3) : transformer2, transformer3);
    }

    /**
     * Acts only on a collapsed selection with no modifier keys. checkStart picks which edge
     * counts: the start edge when true, the end edge when false. Because && binds tighter than ||,
     * the three tests are alternatives. Only the first matching span is removed.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean checkStart) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                GlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Delete the whole span when the cursor touches its edge or sits inside it
                        if (checkStart && spanStart == selectionStart || !checkStart && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Double-checked locking on the volatile field. The first caller's context wins, and later
     * ones are ignored.
     */
    public static ResourceHelper getInstance(Context context) {
        if (ResourceHelper.instance == null) {
            Object lock = ResourceHelper.instanceLock;
            synchronized (lock) {
                if (ResourceHelper.instance == null) {
                    ResourceHelper.instance = new ResourceHelper(context);
                }
            }
        }

        return ResourceHelper.instance;
    }

    /**
     * left and right count chars before and after the cursor, or code points when inCodePoints is
     * set. Nothing is deleted and false is returned unless a GlyphSpan lies in that range.
     */
    public static boolean deleteSpanRange(EmojiInputConnection inputConnection, Editable editable, int left, int right, boolean inCodePoints) {
        if (editable != null && left >= 0 && right >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int start;
                int end;
                if (inCodePoints) {
                    start = FeedFilters.offsetBefore(editable, selectionStart, Math.max(left, 0));
                    end = FeedFilters.offsetAfter(editable, selectionEnd, Math.max(right, 0));
                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // For example, cursor 5 with left 2 and right 1 gives [3, 6]; a span over [2,
                    // 8] then widens the range to [2, 8].
                    start = Math.max(selectionStart - left, 0);
                    end = Math.min(selectionEnd + right, editable.length());
                }

                GlyphSpan[] spans = editable.getSpans(start, end, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    // Widen the range so that no span is cut in half
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }

                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static ResourceHelper obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        // The TypedArray must be released through recycleAttributes once reading is done.
        return new ResourceHelper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public ResourceHelper() {
        this.first = new FlatHashMap();
    }

    public ResourceHelper(Serializable first, Serializable second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ResourceHelper(Context context, TypedArray attributes) {
        this.third = context;
        this.first = attributes;
    }

    public ResourceHelper(Context context, LauncherViewModel viewModel, ConfigHolder config) {
        this.third = context;
        this.first = viewModel;
        this.second = config;
    }

    /**
     * transformer3 and transformer4 go to ChainedRequest, while the rest go to the supplier along
     * with the title and items.
     */
    public ChainedRequest buildTask(int titleRes, List items, Transformer transformer1, Transformer transformer2, Transformer transformer3, Transformer transformer4, Transformer transformer5) {
        TaskSupplier supplier = new TaskSupplier(this, titleRes, items, transformer1, transformer2, transformer5);
        return new ChainedRequest(titleRes, transformer3, supplier, transformer4, null, 16);
    }

    public ChainedRequest buildSimpleTask(int titleRes, Transformer transformer1, Transformer transformer2, Transformer transformer3, Transformer transformer4) {
        SimpleTaskSupplier supplier = new SimpleTaskSupplier(transformer1, this, titleRes, transformer4);
        return new ChainedRequest(titleRes, transformer2, supplier, transformer3, null, 16);
    }

    /**
     * Collects bundle keys whose value equals the androidx_startup string and keeps those naming a
     * StartupComponent. It then initializes every class collected so far. A listed class that
     * cannot be loaded throws AppRuntimeException.
     */
    public void discoverStartupComponents(Bundle bundle) {
        HashSet classes = (HashSet) this.second;
        String data = ((Context) this.third).getString(R.string.androidx_startup);

        if (bundle != null) {
            try {
                HashSet initialized = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (data.equals(bundle.getString(key, null))) {
                        Class<StartupComponent> expectedType = StartupComponent.class;
                        Class<?> discoveredClass = Class.forName(key);
                        if (expectedType.isAssignableFrom(discoveredClass)) {
                            classes.add(discoveredClass);
                        }
                    }
                }

                // Run order follows the HashSet, so the only ordering between components comes
                // from their declared dependencies.
                for (Class classType : (HashSet<Class>) classes) {
                    initializeComponent(classType, initialized);
                }
            } catch (ClassNotFoundException e) {
                throw new AppRuntimeException(e);
            }
        }
    }

    /**
     * initialized holds the components currently being built, so meeting one of them again means a
     * dependency cycle. Finished results are cached in first, so each class is created only once,
     * through its no-argument constructor.
     */
    public Object initializeComponent(Class componentClass, HashSet initialized) {
        HashMap components = (HashMap) this.first;
        boolean traceEnabled = UiUtils.isTraceEnabled();

        Object result;
        try {
            if (traceEnabled) {
                UiUtils.beginSection(componentClass.getSimpleName());
            }
            if (initialized.contains(componentClass)) {
                String logMessage = "Cannot initialize " + componentClass.getName() + ". Cycle detected.";
                throw new IllegalStateException(logMessage);
            }

            if (!components.containsKey(componentClass)) {
                initialized.add(componentClass);
                try {
                    StartupComponent component = (StartupComponent) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class classType : (List<Class>) dependencies) {
                            if (!components.containsKey(classType)) {
                                initializeComponent(classType, initialized);
                            }
                        }
                    }

                    result = component.create((Context) this.third);
                    initialized.remove(componentClass);
                    components.put(componentClass, result);
                } catch (Throwable throwable) {
                    throw new AppRuntimeException(throwable);
                }
            } else {
                result = components.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }

        return result;
    }

    public ChainedRequest gestureToAction(Gesture gesture) {
        int label;
        // Labels follow the declaration order of Gesture, so reordering the enum changes them. Any
        // ordinal past 12 throws.
        switch (gesture.ordinal()) {
            case 0:
                label = R.string.gesture_swipe_up;
                break;
            case 1:
                label = R.string.gesture_swipe_down;
                break;
            case 2:
                label = R.string.gesture_double_tap;
                break;
            case 3:
                label = R.string.gesture_pinch_in;
                break;
            case 4:
                label = R.string.gesture_pinch_out;
                break;
            case 5:
                label = R.string.gesture_two_finger_swipe_up;
                break;
            case 6:
                label = R.string.gesture_two_finger_swipe_down;
                break;
            case 7:
                label = R.string.gesture_swipe_left;
                break;
            case 8:
                label = R.string.gesture_swipe_right;
                break;
            case 9:
                label = R.string.gesture_double_tap_swipe_up;
                break;
            case 10:
                label = R.string.gesture_double_tap_swipe_down;
                break;
            case 11:
                label = R.string.gesture_rotate_cw;
                break;
            case 12:
                label = R.string.gesture_rotate_ccw;
                break;
            default:
                ThrowHelper.throwInvalidState();
                return null;
        }

        LauncherTask2 mapper = new LauncherTask2(gesture, this, (byte) 17);
        ActionDispatcher sink = new ActionDispatcher(this, gesture, (byte) 9);
        return new ChainedRequest(label, mapper, sink, null, null, 24);
    }

    public void recycleAttributes() {
        ((TypedArray) this.first).recycle();
    }

    /**
     * Picks first, second or third by sizeType ordinal 0, 1 or 2. Each of these is an int array of
     * at least 13 entries, lined up with SIZE_STEPS.
     */
    public int nearestSizeValue(SizeType sizeType, int size) {
        int ordinal = sizeType.ordinal();
        int index = 0;
        int[] values;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ThrowHelper.throwInvalidState();
                    return 0;
                }
                values = (int[]) this.third;
            } else {
                values = (int[]) this.second;
            }
        } else {
            values = (int[]) this.first;
        }

        // Pick the entry of the step closest to the requested size
        int bestDistance = Integer.MAX_VALUE;
        int best = 0;
        for (; index < 13; index++) {
            int distance = Math.abs(LauncherUtils2.SIZE_STEPS[index] - size);
            // Strict < keeps the earlier step on a tie: with steps 40 and 48, a size of 44 takes
            // the entry for 40.
            if (distance < bestDistance) {
                best = index;
                bestDistance = distance;
            }
        }

        return values[best];
    }

    /**
     * Loads through ResourceUtils when a resource id is set, and falls back to the TypedArray when
     * there is no id or loading gives null.
     */
    public ColorStateList getColorStateListCompat(int index) {
        TypedArray attributes = (TypedArray) this.first;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ResourceUtils.loadColorStateList((Context) this.third, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * When a resource id is set, the loadDrawable result is returned as it is, with no fallback to
     * the TypedArray.
     */
    public Drawable getDrawableCompat(int index) {
        TypedArray attributes = (TypedArray) this.first;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return LauncherUtils2.loadDrawable((Context) this.third, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Returns null when the attribute has no resource id; the lookup on the shared cache is
     * synchronized on that cache.
     */
    public Drawable getDrawableFromStyle(int index) {
        if (((TypedArray) this.first).hasValue(index)) {
            int resourceId = ((TypedArray) this.first).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) this.third;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.manager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * The TypedValue is created on first use and then reused through second. Returns null when
     * there is no resource id or the context is restricted.
     */
    public Typeface getFontFromAttribute(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.first).getResourceId(index, 0);
        if (resourceId != 0) {
            TypedValue value = (TypedValue) this.second;
            if (value == null) {
                value = new TypedValue();
                this.second = value;
            }

            Context context = (Context) this.third;
            if (!context.isRestricted()) {
                return FontCache.loadFont(context, resourceId, value, style, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Answers whether the paint can draw the chars in [start, limit) and caches the answer in
     * glyphInfo, so the glyph test runs only once per entry.
     */
    public boolean checkEmojiMatch(CharSequence glyphSeq, int start, int limit, CodepointTable glyphInfo) {
        // The low two bits cache the result: 1 = no glyph, 2 = has glyph
        if ((glyphInfo.cachedOffset & 3) == 0) {
            EmojiProcessor processor = (EmojiProcessor) this.third;
            FlatTable table = glyphInfo.getRootTable();

            int offsetIn = table.getFieldOffset(8);
            if (offsetIn != 0) {
                table.buffer.getShort(offsetIn + table.tableOffset);
            }

            ThreadLocal builders = EmojiProcessor.builderCache;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }

            // The builder is per thread and reused across calls, so its length is reset before
            // use.
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);

            for (; start < limit; start++) {
                builder.append(glyphSeq.charAt(start));
            }

            boolean exists = BitmapUtils.hasGlyph(processor.paint, builder.toString());

            // The 4 bit is kept, and only the two cache bits are replaced.
            int kept = glyphInfo.cachedOffset & 4;
            glyphInfo.cachedOffset = exists ? kept | 2 : kept | 1;
        }

        return (glyphInfo.cachedOffset & 3) == 2;
    }

    public void postLoadRequest(int titleRes, List items, int selectedIndex, Transformer itemMapper, Transformer mapper) {
        Transformer onRequest = ((ConfigHolder) this.second).onRequest;
        ArrayList list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            list2.add(itemMapper.convert(iterator.next()));
        }
        LauncherTask2 task = new LauncherTask2(mapper, items, (byte) 16);
        // The itemMapper results go out in item order, while the task receives the unmapped items.
        onRequest.convert(new ModelSnapshot(titleRes, list2, selectedIndex, task));
    }

    /**
     * Walks the emoji trie from ProcessorConfig over s from next to limit. Each match goes to c
     * until maxMatches is reached or c returns false. With flag false, matches the paint can
     * already draw are skipped and not counted. next must be a valid index into s.
     */
    public Object processEmojiRuns(CharSequence s, int next, int limit, int maxMatches, boolean flag, EmojiCallback c) {
        EmojiTokenizer helper = new EmojiTokenizer((EmojiNode) ((ProcessorConfig) this.second).rootNode);
        int codePoint = Character.codePointAt(s, next);
        int matchCount = 0;
        boolean keepGoing = true;

        label80:
        while (true) {
            int start = next;

            while (next < limit && matchCount < maxMatches && keepGoing) {
                EmojiNode node = (EmojiNode) helper.current.children.get(codePoint);
                // 1 = start over at the next code point, 2 = keep reading, 3 = emoji found
                int action;
                if (helper.state != 2) {
                    if (node == null) {
                        helper.reset();
                        action = 1;
                    } else {
                        helper.state = 2;
                        helper.current = node;
                        helper.depth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    helper.current = node;
                    helper.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // U+FE0E asks for text presentation
                    helper.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = helper.current;
                    if (current.metadata != null) {
                        // A single code point counts only when it is fully qualified; longer
                        // sequences need only metadata on the node.
                        if (helper.depth == 1) {
                            if (!helper.isFullyQualified()) {
                                helper.reset();
                                action = 1;
                            } else {
                                helper.matched = helper.current;
                                helper.reset();
                                action = 3;
                            }
                        } else {
                            helper.matched = current;
                            helper.reset();
                            action = 3;
                        }
                    } else {
                        helper.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F asks for emoji presentation
                    action = 2;
                }

                helper.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Both paths restart at next without advancing it, so the code point that
                        // ended the match begins the next attempt.
                        if (!flag && checkEmojiMatch(s, start, next, helper.matched.metadata)) {
                            continue label80;
                        }
                        keepGoing = c.handleEmoji(s, start, next, helper.matched.metadata);
                        matchCount++;
                        continue label80;
                    }
                    // A U+FE0F also advances here, but it leaves the trie node unchanged.
                    next = Character.charCount(codePoint) + next;
                    if (next < limit) {
                        codePoint = Character.codePointAt(s, next);
                    }
                    continue;
                }
                // On a dead end the scan restarts one code point after where this attempt began,
                // so overlapping candidates are retried.
                next = Character.charCount(Character.codePointAt(s, start)) + start;
                if (next < limit) {
                    codePoint = Character.codePointAt(s, next);
                }
                continue label80;
            }

            // Input ran out partway through a sequence, so the pending match is reported under the
            // same rules as inside the loop; the return value of c is ignored here.
            if (helper.state == 2 && helper.current.metadata != null && (helper.depth > 1 || helper.isFullyQualified()) && matchCount < maxMatches && keepGoing
                    && (flag || !checkEmojiMatch(s, start, next, helper.current.metadata))) {
                c.handleEmoji(s, start, next, helper.current.metadata);
            }

            return c.result();
        }
    }
}
