/*
 * Builds lookup tables once, at class load, that turn an enum constant's ordinal into the 1-based
 * case number a switch uses. There is one table each for LauncherMode, GestureAction,
 * SwipeDirection, CardKind, PageTransition, DockStyle, ContainerKind, ItemType and FolderStyle. A
 * slot left at 0 has no case. Each store sits in its own try, so a NoSuchFieldError in one entry
 * leaves the other entries filled. Only the ItemType table is assigned to the public static field.
 */
package unnamed;

import com.solsavel.launcher.data.ItemType$Companion;

public abstract class EnumSwitchMap2 {
    /**
     * Indexed by ItemType ordinal. Reading 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$unnamed$LauncherMode;

    static {
        // LauncherMode ordinals map in reverse: ordinal 2 is case 1, 1 is case 2 and 0 is case 3.
        // An enum with fewer than three constants would throw ArrayIndexOutOfBoundsException,
        // which these catches do not handle.
        int[] iArr = new int[LauncherMode.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // GestureAction ordinals 0 to 6 give cases 1 to 7 in order. Ordinal 19 is placed as case 8
        // and ordinal 18 as case 14, so the enum needs at least 20 constants.
        int[] iArr1 = new int[GestureAction.values().length];
        try {
            iArr1[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[19] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The ordered run resumes here: ordinals 7 to 11 give cases 9 to 13.
            iArr1[7] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[8] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[9] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[10] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[11] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[18] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Ordinals 12 to 17 give cases 15 to 20, so ordinal 17 lands on the last case, 20.
            iArr1[12] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[13] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[14] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[15] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[16] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[17] = 20;
        } catch (NoSuchFieldError unused) {
        }
        // SwipeDirection and the following CardKind table keep plain ordinal order, each case
        // being ordinal plus one.
        int[] iArr2 = new int[SwipeDirection.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr3 = new int[CardKind.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // For PageTransition, ordinal 4 is moved up to case 2, and ordinals 1 to 3 follow as cases
        // 3 to 5.
        int[] iArr4 = new int[PageTransition.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[3] = 5;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr5 = new int[DockStyle.values().length];
        try {
            iArr5[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // The ContainerKind order is 0, 3, 2, 5, 1, 4, 6, 7 for cases 1 to 8. For example, ordinal
        // 5 gives case 4.
        int[] iArr6 = new int[ContainerKind.values().length];
        try {
            iArr6[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[1] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[4] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr6[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        // ItemType ordinals 1 and 2 keep cases 1 and 2, ordinal 0 becomes case 3 and ordinal 3
        // becomes case 4.
        int[] iArr7 = new int[ItemType.values().length];
        try {
            iArr7[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The Companion read is inside the try, so a NoSuchFieldError from it skips only this
            // entry.
            ItemType$Companion companion = ItemType.Companion;
            iArr7[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ItemType$Companion companion = ItemType.Companion;
            iArr7[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ItemType$Companion companion = ItemType.Companion;
            iArr7[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // The field is set before the FolderStyle table is built, and the value it receives is the
        // ItemType table.
        $SwitchMap$unnamed$LauncherMode = iArr7;
        // FolderStyle ordinals 0 to 2 give cases 1 to 3.
        int[] iArr8 = new int[FolderStyle.values().length];
        try {
            iArr8[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr8[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr8[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
