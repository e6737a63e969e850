/*
 * Keeps three fields whose meaning depends on the kind the constructor sets: 17 keeps an owner and
 * a value fetched once from a provider built over a store, 6 a key and a component, and 4 a
 * delegate and a wrapper. Each method casts target and extra to the types it needs, so calling a
 * method meant for another kind fails with a ClassCastException. ensureCapacity, insertGap and
 * removeGap instead treat target as an int lookup array with -1 in unset slots, and extra as a
 * list of records whose field b they keep aligned with that array. The action-mode methods first
 * pass each event to the callback held by the wrapper, then adjust the delegate's state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.textclassifier.TextClassifier;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.theme.ThemeFactory;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Members of ItemBinding moved here unchanged (constructors renamed to this class): library-internal
 * kinds (the LoaderManager view model, the AppCompat action-mode callback wrapper, font request
 * results, the ConstraintSet parser, StaggeredGridLayoutManager's span lookup). They use obfuscated or package-private library classes that cannot compile
 * against the real libraries, and no caller builds these kinds, so this file stays out of the build.
 */
final class ItemBindingOtherVersions
{
  /**
   * Chooses which reading of target and extra applies; the constructors set 17, 6 or 4, and
   * toString also handles 18.
   */
  public byte kind;
  /**
   * Per-kind object: the owner for kind 17, the key for kind 6, the wrapper for kind 4; the gap
   * methods keep their int[] lookup here, and it starts null until ensureCapacity allocates it.
   */
  public Object target;
  /**
   * Partner of target: the provider's result for kind 17, the component for 6, the delegate for 4;
   * the gap methods keep an ArrayList of records here, and parseConstraintSet a SparseArray keyed
   * by the parsed id.
   */
  public Object extra;

  ItemBindingOtherVersions(yl0 owner, vn1 viewModelStore)
  {
    this.kind = 17;
    this.target = owner;
    // The provider is built over the store with co0.c, and its j call, given the class token from
    // i11.a, supplies the object that dump later reads from extra.
    so0 provider = new so0(viewModelStore, co0.c);

    co0 loaderViewModel = (co0) provider.j(i11.a(co0.class));
    this.extra = loaderViewModel;
  }

  ItemBindingOtherVersions(String key, ie0 component)
  {
    this.kind = 6;
    this.target = key;
    this.extra = component;
  }

  ItemBindingOtherVersions(h6 delegate, gi wrapper)
  {
    this.kind = 4;
    this.extra = delegate;
    this.target = wrapper;
  }

  /**
   * Casts the owner to wn1 and passes it with the result of its c() call, so the cast throws
   * unless the owner also has that type.
   */
  public static ItemBinding forOwner(yl0 owner)
  {
    return new ItemBinding(owner, ((wn1) owner).c());
  }

  /**
   * Status 0 sends the typeface from result.a to the callback, and any other status sends the
   * status itself; both are posted through the executor kept in extra, so the callback runs
   * wherever that executor runs and not on the calling thread.
   */
  public void applyTypeface(x40 result)
  {
    v11 executor = (v11) this.extra;

    u0 callback = (u0) this.target;

    int status = result.b;

    if (status == 0)
    {
      Typeface typeface = result.a;
      executor.execute(new p1(callback, typeface, (byte) 1));
      return;
    }
    executor.execute(new cc(callback, status, (byte) 1));
  }

