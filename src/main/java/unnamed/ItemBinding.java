/*
 * Packs many unrelated roles into one class, chosen by the kind byte set in each constructor;
 * target and extra hold that role's state, and their types depend on the kind. Each method casts
 * target or extra to the types its role expects, so a method called on an instance built for
 * another kind fails on the cast. Kind 0 rebuilds a seek bar's progress drawables, kind 5 passes
 * auto-size settings through to an AppCompatTextView, and kind 11 holds parallel value and
 * position arrays. Kind 16 is the drawer's card source: it joins the activity's CardActivation
 * owners while the drawer shows and leaves it when the drawer hides.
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
import androidx.appcompat.widget.AppCompatTextView;

public class ItemBinding implements ProgressListener, DrawerCardSource
{
  /**
   * The order is relied on: applyAttributes reads index 0 as the indeterminate drawable and index
   * 1 as the progress drawable.
   */
  public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
  // selects which of the roles this instance was constructed for
  public final byte kind;
  /**
   * Role state whose type depends on kind, for example a seek bar for kind 0, an int array for
   * kind 11 and the card binder for kind 16.
   */
  public Object target;
  /**
   * Second role slot, for example the activity for kind 16, the float position array for kind 11,
   * or the first bitmap that tintDrawable meets for kind 0.
   */
  public Object extra;

  /**
   * Animator-based kind 10 leaves target null and keeps the AnimatorSet in extra; the
   * Animation-based kind 10 constructor does the reverse, which tells the two apart.
   */
  public ItemBinding(Animator animator)
  {
    this.kind = 10;
    this.target = null;
    AnimatorSet animatorSet = new AnimatorSet();
    this.extra = animatorSet;
    animatorSet.play(animator);
  }


  /**
   * Kind 16: the drawer's card source. Its cards close the overlays after their action runs.
   */
  public ItemBinding(LauncherActivity activity)
  {
    this.kind = 16;
    this.extra = activity;

    LauncherProvider launcherCallback = new LauncherProvider(activity, (byte) 11);

    LauncherCompanion userScreen = LauncherActivity.Companion;
    // createCardView later casts this object to CardBinder and sets its colours before each bind.
    this.target = activity.buildCardSource(launcherCallback);
  }

  /**
   * values and positions are parallel lists; positions must hold at least values.size() entries,
   * or get(i) throws, and every element must be a non-null Integer or Float, or unboxing throws.
   * For example, values [a, b] and positions [0.0, 1.0] give target {a, b} and extra {0.0, 1.0}.
   */
  public ItemBinding(ArrayList values, ArrayList positions)
  {
    this.kind = 11;
    int len = values.size();
    this.target = new int[len];
    this.extra = new float[len];

    for (int i = 0; i < len; ++i)
    {
      int[] targetArray = (int[]) this.target;

      int index = i;
      int propertyValue = (Integer) values.get(i);
      targetArray[index] = propertyValue;

      float[] extraArray = (float[]) this.extra;
      int index1 = i;
      float floatValue = (Float) positions.get(i);
      extraArray[index1] = floatValue;
    }
  }


  /**
   * Kind 3 holds two empty Rects; any other kind captures the calling thread's Choreographer and
   * Looper, so it must be built on a thread that has a Looper, because Choreographer.getInstance
   * fails otherwise.
   */
  public ItemBinding(byte kind)
  {
    this.kind = kind;
    switch (kind)
    {
      case 3:
        this.target = new Rect();
        Rect extra = new Rect();
        this.extra = extra;
        return;
      default:
        Object choreographer = Choreographer.getInstance();
        this.target = choreographer;
        Object myLooper = Looper.myLooper();
        this.extra = myLooper;
        return;
    }
  }

  /**
   * Two values get the positions 0 and 1, the ends of the range.
   */
  public ItemBinding(int startValue, int endValue)
  {
    this.kind = 11;
    this.target = new int[]{startValue, endValue};
    this.extra = new float[]{0.0F, 1.0F};
  }

  /**
   * Three values are spread evenly, so the centre value sits at position 0.5.
   */
  public ItemBinding(int startValue, int centerValue, int endValue)
  {
    this.kind = 11;
    this.target = new int[]{startValue, centerValue, endValue};
    this.extra = new float[]{0.0F, 0.5F, 1.0F};
  }

  /**
   * Only the title text view and the edit text are kept; the layout and the list are not stored.
   */
  public ItemBinding(LinearLayout layout, TextView textView, RecyclerView recyclerView, EditText editText)
  {
    this.kind = 20;
    this.target = textView;
    this.extra = editText;
  }

  /**
   * extra stays null until tintDrawable caches the first bitmap it meets.
   */
  public ItemBinding(AbsSeekBar seekBar)
  {
    this.kind = 0;
    this.target = seekBar;
  }

  /**
   * Both slots hold the same view because the baseline setters read extra while the other
   * pass-throughs read target.
   */
  public ItemBinding(AppCompatTextView textView)
  {
    this.kind = 5;
    this.extra = textView;
    this.target = textView;
  }

  public ItemBinding(Object value, byte kind)
  {
    this.kind = kind;
    this.extra = value;
  }

  public ItemBinding(Object first, Object second, byte kind)
  {
    this.kind = kind;
    this.target = first;
    this.extra = second;
  }

  public ItemBinding(byte kind, boolean ignored)
  {
    this.kind = kind;
  }


  public ItemBinding(Animation animation)
  {
    this.kind = 10;
    this.target = animation;
    this.extra = null;
  }


  /**
   * The view is inflated with attachToRoot false so the list can attach it itself; its root must
   * be a FrameLayout, or the cast fails.
   */
  public static ItemBinding inflateFeedAdd(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.item_feed_add, parent, false);
    TextView card = (TextView) UiUtils.findViewInChildren(view, R.id.feedAddCard);
    if (card != null)
    {
      return new ItemBinding((FrameLayout) view, card, (byte) 12);
    }
    // The message carries the resource name of the missing id; the null return after it is reached
    // only if the helper returns.
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.feedAddCard)));
    return null;
  }

  public static ItemBinding inflateSearchDivider(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.item_search_divider, parent, false);
    View divider = UiUtils.findViewInChildren(view, R.id.searchDivider);
    if (divider != null)
    {
      return new ItemBinding((FrameLayout) view, divider, (byte) 13);
    }
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.searchDivider)));
    return null;
  }

  public static ItemBinding inflateWorkspaceAddPage(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(R.layout.view_workspace_add_page, parent, false);
    ImageView addPageButton = (ImageView) UiUtils.findViewInChildren(view, R.id.addPageButton);
    if (addPageButton != null)
    {
      FrameLayout layout = (FrameLayout) view;
      return new ItemBinding(layout, addPageButton, (byte) 22);
    }
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.addPageButton)));
    return null;
  }

  /**
   * owners is a HashSet, so showing the drawer again does not add a duplicate; unregisterCard
   * removes this entry again.
   */
  public void activateCard()
  {
    LauncherActivity activity = (LauncherActivity) this.extra;
    CardActivation activation = activity.cardActivation;

    if (activation == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("cardActivation");
      return;
    }

    ItemBinding cardBinder = (ItemBinding) this;
    HashSet cardSet = activation.owners;

    cardSet.add(cardBinder);
    activation.start();
  }


  public void parseConstraintSet(Context context, XmlResourceParser xmlParser)
  {
    // The body is in ItemBindingOtherVersions, out of the build: it needs a
    // ConstraintLayout ConstraintSet parser (its internal set type).
    throw new IllegalArgumentException("ItemBinding.parseConstraintSet");
  }

  /**
   * The four arguments go through unchanged as minimum size, maximum size, step granularity and
   * unit.
   */
  public void setBounds(int left, int top, int right, int bottom)
  {
    ((AppCompatTextView) this.target).setAutoSizeTextTypeUniformWithConfiguration(left, top, right, bottom);
  }

  /**
   * The preset sizes and their unit go straight to the view.
   */
  public void setLevels(int[] values, int index)
  {
    ((AppCompatTextView) this.target).setAutoSizeTextTypeUniformWithPresetSizes(values, index);
  }

  /**
   * The argument is the auto-size type, not a level.
   */
  public void setMaxLevel(int maxLevel)
  {
    ((AppCompatTextView) this.target).setAutoSizeTextTypeWithDefaults(maxLevel);
  }

  /**
   * Sets the first-baseline-to-top height through extra, which points at the same view as target.
   */
  public void setStartIndex(int startIndex)
  {
    ((AppCompatTextView) this.extra).setFirstBaselineToTopHeight(startIndex);
  }

  public void setEndIndex(int endIndex)
  {
    ((AppCompatTextView) this.extra).setLastBaselineToBottomHeight(endIndex);
  }

  public void setClassifier(TextClassifier classifier)
  {
    ((AppCompatTextView) this.target).setTextClassifier(classifier);
  }

  /**
   * Rebuilds a drawable so bitmaps draw as rounded, tiled shapes: layer drawables are rebuilt
   * layer by layer, bitmaps become ShapeDrawables, and any other type comes back unchanged.
   */
  public Drawable tintDrawable(Drawable drawable, boolean asIndeterminate)
  {
    if (drawable instanceof LayerDrawable)
    {
      LayerDrawable layerDrawable = (LayerDrawable) drawable;
      int layerCount = layerDrawable.getNumberOfLayers();
      Drawable[] layers = new Drawable[layerCount];

      for (int i = 0; i < layerCount; ++i)
      {
        int id = layerDrawable.getId(i);
        Drawable ld = layerDrawable.getDrawable(i);
        boolean as = false;

        // Layers with either of these two ids are rebuilt in clipped form; every other layer is
        // rebuilt as a plain shape.
        if (id == 16908301)
        {
          as = true;
        }
        else if (id == 16908303)
          as = true;

        layers[i] = this.tintDrawable(ld, as);
      }

      // The second loop copies each layer's id, gravity, size and insets, so the rebuilt stack
      // lays out like the original.
      LayerDrawable newLayerDrawable = new LayerDrawable(layers);

      for (int i = 0; i < layerCount; ++i)
      {
        newLayerDrawable.setId(i, layerDrawable.getId(i));
        newLayerDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i));
        newLayerDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i));
        newLayerDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i));
        newLayerDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
        newLayerDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
        newLayerDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
        newLayerDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
        newLayerDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
        newLayerDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
      }

      return newLayerDrawable;
    }

    if (drawable instanceof BitmapDrawable)
    {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      Bitmap bitmap = bitmapDrawable.getBitmap();

      // Only the first bitmap is cached in extra; later calls never replace it.
      if ((Bitmap) this.extra == null)
      {
        this.extra = bitmap;
      }

      // Eight radii are four corners, each given as an x and a y radius, all 5 px.
      float[] p = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
      RoundRectShape roundRectShape = new RoundRectShape(p, null, null);

      ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);

      Shader.TileMode tileMode = Shader.TileMode.REPEAT;
      Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
      // BitmapShader takes the x mode first, so the bitmap repeats horizontally and its edge
      // pixels stretch vertically.
      BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode2);

      shapeDrawable.getPaint().setShader(bitmapShader);
      // The original paint's colour filter is carried over so any tint survives the rebuild.
      shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

      if (!asIndeterminate)
        return shapeDrawable;
      // The ClipDrawable shows only part of the shape according to its level, so the drawable
      // level controls how much is visible.
      return new ClipDrawable(shapeDrawable, 3, 1);
    }

    return drawable;
  }

  @Override
  public void onProgress(int inProgress, float materialProgressDrawable_Showing)
  {
  }

  /**
   * Goes through filterCards, so every read of the cards also reactivates the filtered ones.
   */
  public List getCards()
  {
    return filterCards();
  }

  public void onDrawerShown()
  {
    activateCard();
  }

  /**
   * Kind 16 only. The hidden drawer no longer keeps the minute checks running.
   */
  public void onDrawerHidden()
  {
    unregisterCard();
  }

  /**
   * Keeps the cards that match the current filter, in their original order, hands that list to
   * activateCards, and returns the same list.
   */
  public ArrayList filterCards()
  {
    LauncherActivity activity = (LauncherActivity) this.extra;
    CardActivation activation = activity.cardActivation;

    if (activation == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("cardActivation");
      // throw null is reached only if the helper returns, and then throws NullPointerException.
      throw null;
    }

    List cards = activation.getCards();

    CardFilter filterOptions = activation.currentFilter();

    Iterable priorityCards = cards;
    ArrayList filteredCards = new ArrayList();

    for (Object card : priorityCards)
    {
      FeedCard feedCard = (FeedCard) card;
      boolean filterCard = FeedFilters.matches(feedCard, filterOptions);

      if (filterCard)
      {
        filteredCards.add(card);
      }
    }

    activation.activateCards(filteredCards);

    return filteredCards;
  }

  public LinearLayout createCardView(ViewGroup parent, FeedCard card)
  {
    LauncherActivity activity = (LauncherActivity) this.extra;

    LauncherCompanion userScreen = LauncherActivity.Companion;

    // The theme is read from the current app state each time, so a card built after a preference
    // change uses the new colours.
    Object value = activity.getAppComponent().stateHolder.getValue();

    LauncherState appState = (LauncherState) value;
    LauncherPrefs prefs = appState.prefs;

    ThemeFactory themeFactory = ThemeFactory.INSTANCE;

    SurfaceKind2 surfaceKind = SurfaceKind2.POPUP;

    MenuData spec = themeFactory.getTheme(activity, prefs).surfaceColors(surfaceKind);

    CardBinder cardBinder = (CardBinder) this.target;
    int width = spec.backgroundColor;
    int height = spec.textColor;

    // The colours go onto the shared CardBinder before bind, so every later card picks up the
    // latest theme.
    cardBinder.primaryColor = width;
    cardBinder.secondaryColor = height;

    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    FeedCustomCardBinding cardBinding = FeedCustomCardBinding.inflate(layoutInflater, parent);

    cardBinder.bind(cardBinding, card);

    LinearLayout linearLayout = cardBinding.rootView;

    return linearLayout;
  }

  /**
   * For the array kind, every entry becomes -1 and extra is cleared; a null target skips the fill.
   */
  public void reset()
  {
    int[] array = (int[]) this.target;
    if (array != null)
    {
      Arrays.fill(array, -1);
    }
    this.extra = null;
  }

  public void dump(String prefix, PrintWriter writer)
  {
    // The body is in ItemBindingOtherVersions, out of the build: it needs the LoaderManager
    // internals (LoaderViewModel), and no caller builds kind 17.
    throw new IllegalArgumentException("ItemBinding kind 17");
  }

  /**
   * Same cast as getTarget; both return target as a LaunchableApp.
   */
  public LaunchableApp getOwner()
  {
    return (LaunchableApp) this.target;
  }

  /**
   * Returns the view's maximum auto-size text size.
   */
  public int getFlags()
  {
    return ((AppCompatTextView) this.target).getAutoSizeMaxTextSize();
  }

  /**
   * Returns the view's minimum auto-size text size.
   */
  public int getIndex()
  {
    return ((AppCompatTextView) this.target).getAutoSizeMinTextSize();
  }

  /**
   * Returns the view's auto-size step granularity.
   */
  public int getOffset()
  {
    return ((AppCompatTextView) this.target).getAutoSizeStepGranularity();
  }

  public int[] getValues()
  {
    int[] values = ((AppCompatTextView) this.target).getAutoSizeTextAvailableSizes();

    return values;
  }

  /**
   * Returns the view's auto-size type.
   */
  public int getSize()
  {
    return ((AppCompatTextView) this.target).getAutoSizeTextType();
  }

  /**
   * extra must be a String or null, or the cast fails.
   */
  public String getLabel()
  {
    String s = (String) this.extra;

    return s;
  }

  public LaunchableApp getTarget()
  {
    LaunchableApp component = (LaunchableApp) this.target;
    return component;
  }

  public TextClassifier getClassifier()
  {
    return ((AppCompatTextView) this.target).getTextClassifier();
  }

  /**
   * Reads the two ATTRS drawables from the style and installs rebuilt copies on the seek bar.
   */
  public void applyAttributes(AttributeSet attributeSet, int style)
  {
      AbsSeekBar seekBar = (AbsSeekBar) this.target;

      androidx.appcompat.widget.TintTypedArray attributes = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(
                      seekBar.getContext(),
                      attributeSet,
                      ATTRS, style, 0
              );

      Drawable indeterminateDrawable = attributes.getDrawableIfKnown(0);
      if (indeterminateDrawable != null)
      {
          // Each frame is rebuilt in clipped form and set to level 10000, the top level, so every
          // frame draws in full; one-shot mode and frame durations are copied.
          if (indeterminateDrawable instanceof AnimationDrawable)
          {

              AnimationDrawable divDrawable = (AnimationDrawable) indeterminateDrawable;
              int count   = divDrawable.getNumberOfFrames();
              AnimationDrawable newDrawable = new AnimationDrawable();
              newDrawable.setOneShot(divDrawable.isOneShot());

              for (int i = 0; i < count; i ++)
              {
                  Drawable frame = divDrawable.getFrame(i);
                  frame = tintDrawable(frame, true);
                  frame.setLevel(10000);
                  newDrawable.addFrame(frame, divDrawable.getDuration(i));
              }

              newDrawable.setLevel(10000);
              indeterminateDrawable = newDrawable;
          }

          seekBar.setIndeterminateDrawable(indeterminateDrawable);
      }

      // The progress drawable is rebuilt unclipped at the top level, with only the listed layers
      // clipped.
      Drawable progressDrawable = attributes.getDrawableIfKnown(1);

      if (progressDrawable != null)
      {
          seekBar.setProgressDrawable(tintDrawable(progressDrawable, false));
      }

      // Releases the typed array; it must stay after both reads.
      attributes.recycle();

  }

  @Override
  public String toString()
  {
    int kind = this.kind;
    String text;

    // Only kinds 17 and 18 throw; every other kind uses Object's default text.
    switch (kind)
    {
      case (17):
      case (18):
        // These cases are in ItemBindingOtherVersions, out of the build: they need the LoaderManager
        // owner and ConstraintLayout internals, and no caller builds kind 17 or 18.
        throw new IllegalArgumentException("ItemBinding kind " + kind);
      default:
        return super.toString();
    }
  }

  public void insertGap(int position, int count)
  {
    // The body is in ItemBindingOtherVersions, out of the build: it needs
    // StaggeredGridLayoutManager's LazySpanLookup (its package-private FullSpanItem).
    throw new IllegalArgumentException("ItemBinding.insertGap");
  }

  public void removeGap(int position, int count)
  {
    // The body is in ItemBindingOtherVersions, out of the build: it needs
    // StaggeredGridLayoutManager's LazySpanLookup (its package-private FullSpanItem).
    throw new IllegalArgumentException("ItemBinding.removeGap");
  }




  public void unregisterCard()
  {
    LauncherActivity activity = (LauncherActivity) this.extra;
    CardActivation activation = activity.cardActivation;

    if (activation == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("cardActivation");
      return;
    }

    ItemBinding cardBinder = (ItemBinding) this;

    HashSet cardSet = activation.owners;
    // The scheduler keeps running while any owner remains and is cancelled only when the last one
    // leaves.
    cardSet.remove(cardBinder);
    if (cardSet.isEmpty())
    {
      activation.scheduler.cancel();
    }
  }

}
