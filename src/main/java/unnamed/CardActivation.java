package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.solsavel.launcher.feed.FeedCard;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Tracks which custom cards are active: a card with activation on becomes active when its
 * conditions start to hold (FeedFilters.matches) and stays active while they hold; the time it
 * last became active is kept for the card's history. While at least one owner (an attached feed
 * panel) is registered, a scheduler re-checks the conditions at every minute boundary, and
 * Bluetooth connections are followed; listeners are told whenever the set of matching cards
 * changes.
 */
public final class CardActivation {
    public final Context context;
    /**
     * Supplies the current list of FeedCards (the model's feedCards).
     */
    public final LauncherProvider cards;
    public final HashSet owners = new HashSet();
    public final ArrayList listeners = new ArrayList();
    /**
     * Ids of the cards active now.
     */
    public final HashSet activeCards = new HashSet();
    /**
     * Card id to the time in ms it last became active.
     */
    public final HashMap lastActivations = new HashMap();
    public final Scheduler scheduler = new Scheduler();
    public final LinkedHashSet connectedDevices = new LinkedHashSet();
    public java.util.Set matchingIds = null;
    public BroadcastReceiver bluetoothReceiver;

    public CardActivation(Context context, LauncherProvider cards) {
        context.getClass();
        cards.getClass();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cards = cards;
    }

    /**
     * The moment conditions are checked against: now, on this device's clock.
     */
    public final CardFilter currentFilter() {
        LocalDateTime now = LocalDateTime.now();
        return new CardFilter(now.getHour() * 60 + now.getMinute(), now.getDayOfWeek().getValue(), new HashSet(this.connectedDevices));
    }

    /**
     * Starts following Bluetooth connections and the minute scheduler; calling it again only
     * reschedules.
     */
    public final void start() {
        if (this.bluetoothReceiver == null) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBluetoothChanged(intent);
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            try {
                ContextCompat.registerReceiver(this.context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
                this.bluetoothReceiver = receiver;
            } catch (Throwable ignored) {
                // Without the receiver only Bluetooth conditions stop updating.
            }
        }
        this.matchingIds = matchingIds();
        this.scheduler.schedule();
    }

    /**
     * Records activation for the cards that match now: each one with activation on that was not
     * active yet becomes active with the current time; cards that no longer match stop being
     * active.
     */
    public final void activateCards(List matching) {
        HashSet ids = new HashSet();
        long now = System.currentTimeMillis();
        for (Object obj : matching) {
            FeedCard card = (FeedCard) obj;
            if (!card.activationEnabled || card.cardId == null) {
                continue;
            }
            ids.add(card.cardId);
            if (this.activeCards.add(card.cardId)) {
                this.lastActivations.put(card.cardId, Long.valueOf(now));
            }
        }
        this.activeCards.retainAll(ids);
    }

    /**
     * Ends every activation (the cards changed); the cards become active again the next time they
     * match. The check runs again at once and tells every listener, so what shows the cards
     * reloads them, and the minute checks go on.
     */
    public final void deactivateAll() {
        this.activeCards.clear();
        this.matchingIds = null;
        this.scheduler.run();
    }

    public final void onBluetoothChanged(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            // BLUETOOTH_CONNECT not granted: the device cannot be named.
            return;
        }
        if (name == null) {
            return;
        }
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
            this.connectedDevices.add(name);
        } else {
            this.connectedDevices.remove(name);
        }
        checkChanged();
    }

    /**
     * Tells the listeners when the set of matching cards differs from the last check.
     */
    public final void checkChanged() {
        java.util.Set ids = matchingIds();
        if (ids.equals(this.matchingIds)) {
            return;
        }
        this.matchingIds = ids;
        for (Object listener : new ArrayList(this.listeners)) {
            ((Function0) listener).invoke();
        }
    }

    public final java.util.Set matchingIds() {
        HashSet ids = new HashSet();
        CardFilter filter = currentFilter();
        for (Object obj : getCards()) {
            FeedCard card = (FeedCard) obj;
            if (FeedFilters.matches(card, filter)) {
                ids.add(card.cardId);
            }
        }
        return ids;
    }

    /**
     * The enabled cards, in the model's order: those the drawer's card source filters.
     */
    public final List getCards() {
        ArrayList enabled = new ArrayList();
        Object value = this.cards.get();
        if (value instanceof List) {
            for (Object obj : (List) value) {
                if (((FeedCard) obj).enabled) {
                    enabled.add(obj);
                }
            }
        }
        return enabled;
    }

    /**
     * Runs checkChanged at the start of every minute until cancelled.
     */
    public final class Scheduler implements Runnable {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public final void schedule() {
            this.handler.removeCallbacks(this);
            long now = System.currentTimeMillis();
            this.handler.postDelayed(this, 60000L - (now % 60000L) + 50L);
        }

        public final void cancel() {
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            checkChanged();
            if (!owners.isEmpty()) {
                schedule();
            }
        }
    }
}
