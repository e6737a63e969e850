/*
 * Runs as a two-argument coroutine body whose variant byte picks one of two content-provider
 * reads, each returning a list without ever failing outward. Variant 0 reads calendar instances
 * through the StateCoordinator's context and keeps up to five upcoming ones. Variant 1 reads up to
 * eight starred contacts through the ActivityLoader's context, with a photo for each. invoke
 * builds a fresh instance via create and runs invokeSuspend on it with Unit. A null cursor or any
 * thrown error yields the empty list.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataLoader extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    /**
     * 0 selects the calendar read and any other value the contacts read; create casts source to
     * match.
     */
    public final byte variant;
    public final Object source;

    public DataLoader(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are the same: each call gets its own instance, so no state is
                // shared between runs.
                return ((DataLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((DataLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                return new DataLoader((StateCoordinator) obj2, continuation, (byte) 0);
            default:
                return new DataLoader((ActivityLoader) obj2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        List list = EmptyList.INSTANCE;
        Object obj2 = null;
        Object obj3 = this.source;
        Object obj4;
        switch (i) {
            case 0:
                // Rethrows if the resumed value is a failure, before any work starts.
                UiUtils.throwIfFailed(obj);
                StateCoordinator stateCoordinator = (StateCoordinator) obj3;
                // Read once, so the query window and the end-time filter use the same instant.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String[] strArr = {"event_id", "title", "begin", "allDay", "end"};
                    // Instances from one day back to one week ahead.
                    Cursor query = CalendarContract.Instances.query(stateCoordinator.context.getContentResolver(), strArr, currentTimeMillis - 86400000, currentTimeMillis + 604800000);
                    if (query == null) {
                        obj4 = null;
                    } else {
                        try {
                            ArrayList arrayList = new ArrayList();
                            while (query.moveToNext()) {
                                // Column indices follow strArr: 0 event_id, 1 title, 2 begin, 3
                                // allDay, 4 end.
                                boolean z = query.getInt(3) != 0;
                                long j = query.getLong(2);
                                long j2 = query.getLong(4);
                                if (z) {
                                    // For all-day events the stored time is read as a UTC date and
                                    // moved to the local start of that same day. This keeps a
                                    // UTC-midnight value from landing on the previous or next day
                                    // in zones away from UTC.
                                    j = Instant.ofEpochMilli(j).atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                }
                                if (z) {
                                    j2 = Instant.ofEpochMilli(j2).atZone(ZoneOffset.UTC).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                }
                                // Keeps events that end after now, so events already in progress
                                // stay in the list.
                                if (j2 > currentTimeMillis) {
                                    long j3 = query.getLong(0);
                                    String string = query.getString(1);
                                    if (string == null) {
                                        string = "";
                                    }
                                    arrayList.add(new TimestampHolder(j3, string, j, z));
                                }
                            }
                            // Sorted by MultiKeyComparator variant 4, then cut to at most five
                            // entries.
                            obj4 = ListUtils.take(ListUtils.sorted(arrayList, new MultiKeyComparator((byte) 4)), 5);
                        } catch (Throwable th) {
                            try {
                                // If reading fails, the cursor is closed before the error leaves,
                                // and the outer catch turns the error into a Failure.
                                throw th;
                            } catch (Throwable th2) {
                                Intrinsics.closeFinally(query, th);
                                throw th2;
                            }
                        }
                        query.close();
                    }
                } catch (Throwable th3) {
                    obj4 = new Failure(th3);
                }
                // A Failure or a null cursor both become null here, and then the empty list.
                List list2 = (List) (!(obj4 instanceof Failure) ? obj4 : obj2);
                return list2 != null ? list2 : list;
            default:
                UiUtils.throwIfFailed(obj);
                ActivityLoader activityLoader = (ActivityLoader) obj3;
                try {
                    String[] strArr2 = {"_id", "lookup", "display_name"};
                    // Only starred contacts, ordered by display name.
                    Cursor query2 = activityLoader.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, strArr2, "starred = 1", null, "display_name");
                    if (query2 == null) {
                        obj4 = null;
                    } else {
                        try {
                            ArrayList arrayList2 = new ArrayList();
                            obj4 = arrayList2;
                            // The size check stops after eight contacts, so at most eight photos
                            // are loaded.
                            while (query2.moveToNext() && arrayList2.size() < 8) {
                                long j4 = query2.getLong(0);
                                String string2 = query2.getString(1);
                                if (string2 == null) {
                                    string2 = "";
                                }
                                String string3 = query2.getString(2);
                                // A null lookup key or name is stored as an empty string.
                                arrayList2.add(new ContactRecord(j4, string2, string3 != null ? string3 : "", activityLoader.loadPhoto(j4)));
                            }
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } catch (Throwable th5) {
                                Intrinsics.closeFinally(query2, th4);
                                throw th5;
                            }
                        }
                        query2.close();
                    }
                } catch (Throwable th6) {
                    // Any error, including one from loadPhoto, discards the partial list and gives
                    // the empty list.
                    obj4 = new Failure(th6);
                }
                List list3 = (List) (!(obj4 instanceof Failure) ? obj4 : obj2);
                return list3 != null ? list3 : list;
        }
    }
}
