/*
 * Carries 42 callback references of three kinds, 34 ValueSupplier, 6 Transformer and 2
 * BinaryFunction, so one object can hand every settings and screen callback to its user. The class
 * only stores and exposes them and invokes none.
 */
package unnamed;

/**
 * Immutable bundle of callbacks. Each field is assigned once in the constructor and nothing is
 * checked, so any field may hold null. The fields are named after the settings row (or screen
 * action) they serve; the constructor takes them by position.
 */
public final class ConfigHolder {
    /**
     * First of the six Transformer fields, with payloadListener, gestureState, surfaceAction,
     * feedCardListener and titleAction. A Transformer takes one argument through convert, as
     * LauncherTaskFunction implements it. A ValueSupplier is called with no argument through get,
     * as LauncherAction implements it.
     */
    public final Transformer onRequest;
    /**
     * ValueSupplier fields come in blocks between the Transformers: five here, then five, nine and
     * fourteen, and finally feedMedia on its own.
     */
    public final ValueSupplier iconPack;
    public final ValueSupplier iconShape;
    public final ValueSupplier resetCustomIcons;
    public final ValueSupplier clearIconCache;
    public final ValueSupplier exportIcons;
    public final Transformer payloadListener;
    public final ValueSupplier desktopGrid;
    public final ValueSupplier drawerSearchBar;
    public final ValueSupplier themeSchedule;
    public final ValueSupplier aboutLicense;
    public final ValueSupplier drawerActionButtons;
    public final Transformer gestureState;
    public final ValueSupplier lockMethod;
    public final ValueSupplier hiddenApps;
    public final ValueSupplier drawerGroups;
    public final ValueSupplier searchChips;
    public final ValueSupplier drawerGrid;
    public final ValueSupplier folderIconAppearance;
    public final ValueSupplier badgedApps;
    public final ValueSupplier badgeTest;
    public final ValueSupplier colorPalette;
    public final Transformer surfaceAction;
    public final ValueSupplier autoBackups;
    public final ValueSupplier exportBackup;
    public final ValueSupplier importBackup;
    public final ValueSupplier shareBackup;
    public final ValueSupplier resetToDefault;
    public final ValueSupplier quickStart;
    public final ValueSupplier restartSupernova;
    public final ValueSupplier crashLog;
    public final ValueSupplier requestNotificationAccess;
    public final ValueSupplier requestContactsPermission;
    public final ValueSupplier desktopSearchBar;
    public final ValueSupplier popupMenuRows;
    public final ValueSupplier requestCalendarPermission;
    public final ValueSupplier requestFeedContactsPermission;
    public final Transformer feedCardListener;
    public final ValueSupplier feedMedia;
    /**
     * These are the only two BinaryFunction fields: cardFactory (SourceKind, parent) -> card view
     * and cardRenderer (FeedCard, parent) -> card preview.
     */
    public final BinaryFunction cardFactory;
    public final BinaryFunction cardRenderer;
    public final Transformer titleAction;

    
    /**
     * All 43 parameters are matched by position, and long runs share the type ValueSupplier, so
     * swapping two neighbours still compiles and silently rebinds a row. Transformers sit at
     * positions 1, 7, 13, 23, 38 and 43, which helps when counting. When adding a callback, change
     * the parameter list, the field, the assignment and every call site together and in the same
     * order.
     */
    public ConfigHolder(final Transformer firstTransformer, final ValueSupplier firstSupplier, final ValueSupplier secondSupplier, 
                       final ValueSupplier thirdSupplier, final ValueSupplier fourthSupplier, final ValueSupplier fifthSupplier, 
                       final Transformer secondTransformer, final ValueSupplier sixthSupplier, final ValueSupplier seventhSupplier, 
                       final ValueSupplier eighthSupplier, final ValueSupplier ninthSupplier, final ValueSupplier tenthSupplier, 
                       final Transformer thirdTransformer, final ValueSupplier eleventhSupplier, final ValueSupplier twelfthSupplier, 
                       final ValueSupplier thirteenthSupplier, final ValueSupplier fourteenthSupplier, final ValueSupplier fifteenthSupplier, 
                       final ValueSupplier sixteenthSupplier, final ValueSupplier seventeenthSupplier, final ValueSupplier eighteenthSupplier, 
                       final ValueSupplier nineteenthSupplier, final Transformer fourthTransformer, final ValueSupplier twentiethSupplier, 
                       final ValueSupplier twentyFirstSupplier, final ValueSupplier twentySecondSupplier, final ValueSupplier twentyThirdSupplier, 
                       final ValueSupplier twentyFourthSupplier, final ValueSupplier twentyFifthSupplier, final ValueSupplier twentySixthSupplier, 
                       final ValueSupplier twentySeventhSupplier, final ValueSupplier twentyEighthSupplier, final ValueSupplier twentyNinthSupplier, 
                       final ValueSupplier thirtiethSupplier, final ValueSupplier thirtyFirstSupplier, final ValueSupplier thirtySecondSupplier, 
                       final ValueSupplier thirtyThirdSupplier, final Transformer fifthTransformer, final ValueSupplier unusedSupplier, 
                       final ValueSupplier thirtyFourthSupplier, final BinaryFunction firstBinaryFunction, 
                       final BinaryFunction secondBinaryFunction, final Transformer sixthTransformer) {
        // Parameters are copied without validation. A null passed here is stored as it is and
        // shows up only where that callback is used.
        this.onRequest = firstTransformer;
        this.iconPack = firstSupplier;
        this.iconShape = secondSupplier;
        this.resetCustomIcons = thirdSupplier;
        this.clearIconCache = fourthSupplier;
        this.exportIcons = fifthSupplier;
        this.payloadListener = secondTransformer;
        this.desktopGrid = sixthSupplier;
        this.drawerSearchBar = seventhSupplier;
        this.themeSchedule = eighthSupplier;
        this.aboutLicense = ninthSupplier;
        this.drawerActionButtons = tenthSupplier;
        this.gestureState = thirdTransformer;
        this.lockMethod = eleventhSupplier;
        this.hiddenApps = twelfthSupplier;
        this.drawerGroups = thirteenthSupplier;
        this.searchChips = fourteenthSupplier;
        this.drawerGrid = fifteenthSupplier;
        this.folderIconAppearance = sixteenthSupplier;
        this.badgedApps = seventeenthSupplier;
        this.badgeTest = eighteenthSupplier;
        this.colorPalette = nineteenthSupplier;
        this.surfaceAction = fourthTransformer;
        this.autoBackups = twentiethSupplier;
        this.exportBackup = twentyFirstSupplier;
        this.importBackup = twentySecondSupplier;
        this.shareBackup = twentyThirdSupplier;
        this.resetToDefault = twentyFourthSupplier;
        this.quickStart = twentyFifthSupplier;
        this.restartSupernova = twentySixthSupplier;
        this.crashLog = twentySeventhSupplier;
        this.requestNotificationAccess = twentyEighthSupplier;
        this.requestContactsPermission = twentyNinthSupplier;
        this.desktopSearchBar = thirtiethSupplier;
        this.popupMenuRows = thirtyFirstSupplier;
        this.requestCalendarPermission = thirtySecondSupplier;
        this.requestFeedContactsPermission = thirtyThirdSupplier;
        // Counting from the end of the list: titleAction is the last argument, cardRenderer and
        // cardFactory are the two before it, and feedMedia takes the fourth-to-last.
        this.feedCardListener = fifthTransformer;
        this.feedMedia = thirtyFourthSupplier;
        this.cardFactory = firstBinaryFunction;
        this.cardRenderer = secondBinaryFunction;
        this.titleAction = sixthTransformer;
    }
}