  /**
   * Walks the root element's attributes until it meets "id", resolves that id, parses the rest of
   * the document into a fresh set, stores the set in extra under the id and returns. Attributes
   * after id are never read, and a root with no id attribute stores nothing.
   */
  public void parseConstraintSet(Context context, XmlResourceParser xmlParser)
  {
    rl tmpSet = new rl();

    String idName = null;
    int id = -1;
    for (int i = xmlParser.getAttributeCount (), j = 0; j < i; j ++)
    {
        String name   = xmlParser.getAttributeName (j);
        String value  = xmlParser.getAttributeValue (j);
        if (name != null && value != null)
        {
            if ("id".equals (name))
            {
                if (value.contains ("/"))
                {
                    // For "@+id/start" the text after the slash, "start", is looked up as an id
                    // resource in the app's own package.
                    idName  = value.substring (value.indexOf ('/') + 1);
                    id  = context.getResources().getIdentifier (idName, "id", context.getPackageName());
                }
                // without a resolvable resource name the id is read as a number after the first character
                if (id == -1)
                {
                    if (value.length() > 1)
                    {
                        // For example a value "x12" with no slash gives the number 12.
                        id  = Integer.parseInt (value.substring (1));
                    }
                    else
                    {
                        Log.e ("ConstraintLayoutStates", "error in parsing id");
                    }
                }

                try
                {
                    ml entry = null;
                    XmlPullParser parser = xmlParser;

                    // The label lets a constraintset end tag leave the whole loop; a plain break
                    // there would only leave the inner switch.
                    events:
                    for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next ())
                    {
                        switch (eventType)
                        {
                            case XmlPullParser.START_DOCUMENT:
                            {
                                parser.getName ();
                                break;
                            }
                            case XmlPullParser.START_TAG:
                            {
                                // A Constraint, Barrier, Guideline or ConstraintOverride start tag
                                // opens a new entry; each nested tag below fills a part of the
                                // entry that is open and throws when none is open.
                                switch (parser.getName ())
                                {
                                    case "Constraint":
                                    {
                                        entry = rl.d (context, Xml.asAttributeSet (parser), false);
                                    } break;

                                    case "Barrier":
                                    {
                                        entry = rl.d (context, Xml.asAttributeSet (parser), false);
                                        // A Barrier is read like a Constraint and differs only by
                                        // this field on its d part; the Guideline case likewise
                                        // sets a flag on d.
                                        entry.d.h0 = 1;
                                    } break;

                                    case "Guideline":
                                    {
                                        entry  = rl.d (context, Xml.asAttributeSet (parser), false);
                                        entry.d.a = true;
                                    } break;

                                    case "ConstraintOverride":
                                    {
                                        // The only case that passes true as the last argument.
                                        entry  = rl.d (context, Xml.asAttributeSet (parser), true);
                                    } break;

                                    case "Motion":
                                    {
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());

                                        entry.c.a (context, Xml.asAttributeSet (parser));
                                    } break;

                                    case "Layout":
                                    {
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());

                                        entry.d.a (context, Xml.asAttributeSet (parser));
                                    } break;

                                    case "Transform":
                                    {
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());

                                        entry.e.a (context, Xml.asAttributeSet (parser));
                                    } break;

                                    case "PropertySet":
                                    {
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());

                                        entry.b.a (context, Xml.asAttributeSet (parser));
                                    } break;

                                    case "CustomAttribute":
                                    case "CustomMethod":
                                    {
                                        if (entry == null)
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());

                                        // Both custom tag names share one reader, which gets the
                                        // parser itself rather than an attribute set and fills
                                        // entry.f.
                                        el.a(context, parser, entry.f);
                                    } break;
                                }
                            } break;

                            case XmlPullParser.END_TAG:
                            {
                                // Lowercasing with Locale.ROOT makes the match independent of the
                                // device locale, so "Constraint" always becomes "constraint".
                                String endTag = parser.getName().toLowerCase(Locale.ROOT);
                                switch (endTag)
                                {
                                    case "constraintset":
                                    {
                                        break events;
                                    }
                                    case "guideline":
                                    case "constraint":
                                    case "constraintoverride":
                                    {
                                        // Entries are keyed by their own field a, so a second
                                        // entry with the same key replaces the first; clearing
                                        // entry makes nested tags after this point throw until a
                                        // new one opens.
                                        tmpSet.b.put(entry.a, entry);
                                        entry = null;
                                        break;
                                    }
                                }
                            } break;
                        }
                    }
                }
                catch (XmlPullParserException e)
                {
                    // On a malformed or unreadable document only a log line is written, and
                    // whatever was parsed up to that point is still stored under the id.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                catch (IOException e2)
                {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2);
                }

                ((SparseArray<rl>) this.extra).put(id, tmpSet);

                return;
            }
        }
    }

  }

  public void dump(String prefix, PrintWriter writer)
  {
    co0 loaderViewModel = (co0) this.extra;
    ge1 loaders = loaderViewModel.b;

    // When the count d of the held object's b is zero or less, nothing at all is written.
    if (loaders.d > 0)
    {
      String s2 = prefix;
      PrintWriter wri = writer;
      wri.print(s2);
      wri.println("Loaders:");

      if (loaders.d > 0)
      {
        if (loaders.e(0) != null)
        {
          ThrowHelper.throwClassCast();
          return;
        }
        writer.print(prefix);
        writer.print("  #");
        writer.print(loaders.c(0));
        writer.print(": ");
        throw null;
      }
    }

  }

  // toString cases 17 and 18
  @Override
  public String toString()
  {
    int kind = this.kind;
    String text;

    switch (kind)
    {
      // For example "LoaderManager{1a2b3c in Main{4d5e}}", with identity hash codes in hex; a null
      // owner gives "in null}}".
      case (17):
        StringBuilder sb = new StringBuilder(128);

        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");

        yl0 owner = (yl0) this.target;
        if (owner == null)
          sb.append("null");
        else
        {
          Class ownerClass = owner.getClass();
          String simpleName = ownerClass.getSimpleName();
          // An anonymous class has an empty simple name, so for com.example.Main$1 the full name
          // is cut after its last dot, giving "Main$1".
          if (simpleName.length() <= 0)
          {
            ownerClass = owner.getClass();
            simpleName = ownerClass.getName();
            int lastDot = simpleName.lastIndexOf('.');
            if (lastDot > 0)
            {
              int offset = lastDot + 1;
              simpleName = simpleName.substring(offset);
            }
          }

          sb.append(simpleName);
          sb.append('{');
          sb.append(Integer.toHexString(System.identityHashCode(owner)));

        }

        sb.append("}}");

        return sb.toString();
      // Lists the first nine values of the target's array i and then the target's own text; with a
      // null target the result is "[ ] null".
      case (18):
        text = "[ ";

        if (this.target != null)
        {
          for (int i = 0; i < 9; ++i)
          {
            text = new StringBuilder(text).append(((ce1) this.target).i[i]).append(" ").toString();
          }
        }

        return new StringBuilder(text).append("] ").append((ce1) this.target).toString();
      default:
        return super.toString();
    }
  }

  public void ensureCapacity(int requestedCapacity)
  {
    // Slots that hold no value contain -1, both in a new array and in the part added by growth.
    int[] array = (int[]) this.target;
    if (array == null)
    {
      // The first allocation is never under 11 slots: a request for 4 gives 11, a request for 20
      // gives 21.
      int[] newArray = new int[Math.max(requestedCapacity, 10) + 1];
      this.target = newArray;
      Arrays.fill(newArray, -1);
    }
    else if (requestedCapacity >= array.length)
    {
      int newCapacity = array.length;
      // Doubles until the length passes the request: length 11 with request 30 goes 22, then 44.
      while (newCapacity <= requestedCapacity)
        newCapacity = newCapacity * 2;

      int[] newArray = new int[newCapacity];
      int[] oldArray = (int[]) this.target;

      System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
      this.target = newArray;

      oldArray = (int[]) this.target;
      int len = oldArray.length;
      int initialLen = array.length;
      // Only the slots added by growth, from the old length to the new one, are set to -1; copied
      // values stay.
      Arrays.fill((int[]) this.target, initialLen, len, -1);
    }
  }

  /**
   * Moves every value from position onward up by count and sets the opened slots to -1; the
   * array's length does not change, so values pushed past its end are dropped. With [5,6,7,...],
   * insertGap(1,1) gives [5,-1,6,7,...]. Without an array, or when position lies past its end,
   * nothing changes.
   */
  public void insertGap(int position, int count)
  {
    int[] lookup = (int[]) this.target;
    if (lookup == null)
      return;
    else if (position >= lookup.length)
      return;

    int requiredCapacity = position + count;
    // Growing to position+count first makes the array longer than that sum, so the copy length
    // below is at least 1.
    ensureCapacity(requiredCapacity);
    int[] target = (int[]) this.target;

    int[] targetArray = target;

    int end = position + count;
    int len = target.length - position - count;
    System.arraycopy(target, position, targetArray, end, len);
    Arrays.fill((int[]) this.target, position, position + count, -1);

    List<se1> fullSpanItems = (ArrayList<se1>) this.extra;

    if (fullSpanItems != null)
    {
      int itemsSize = fullSpanItems.size();
      for (int i = itemsSize - 1; i >= 0; i = i + -1) {
        se1 fullSpanItem = ((ArrayList<se1>) this.extra).get(i);
        int fullSpanPos = fullSpanItem.b;


        // Records at or after position move up by the same count, so their positions still match
        // the shifted array; records before it stay.
        if (fullSpanPos >= position)
        {
          int newPos = fullSpanPos + count;
          fullSpanItem.b = newPos;
        }
      }
    }
  }

  /**
   * Moves the values after the removed range down over it and sets the freed tail to -1:
   * [5,6,7,8,...] with removeGap(1,2) gives [5,8,...,-1,-1]. Like insertGap, it does nothing
   * without an array or past its end.
   */
  public void removeGap(int position, int count)
  {
    int[] targetArray = (int[]) this.target;
    if (targetArray == null)
      return;
    else if (position >= targetArray.length)
      return;

    int rangeEnd = position + count;
    int requiredCapacity = rangeEnd;
    ensureCapacity(requiredCapacity);
    int[] target = (int[]) this.target;
    int[] targetArray2 = target;

    int end = position + count;
    int len = target.length - position - count;
    System.arraycopy(target, end, targetArray2, position, len);
    target = (int[]) this.target;

    int fillStart = target.length - count;
    int fillEnd = target.length;
    Arrays.fill(target, fillStart, fillEnd, -1);

    List<se1> fullSpanItemsList = (ArrayList<se1>) this.extra;
    if (fullSpanItemsList == null)
      return;

    int itemsSize = fullSpanItemsList.size();
    // Walking from the end means remove(i) never shifts a record the loop has yet to visit.
    for (int i = itemsSize - 1; i >= 0; i = i + -1)
    {
        se1 fullSpanItem = ((ArrayList<se1>) this.extra).get(i);
        int fullSpanPos = fullSpanItem.b;
        if ((fullSpanPos >= position))
        {
          // With position 1 and count 2, a record at 2 is removed and one at 5 moves to 3.
          if (fullSpanPos < rangeEnd)
          {
            ((ArrayList<se1>) this.extra).remove(i);
          }
          else
          {
            int newPos = fullSpanPos - count;
            fullSpanItem.b = newPos;
          }
        }
    }

  }

  /**
   * Returns the wrapper's answer for this mode and menu without touching the delegate.
   */
  public boolean onCreateActionMode(x1 mode, Menu menu)
  {
    gi wrapper = (gi) this.target;
    return wrapper.g(mode, menu);
  }

  public void onDestroyActionMode2(x1 mode)
  {
    gi wrapper = (gi) this.target;
    ((ActionMode.Callback) wrapper.b).onDestroyActionMode(wrapper.c(mode));

    h6 delegate = (h6) this.extra;

    if (delegate.w != null)
    {
      delegate.m.getDecorView().removeCallbacks(delegate.x);
    }

    if (delegate.v != null)
    {
      // A running animator is cancelled before a new one built over delegate.v takes its place in
      // delegate.y, so a later call can cancel that one in turn.
      ko1 fadeAnimator = delegate.y;
      if (fadeAnimator != null)
        fadeAnimator.b();

      ko1 animator = gn1.b(delegate.v);
      animator.a(0.0F);

      delegate.y = animator;
      animator.d(new x5(this, (byte) 2));
    }

    // Clearing u, requesting insets and calling G come last, after the callback and the animator
    // are settled.
    delegate.u = null;

    View decorView = delegate.A;

    WeakHashMap tagMap = gn1.a;
    decorView.requestApplyInsets();

    delegate.G();
  }

  public boolean onPrepareActionMode(x1 mode, Menu menu)
  {
    View decorView = ((h6) this.extra).A;
    WeakHashMap tagMap = gn1.a;

    // Insets are requested before the callback is asked to prepare the mode.
    decorView.requestApplyInsets();

    gi wrapper = (gi) this.target;
    ActionMode.Callback callback = (ActionMode.Callback) wrapper.b;
    hh1 modeWrapper = wrapper.c(mode);

    kd1 menus = (kd1) wrapper.d;
    Menu wrappedMenu = (Menu) menus.get(menu);

    // The wrapped menu is made once per menu and kept in wrapper.d, so repeated prepares hand the
    // callback the same wrapper object.
    if (wrappedMenu == null)
    {
      wrappedMenu = new pr0((Context) wrapper.c, (yq0) menu);
      menus.put(menu, wrappedMenu);
    }

    return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
  }

}
