/*
 * Mirrors the system's active notifications into two shared holders. One is a state flow holding
 * per-notification candidates and one snapshot per user-and-package group. The other is a volatile
 * map holding at most two text entries per group. Posted and removed callbacks only reschedule a
 * delayed runnable on the main-thread handler, while connecting rebuilds at once through refresh.
 * refresh reads the active notifications and the ranking, groups them by keyOf in first-seen order
 * and picks each group's newest post, then publishes state before swapping entries. Disconnecting
 * cancels the pending runnable and resets both holders to empty.
 */
package com.solsavel.launcher.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.CollectionCapacity;
import unnamed.NotificationSnapshot;
import unnamed.ListUtils;
import unnamed.CollectionUtils2;
import unnamed.Failure;
import unnamed.ColorMatrices;
import unnamed.EmptyMap;
import unnamed.DismissAction;
import unnamed.NotificationState;
import unnamed.MultiKeyComparator;
import unnamed.TextSearchKt;
import unnamed.NotificationEntry;
import unnamed.NotificationListenerCompanion;
import unnamed.Candidate;

public final class SupernovaNotificationListener extends NotificationListenerService {
    public static final NotificationListenerCompanion Companion = new NotificationListenerCompanion();
    public static final MutableStateFlow state = CoroutineLauncher.mutableStateFlow(new NotificationState());
    /**
     * state and stateRef are the same flow object, so a value set through one is seen through the
     * other.
     */
    public static final MutableStateFlow stateRef = SupernovaNotificationListener.state;
    /**
     * Replaced as a whole map at the end of each successful refresh and on disconnect; volatile
     * lets readers on other threads see the new reference.
     */
    public static volatile Map entries = EmptyMap.EMPTY;

    // Groups notifications per user and package.
    public static String keyOf(StatusBarNotification statusNotification) {
        // The user's hash code is part of the key, so one app's notifications under two users land
        // in separate groups.
        return statusNotification.getUser().hashCode() + "/" + statusNotification.getPackageName();
    }

    /**
     * Bound to the main looper, so the delayed runnable always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissAction refreshRunnable = new DismissAction(this, (byte) 19);

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        refresh();
    }

    @Override
    public final void onListenerDisconnected() {
        // Cancel any pending delayed run first, so a run queued before the disconnect does not
        // execute afterward.
        handler.removeCallbacks(refreshRunnable);
        stateRef.setValue(new NotificationState());
        entries = EmptyMap.EMPTY;
        super.onListenerDisconnected();
    }

    // Refreshes are debounced so bursts of updates trigger a single rebuild.
    @Override
    public final void onNotificationPosted(StatusBarNotification notification) {
        handler.removeCallbacks(refreshRunnable);
        // Each new post pushes the run back another 100 ms; for example, posts at 0, 40 and 90 ms
        // lead to a single run near 190 ms.
        handler.postDelayed(refreshRunnable, 100L);
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification notification) {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 100L);
    }

    public final void refresh() {
        Object activeResult;
        try {
            activeResult = getActiveNotifications();
        } catch (Throwable th) {
            activeResult = new Failure(th);
        }
        // If the listener call throws, the failure is caught and refresh returns early, leaving
        // the previously published state and entries untouched.
        StatusBarNotification[] notifications = (StatusBarNotification[]) (activeResult instanceof Failure ? null : activeResult);
        if (notifications == null) {
            return;
        }
        Object rankingResult;
        try {
            rankingResult = getCurrentRanking();
        } catch (Throwable th2) {
            rankingResult = new Failure(th2);
        }
        // A ranking failure is tolerated rather than aborting: with no map, every notification
        // counts as badge-capable.
        RankingMap rankingMap = (RankingMap) (rankingResult instanceof Failure ? null : rankingResult);
        Ranking ranking = new Ranking();
        ArrayList candidates = new ArrayList(notifications.length);
        for (StatusBarNotification statusBarNotification : notifications) {
            Notification notification = statusBarNotification.getNotification();
            Bundle bundle = notification.extras;
            // Only a ranking found for this key that disallows badges yields false; a missing map
            // or a key not found both fall back to true.
            boolean canShowBadge = rankingMap == null || !rankingMap.getRanking(statusBarNotification.getKey(), ranking) || ranking.canShowBadge();
            String strKeyOf = keyOf(statusBarNotification);
            int number = notification.number;
            // 512 is Notification.FLAG_GROUP_SUMMARY.
            boolean isGroupSummary = (notification.flags & 512) != 0;
            boolean clearable = statusBarNotification.isClearable();
            boolean ongoing = statusBarNotification.isOngoing();
            CharSequence title = bundle.getCharSequence("android.title");
            boolean hasText;
            // The body text is checked only when the title is missing or blank, so hasText is true
            // if either one has content.
            if (title == null || TextSearchKt.isBlank(title)) {
                CharSequence text = bundle.getCharSequence("android.text");
                hasText = text != null && !TextSearchKt.isBlank(text);
            } else {
                hasText = true;
            }
            String groupKey = statusBarNotification.getGroupKey();
            // Candidates are added in the same order as the notifications array, which the
            // index-based filter loop below depends on.
            candidates.add(new Candidate(strKeyOf, number, isGroupSummary, canShowBadge, clearable, ongoing, hasText, groupKey == null ? "" : groupKey));
        }
        ArrayList copiedCandidates = ColorMatrices.copyList(candidates);
        HashSet candidateSet = new HashSet(CollectionCapacity.mapCapacity(CollectionUtils2.sizeOrDefault(copiedCandidates, 12)));
        ListUtils.addAllTo(copiedCandidates, candidateSet);
        ArrayList shown = new ArrayList();
        int index = 0;
        // index walks candidates in step with the array, keeping each notification whose candidate
        // is present in the set built from the copied list.
        for (StatusBarNotification value : notifications) {
            if (candidateSet.contains(candidates.get(index))) {
                shown.add(value);
            }
            index++;
        }

        HashMap candidateMap = ColorMatrices.toHashMap(candidates);

        Iterator hmap = shown.iterator();
        // The LinkedHashMap keeps groups in the order their first notification appears in shown.
        LinkedHashMap linkedMap = new LinkedHashMap();
        while(hmap.hasNext()){
            Object next = hmap.next();
            String key = keyOf((StatusBarNotification) next);
            Object list = linkedMap.get(key);
            if(list == null){
                list = new ArrayList();
                linkedMap.put(key, list);
            }
            ((List) list).add(next);
        }

        // Most recent notification per group, with its best available large icon.
        Map snapshots = new LinkedHashMap(CollectionCapacity.mapCapacity(linkedMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedMap.entrySet()) {
            Iterator iterator = ((List) entry.getValue()).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            StatusBarNotification latest = (StatusBarNotification) iterator.next();
            if (iterator.hasNext()) {
                long latestTime = latest.getPostTime();
                do {
                    StatusBarNotification candidate = (StatusBarNotification) iterator.next();
                    long candidateTime = candidate.getPostTime();
                    // The strict comparison keeps the earlier list item when post times are equal;
                    // for example, two posts both at 1000 keep the first one.
                    if (latestTime < candidateTime) {
                        latest = candidate;
                        latestTime = candidateTime;
                    }
                } while (iterator.hasNext());
            }
            Notification notification = latest.getNotification();
            Object iconResult;
            try {
                iconResult = null;
                // Prefer the sender avatar of the first message in a messaging-style notification;
                // an exception anywhere along this chain becomes a Failure, is discarded, and the
                // large icon is used instead.
                NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
                if (style != null) {
                    NotificationCompat.MessagingStyle.Message message = (NotificationCompat.MessagingStyle.Message) ListUtils.firstOrNull(style.getMessages());
                    if (message != null) {
                        Person sender = message.getPerson();
                        if (sender != null) {
                            IconCompat compat = sender.getIcon();
                            if (compat != null) {
                                iconResult = compat.toIcon(this);
                            }
                        }
                    }
                }
            } catch (Throwable th3) {
                iconResult = new Failure(th3);
            }
            if (iconResult instanceof Failure) {
                iconResult = null;
            }
            Icon icon = (Icon) iconResult;
            String notificationKey = latest.getKey();
            long postTime = latest.getPostTime();
            String packageName = latest.getPackageName();
            UserHandle user = latest.getUser();
            if (icon == null) {
                icon = notification.getLargeIcon();
            }
            snapshots.put(entry.getKey(), new NotificationSnapshot(notificationKey, postTime, packageName, user, icon, notification.getShortcutId(), notification.getSmallIcon(), notification.color));
        }

        // State is published before entries is swapped, so for a moment readers may see the new
        // snapshots next to the previous entries.
        final NotificationState notificationState = new NotificationState(candidateMap, snapshots);
        stateRef.setValue(notificationState);

        LinkedHashMap trimmed = new LinkedHashMap(CollectionCapacity.mapCapacity(linkedMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedMap.entrySet()) {
            // Order within each group comes from the comparator, and the first two non-blank
            // entries after sorting are the ones kept.
            Iterable sorted = ListUtils.sortedWith((List) entry.getValue(), new MultiKeyComparator((byte) 20));
            ArrayList entryArrayList = new ArrayList();
            for (Object obj : sorted) {
                Bundle bundle = ((StatusBarNotification) obj).getNotification().extras;
                CharSequence charSequence = bundle.getCharSequence("android.title");
                String title = charSequence != null ? charSequence.toString() : null;
                if (title == null) {
                    title = "";
                }
                CharSequence charSequence2 = bundle.getCharSequence("android.text");
                String text = charSequence2 != null ? charSequence2.toString() : null;
                if (text == null) {
                    text = "";
                }
                PendingIntent contentIntent = ((StatusBarNotification) obj).getNotification().contentIntent;
                // A missing title or text is first read as an empty string; a notification whose
                // title and text are both blank produces no entry.
                NotificationEntry notificationEntry = TextSearchKt.isBlank(title) && TextSearchKt.isBlank(text) ? null : new NotificationEntry(title, text, contentIntent, ((StatusBarNotification) obj).getPostTime());
                if (notificationEntry != null) {
                    entryArrayList.add(notificationEntry);
                }
            }
            // Keep at most two messages per group.
            trimmed.put(entry.getKey(), ListUtils.take(entryArrayList, 2));
        }
        final AbstractMap entryCollection = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) trimmed.entrySet()) {
            // Groups left with no entries, such as those whose notifications all lack title and
            // text, are left out of the published map.
            if (!((List) entry.getValue()).isEmpty()) {
                entryCollection.put(entry.getKey(), entry.getValue());
            }
        }
        // A single reference write publishes the fully built map, so readers never see it half
        // filled.
        entries = entryCollection;
    }
}
