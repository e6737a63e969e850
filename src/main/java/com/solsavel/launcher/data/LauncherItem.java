/*
 * Holds one immutable launcher layout entry: its identity and type, its container, page, cell and
 * free-form position, its size and order, and optional app, folder, widget, shortcut,
 * swipe-gesture and custom-icon data, with value equality over all 29 properties. New entries come
 * from the full constructor or the mask constructor, and edits go through copy, which rebuilds the
 * entry with some properties replaced. The nested $serializer writes each property under a fixed
 * element index and skips properties that still hold their default value. Reading back collects
 * the elements it finds into locals and a bitmask, then the seen constructor fills every absent
 * property with the same default. The static serializers array is shared by childSerializers,
 * serialize and deserialize for the itemType and container elements.
 */
package com.solsavel.launcher.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLauncher;
import unnamed.TypedSerializer;
import unnamed.ItemType;
import unnamed.BitmapUtils;
import unnamed.ContainerType;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import unnamed.GeneratedSerialDescriptor;
import unnamed.ServiceFactory;
import kotlinx.serialization.internal.FloatSerializer;
import unnamed.Intrinsics;
import unnamed.FeedFilters;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The 29 fields are declared in the same order as the serial element indices 0 to 28, and every
 * bitmask in this class uses bit 1 << index for the property at that index.
 */
public final class LauncherItem
{
	/**
	 * Entry point through which callers obtain the kotlinx serializer, $serializer.INSTANCE.
	 */
	public static final Companion Companion;
	public final String id;
	public final ItemType itemType;
	public final ContainerType container;
	/**
	 * page, cellX, cellY and rank default to 0 in the mask constructor, the seen constructor and
	 * the default checks in serialize alike; the three places must change together.
	 */
	public final int page;
	public final int cellX;
	public final int cellY;
	/**
	 * workspaceX and workspaceY are nullable and default to null, so an entry positioned only by
	 * cells carries no free-form coordinates.
	 */
	public final Float workspaceX;
	public final Float workspaceY;
	/**
	 * spanX and spanY default to 1 rather than 0 in all three defaulting paths, so an entry with
	 * no stored size occupies a single cell.
	 */
	public final int spanX;
	public final int spanY;
	public final int rank;
	public final String label;
	public final String packageName;
	public final String className;
	public final String folderId;
	public final Integer appWidgetId;
	public final String widgetProvider;
	public final String shortcutId;
	/**
	 * Defaults to 0L when absent and is skipped on write when it equals 0L.
	 */
	public final long userSerial;
	public final String swipeAction;
	public final String swipeLabel;
	public final String swipeActionDown;
	public final String swipeLabelDown;
	/**
	 * Defaults to false; serialize writes it only when it is true or when the format asks for
	 * defaults.
	 */
	public final boolean swipeToOpen;
	public final Integer widgetPadding;
	public final String customIconPack;
	public final String customIconName;
	public final String intentUri;
	public final String iconBase64;

	// Lazily created serializers of the properties itemType (index 1) and container (index 2).
	public static final Lazy[] serializers;

	/**
	 * Fills the shared serializers array before creating Companion; slots other than 1 and 2 stay
	 * null and are never read anywhere in this class.
	 */
	static
	{
		// Sized 29 so that the slot number equals the element index of the property whose
		// serializer it holds.
		Lazy[] lazies = new Lazy[29];
		lazies[1] = CoroutineLauncher.lazy(new ServiceFactory((byte) 9));
		lazies[2] = CoroutineLauncher.lazy(new ServiceFactory((byte) 10));

		serializers = lazies;
		Companion = new Companion();
	}

	/**
	 * Assigns every argument as given, with no null checks; hashCode later calls hashCode on id,
	 * itemType, container and label directly, so an instance built here with any of those four
	 * null throws from hashCode.
	 */
	public LauncherItem(String id,
	                    ItemType itemType,
	                    ContainerType container, int page, int cellX, int cellY,
	                    Float workspaceX, Float workspaceY,
	                    int spanX, int spanY, int rank, String label,
	                    String packageName, String className,
	                    String folderId,
	                    Integer appWidgetId,
	                    String widgetProvider,
	                    String shortcutId,
	                    long userSerial,
	                    String swipeAction, String swipeLabel,
	                    String swipeActionDown, String swipeLabelDown,
	                    boolean swipeToOpen, Integer widgetPadding,
	                    String customIconPack, String customIconName,
	                    String intentUri, String iconBase64)
	{
		this.id = id;
		this.itemType = itemType;
		this.container = container;
		this.page = page;
		this.cellX = cellX;
		this.cellY = cellY;
		this.workspaceX = workspaceX;
		this.workspaceY = workspaceY;
		this.spanX = spanX;
		this.spanY = spanY;
		this.rank = rank;
		this.label = label;
		this.packageName = packageName;
		this.className = className;
		this.folderId = folderId;
		this.appWidgetId = appWidgetId;
		this.widgetProvider = widgetProvider;
		this.shortcutId = shortcutId;
		this.userSerial = userSerial;
		this.swipeAction = swipeAction;
		this.swipeLabel = swipeLabel;
		this.swipeActionDown = swipeActionDown;
		this.swipeLabelDown = swipeLabelDown;
		this.swipeToOpen = swipeToOpen;
		this.widgetPadding = widgetPadding;
		this.customIconPack = customIconPack;
		this.customIconName = customIconName;
		this.intentUri = intentUri;
		this.iconBase64 = iconBase64;
	}

	// A set bit in mask replaces the matching argument with the property's default value.
	public LauncherItem(String id,
	                    ItemType itemType, ContainerType container,
	                    int page, int cellX, int cellY, Float workspaceX, Float workspaceY,
	                    int spanX, int spanY, int rank, String label,
	                    String packageName, String className,
	                    String folderId, Integer appWidgetId,
	                    String widgetProvider, String shortcutId,
	                    long userSerial,
	                    String intentUri, String iconBase64, int mask)
	{
		this(id, itemType, (mask & 4) != 0 ? ContainerType.WORKSPACE : container,
		     (mask & 8) != 0 ? 0 : page, (mask & 16) != 0 ? 0 : cellX, (mask & 32) != 0 ? 0 : cellY,
		     (mask & 64) != 0 ? null : workspaceX, (mask & 128) != 0 ? null : workspaceY,
		     (mask & 256) != 0 ? 1 : spanX, (mask & 512) != 0 ? 1 : spanY, (mask & 1024) != 0 ? 0 : rank,
		     (mask & 2048) != 0 ? "" : label, (mask & 4096) != 0 ? null : packageName, (mask & 8192) != 0 ? null : className,
		     (mask & 16384) != 0 ? null : folderId, (mask & 32768) != 0 ? null : appWidgetId,
		     (mask & 65536) != 0 ? null : widgetProvider, (mask & 131072) != 0 ? null : shortcutId,
		     (mask & 262144) != 0 ? 0L : userSerial,
		     null, null, null, null, false, null,
		     null, null, (mask & 134217728) != 0 ? null : intentUri,
		     (mask & 268435456) != 0 ? null : iconBase64);
	}

	// A set bit in mask keeps the instance's current value instead of the matching argument.
	public static LauncherItem copy(LauncherItem instance, ContainerType container,
	                                int page, int cellX, int cellY,
	                                Float workspaceX, Float workspaceY,
	                                int spanX, int spanY, int rank, String label,
	                                String folderId, String swipeAction,
	                                String swipeLabel, String swipeActionDown,
	                                String swipeLabelDown, boolean swipeToOpen,
	                                Integer widgetPadding, String customIconPack,
	                                String customIconName, String iconBase64, int mask)
	{
		// Each local receives either the instance's value or the argument, chosen by one mask bit;
		// the bit numbering matches the mask constructor and the serial indices.
		String iD;
		ItemType iT;
		ContainerType cont;
		int p;
		int cX;
		int cY;
		Float wX;
		Float wY;
		int sX;
		int sY;
		int rk;
		String lab;
		String pN;
		String cN;
		String fId;
		Integer aWI;
		String wP;
		String sI;
		long uS;
		String sA;
		String sL;
		String sAD;
		String sLD;
		boolean sTO;
		Integer wPa;
		String cIPack;
		String cIName;
		String iUri;
		String iB64;

		// For id, itemType, packageName, className, appWidgetId, widgetProvider, shortcutId,
		// userSerial and intentUri, both branches read the instance. These properties therefore always carry over
		// from the instance and cannot be changed through copy.
		iD = (mask & 1) != 0
				? instance.id
				: instance.id;
		iT = (mask & 2) != 0
				? instance.itemType
				: instance.itemType;
		// Example: with mask 4 the container argument is ignored and the instance's container is
		// kept; with bit 4 clear the argument is used, even if it is null.
		cont = (mask & 4) != 0
				? instance.container
				: container;
		p = (mask & 8) != 0
				? instance.page
				: page;
		cX = (mask & 16) != 0
				? instance.cellX
				: cellX;
		cY = (mask & 32) != 0
				? instance.cellY
				: cellY;
		wX = (mask & 64) != 0
				? instance.workspaceX
				: workspaceX;
		wY = (mask & 128) != 0
				? instance.workspaceY
				: workspaceY;
		sX = (mask & 256) != 0
				? instance.spanX
				: spanX;
		sY = (mask & 512) != 0
				? instance.spanY
				: spanY;
		rk = (mask & 1024) != 0
				? instance.rank
				: rank;
		// A null label argument with bit 2048 clear reaches the null check below and throws, so
		// callers that only move an entry set 2048 to keep the current label.
		lab = (mask & 2048) != 0
				? instance.label
				: label;
		pN = (mask & 4096) != 0
				? instance.packageName
				: instance.packageName;
		cN = (mask & 8192) != 0
				? instance.className
				: instance.className;
		fId = (mask & 16384) != 0
				? instance.folderId
				: folderId;
		aWI = (mask & 32768) != 0
				? instance.appWidgetId
				: instance.appWidgetId;
		wP = (mask & 65536) != 0
				? instance.widgetProvider
				: instance.widgetProvider;
		sI = (mask & 131072) != 0
				? instance.shortcutId
				: instance.shortcutId;
		uS = (mask & 262144) != 0
				? instance.userSerial
				: instance.userSerial;
		// Unlike the mask constructor, copy can set the four swipe properties, swipeToOpen,
		// widgetPadding and the two custom icon properties, each controlled by its own bit from
		// 524288 up to 67108864.
		sA = (mask & 524288) != 0
				? instance.swipeAction
				: swipeAction;
		sL = (mask & 1048576) != 0
				? instance.swipeLabel
				: swipeLabel;
		sAD = (mask & 2097152) != 0
				? instance.swipeActionDown
				: swipeActionDown;
		sLD = (mask & 4194304) != 0
				? instance.swipeLabelDown
				: swipeLabelDown;
		sTO = (mask & 8388608) != 0
				? instance.swipeToOpen
				: swipeToOpen;
		wPa = (mask & 16777216) != 0
				? instance.widgetPadding
				: widgetPadding;
		cIPack = (mask & 33554432) != 0
				? instance.customIconPack
				: customIconPack;
		cIName = (mask & 67108864) != 0
				? instance.customIconName
				: customIconName;
		iUri = (mask & 134217728) != 0
				? instance.intentUri
				: instance.intentUri;
		// Bit 268435456 is 1 << 28, the highest bit in use, matching iconBase64 at index 28.
		iB64 = (mask & 268435456) != 0
				? instance.iconBase64
				: iconBase64;

		// Only id, itemType, container and label are checked, which are exactly the properties
		// hashCode and equals treat as non-null; any other property may be null in the result.
		if (iD == null)
			throw new NullPointerException();
		if (iT == null)
			throw new NullPointerException();
		if (cont == null)
			throw new NullPointerException();
		if (lab == null)
			throw new NullPointerException();

		// Builds a fresh instance through the full constructor; the original is never modified.
		return new LauncherItem(iD, iT, cont, p, cX, cY, wX, wY, sX, sY, rk, lab,
				pN, cN, fId,
				aWI, wP, sI, uS, sA, sL, sAD, sLD, sTO, wPa,
				cIPack, cIName, iUri, iB64);
	}

	/**
	 * Lists every property in declaration order; iconBase64 is appended in full, so the text can
	 * be long when an icon is embedded.
	 */
	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("LauncherItem(id=").append(this.id);
		sb.append(", itemType=").append(this.itemType);
		sb.append(", container=").append(this.container);
		sb.append(", page=").append(this.page);
		sb.append(", cellX=").append(this.cellX);
		sb.append(", cellY=").append(this.cellY);
		sb.append(", workspaceX=").append(this.workspaceX);
		sb.append(", workspaceY=").append(this.workspaceY);
		sb.append(", spanX=").append(this.spanX);
		sb.append(", spanY=").append(this.spanY);
		sb.append(", rank=").append(this.rank);
		sb.append(", label=").append(this.label);
		sb.append(", packageName=").append(this.packageName);
		sb.append(", className=").append(this.className);
		sb.append(", folderId=").append(this.folderId);
		sb.append(", appWidgetId=").append(this.appWidgetId);
		sb.append(", widgetProvider=").append(this.widgetProvider);
		sb.append(", shortcutId=").append(this.shortcutId);
		sb.append(", userSerial=").append(this.userSerial);
		sb.append(", swipeAction=").append(this.swipeAction);
		sb.append(", swipeLabel=").append(this.swipeLabel);
		sb.append(", swipeActionDown=").append(this.swipeActionDown);
		sb.append(", swipeLabelDown=").append(this.swipeLabelDown);
		sb.append(", swipeToOpen=").append(this.swipeToOpen);
		sb.append(", widgetPadding=").append(this.widgetPadding);
		sb.append(", customIconPack=").append(this.customIconPack);
		sb.append(", customIconName=").append(this.customIconName);
		sb.append(", intentUri=").append(this.intentUri);
		sb.append(", iconBase64=").append(this.iconBase64);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Combines the properties in declaration order with the multiply-by-31 scheme; each null
	 * nullable property contributes 0, and every property compared in equals takes part, so equal
	 * entries hash alike.
	 */
	@Override
	public final int hashCode()
	{
		int result = this.id.hashCode();
		result = result * 31 + this.itemType.hashCode();
		result = result * 31 + this.container.hashCode();
		result = result * 31 + Integer.hashCode(this.page);
		result = result * 31 + Integer.hashCode(this.cellX);
		result = result * 31 + Integer.hashCode(this.cellY);
		// Holds the contribution of iconBase64, the last property; it stays 0 when iconBase64 is
		// null.
		int iconHash = 0;
		Float workspaceX = this.workspaceX;
		result = result * 31 + (workspaceX == null ? 0 : workspaceX.hashCode());
		Float workspaceY = this.workspaceY;
		result = result * 31 + (workspaceY == null ? 0 : workspaceY.hashCode());
		result = result * 31 + Integer.hashCode(this.spanX);
		result = result * 31 + Integer.hashCode(this.spanY);
		result = result * 31 + Integer.hashCode(this.rank);
		// Hashed without a null check, as are id, itemType and container above.
		result = result * 31 + this.label.hashCode();
		String packageName = this.packageName;
		result = result * 31 + (packageName == null ? 0 : packageName.hashCode());
		String className = this.className;
		result = result * 31 + (className == null ? 0 : className.hashCode());
		String folderId = this.folderId;
		result = result * 31 + (folderId == null ? 0 : folderId.hashCode());
		Integer appWidgetId = this.appWidgetId;
		result = result * 31 + (appWidgetId == null ? 0 : appWidgetId.hashCode());
		String widgetProvider = this.widgetProvider;
		result = result * 31 + (widgetProvider == null ? 0 : widgetProvider.hashCode());
		String shortcutId = this.shortcutId;
		result = result * 31 + (shortcutId == null ? 0 : shortcutId.hashCode());
		result = result * 31 + Long.hashCode(this.userSerial);
		String swipeAction = this.swipeAction;
		result = result * 31 + (swipeAction == null ? 0 : swipeAction.hashCode());
		String swipeLabel = this.swipeLabel;
		result = result * 31 + (swipeLabel == null ? 0 : swipeLabel.hashCode());
		String swipeActionDown = this.swipeActionDown;
		result = result * 31 + (swipeActionDown == null ? 0 : swipeActionDown.hashCode());
		String swipeLabelDown = this.swipeLabelDown;
		result = result * 31 + (swipeLabelDown == null ? 0 : swipeLabelDown.hashCode());
		result = result * 31 + Boolean.hashCode(this.swipeToOpen);
		Integer widgetPadding = this.widgetPadding;
		result = result * 31 + (widgetPadding == null ? 0 : widgetPadding.hashCode());
		String customIconPack = this.customIconPack;
		result = result * 31 + (customIconPack == null ? 0 : customIconPack.hashCode());
		String customIconName = this.customIconName;
		result = result * 31 + (customIconName == null ? 0 : customIconName.hashCode());
		String intentUri = this.intentUri;
		result = result * 31 + (intentUri == null ? 0 : intentUri.hashCode());
		String iconBase64 = this.iconBase64;
		if (iconBase64 != null)
		{
			iconHash = iconBase64.hashCode();
		}

		result = result * 31 + iconHash;
		return result;
	}

	/**
	 * Value equality over all 29 properties; only another LauncherItem can be equal, since the
	 * class is final and the instanceof check rejects anything else.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof LauncherItem))
		{
			return false;
		}

		LauncherItem other = (LauncherItem) obj;

		// Enums and primitives are compared with ==, the remaining properties through
		// Intrinsics.areEqual, and the chain stops at the first property that differs.
		return Intrinsics.areEqual(this.id, other.id)
				&& this.itemType == other.itemType
				&& this.container == other.container
				&& this.page == other.page
				&& this.cellX == other.cellX
				&& this.cellY == other.cellY
				&& Intrinsics.areEqual(this.workspaceX, other.workspaceX)
				&& Intrinsics.areEqual(this.workspaceY, other.workspaceY)
				&& this.spanX == other.spanX
				&& this.spanY == other.spanY
				&& this.rank == other.rank
				&& Intrinsics.areEqual(this.label, other.label)
				&& Intrinsics.areEqual(this.packageName, other.packageName)
				&& Intrinsics.areEqual(this.className, other.className)
				&& Intrinsics.areEqual(this.folderId, other.folderId)
				&& Intrinsics.areEqual(this.appWidgetId, other.appWidgetId)
				&& Intrinsics.areEqual(this.widgetProvider, other.widgetProvider)
				&& Intrinsics.areEqual(this.shortcutId, other.shortcutId)
				&& this.userSerial == other.userSerial
				&& Intrinsics.areEqual(this.swipeAction, other.swipeAction)
				&& Intrinsics.areEqual(this.swipeLabel, other.swipeLabel)
				&& Intrinsics.areEqual(this.swipeActionDown, other.swipeActionDown)
				&& Intrinsics.areEqual(this.swipeLabelDown, other.swipeLabelDown)
				&& this.swipeToOpen == other.swipeToOpen
				&& Intrinsics.areEqual(this.widgetPadding, other.widgetPadding)
				&& Intrinsics.areEqual(this.customIconPack, other.customIconPack)
				&& Intrinsics.areEqual(this.customIconName, other.customIconName)
				&& Intrinsics.areEqual(this.intentUri, other.intentUri)
				&& Intrinsics.areEqual(this.iconBase64, other.iconBase64);
	}

	// Bits of seen mark the properties present in the decoded input; absent ones take their defaults.
	public LauncherItem(int seen,
						 String id,
						 ItemType itemType,
						 ContainerType container,
						 int page,
						 int cellX,
						 int cellY,
						 Float workspaceX,
						 Float workspaceY,
						 int spanX,
						 int spanY,
						 int rank,
						 String label,
						 String packageName,
						 String className,
						 String folderId,
						 Integer appWidgetId,
						 String widgetProvider,
						 String shortcutId,
						 long userSerial,
						 String swipeAction,
						 String swipeLabel,
						 String swipeActionDown,
						 String swipeLabelDown,
						 boolean swipeToOpen,
						 Integer widgetPadding,
						 String customIconPack,
						 String customIconName,
						 String intentUri,
						 String iconBase64)
	{
		// id and itemType are required: both bits 1 and 2 must be set. Example: seen = 1 means
		// only id was read, so 3 & 1 = 1 differs from 3 and the missing-field exception naming
		// itemType is raised from the descriptor.
		if (3 != (seen & 3))
		{
			PluginExceptionsKt.throwMissingFieldException(seen, 3, LauncherItem.$serializer.INSTANCE.getDescriptor());
			// Reached only if the library helper returns instead of throwing; it keeps the final
			// fields from being left unassigned on this path.
			throw null;
		}

		this.id = id;
		this.itemType = itemType;
		// An absent container becomes WORKSPACE, the same default the mask constructor uses and
		// the value serialize omits.
		if ((seen & 4) == 0)
		{
			this.container = ContainerType.WORKSPACE;
		}
		else
		{
			this.container = container;
		}

		if ((seen & 8) == 0)
		{
			this.page = 0;
		}
		else
		{
			this.page = page;
		}

		if ((seen & 16) == 0)
		{
			this.cellX = 0;
		}
		else
		{
			this.cellX = cellX;
		}

		if ((seen & 32) == 0)
		{
			this.cellY = 0;
		}
		else
		{
			this.cellY = cellY;
		}

		if ((seen & 64) == 0)
		{
			this.workspaceX = null;
		}
		else
		{
			this.workspaceX = workspaceX;
		}

		if ((seen & 128) == 0)
		{
			this.workspaceY = null;
		}
		else
		{
			this.workspaceY = workspaceY;
		}

		// Absent spans become 1, not the 0 that deserialize uses to initialise its locals, so the
		// local's starting value never reaches the instance.
		if ((seen & 256) == 0)
		{
			this.spanX = 1;
		}
		else
		{
			this.spanX = spanX;
		}

		if ((seen & 512) == 0)
		{
			this.spanY = 1;
		}
		else
		{
			this.spanY = spanY;
		}

		if ((seen & 1024) == 0)
		{
			this.rank = 0;
		}
		else
		{
			this.rank = rank;
		}

		if ((seen & 2048) == 0)
		{
			// An absent label becomes the empty string, keeping label non-null as hashCode
			// requires.
			this.label = "";
		}
		else
		{
			this.label = label;
		}

		if ((seen & 4096) == 0)
		{
			this.packageName = null;
		}
		else
		{
			this.packageName = packageName;
		}

		if ((seen & 8192) == 0)
		{
			this.className = null;
		}
		else
		{
			this.className = className;
		}

		if ((seen & 16384) == 0)
		{
			this.folderId = null;
		}
		else
		{
			this.folderId = folderId;
		}

		if ((32768 & seen) == 0)
		{
			this.appWidgetId = null;
		}
		else
		{
			this.appWidgetId = appWidgetId;
		}

		if ((65536 & seen) == 0)
		{
			this.widgetProvider = null;
		}
		else
		{
			this.widgetProvider = widgetProvider;
		}

		if ((131072 & seen) == 0)
		{
			this.shortcutId = null;
		}
		else
		{
			this.shortcutId = shortcutId;
		}

		// An absent userSerial becomes 0, matching the value serialize leaves out.
		if ((262144 & seen) == 0)
		{
			this.userSerial = 0;
		}
		else
		{
			this.userSerial = userSerial;
		}

		if ((524288 & seen) == 0)
		{
			this.swipeAction = null;
		}
		else
		{
			this.swipeAction = swipeAction;
		}

		if ((1048576 & seen) == 0)
		{
			this.swipeLabel = null;
		}
		else
		{
			this.swipeLabel = swipeLabel;
		}

		if ((2097152 & seen) == 0)
		{
			this.swipeActionDown = null;
		}
		else
		{
			this.swipeActionDown = swipeActionDown;
		}

		if ((4194304 & seen) == 0)
		{
			this.swipeLabelDown = null;
		}
		else
		{
			this.swipeLabelDown = swipeLabelDown;
		}

		if ((8388608 & seen) == 0)
		{
			this.swipeToOpen = false;
		}
		else
		{
			this.swipeToOpen = swipeToOpen;
		}

		if ((16777216 & seen) == 0)
		{
			this.widgetPadding = null;
		}
		else
		{
			this.widgetPadding = widgetPadding;
		}

		if ((33554432 & seen) == 0)
		{
			this.customIconPack = null;
		}
		else
		{
			this.customIconPack = customIconPack;
		}

		if ((67108864 & seen) == 0)
		{
			this.customIconName = null;
		}
		else
		{
			this.customIconName = customIconName;
		}

		if ((134217728 & seen) == 0)
		{
			this.intentUri = null;
		}
		else
		{
			this.intentUri = intentUri;
		}

		// Example: seen with bit 268435456 unset leaves iconBase64 null even if a non-null
		// argument was passed.
		if ((seen & 268435456) == 0)
		{
			this.iconBase64 = null;
		}
		else
		{
			this.iconBase64 = iconBase64;
		}

	}
	
	/**
	 * Stateless holder whose only job is to return the shared serializer instance.
	 */
	public static final class Companion
	{
		public final KSerializer serializer() {
			return LauncherItem.$serializer.INSTANCE;
		}

	}
	
	/**
	 * Serializer that maps LauncherItem to and from a structure of 29 elements named and ordered
	 * by the descriptor built in the static block below.
	 */
	public static final class $serializer implements TypedSerializer
	{
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers()
		{
			// Calling getValue creates the itemType and container serializers on first use; later
			// calls return the same objects.
			KSerializer typeSerial0 = (KSerializer) serializers[1].getValue();
			KSerializer typeSerial1 = (KSerializer) serializers[2].getValue();
			// The slot order must match the descriptor's element order; a serializer at the wrong
			// index would describe the wrong property.
			KSerializer[] result = new KSerializer[29];
			result[0] = StringSerializer.INSTANCE;
			result[1] = typeSerial0;
			result[2] = typeSerial1;
			result[3] = IntSerializer.INSTANCE;
			result[4] = IntSerializer.INSTANCE;
			result[5] = IntSerializer.INSTANCE;
			// Elements whose fields are nullable get a wrapper from FeedFilters.nullable, while
			// required and primitive-typed elements use the plain serializer.
			result[6] = FeedFilters.nullable(FloatSerializer.INSTANCE);
			result[7] = FeedFilters.nullable(FloatSerializer.INSTANCE);
			result[8] = IntSerializer.INSTANCE;
			result[9] = IntSerializer.INSTANCE;
			result[10] = IntSerializer.INSTANCE;
			result[11] = StringSerializer.INSTANCE;
			result[12] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[13] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[14] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[15] = FeedFilters.nullable(IntSerializer.INSTANCE);
			result[16] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[17] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[18] = LongSerializer.INSTANCE;
			result[19] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[20] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[21] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[22] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[23] = BooleanSerializer.INSTANCE;
			result[24] = FeedFilters.nullable(IntSerializer.INSTANCE);
			result[25] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[26] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[27] = FeedFilters.nullable(StringSerializer.INSTANCE);
			result[28] = FeedFilters.nullable(StringSerializer.INSTANCE);
			return result;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// LauncherItem has no type parameters, so there are no type-argument serializers to
			// report.
			return FeedFilters.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final LauncherItem deserialize(Decoder decoder) {
			// Every element read below goes through this composite decoder, which is closed by
			// endStructure once the loop ends.
			CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
			Lazy[] arr = serializers;
			String id = null;
			ItemType itemType = null;
			ContainerType container = null;
			int page = 0;
			int cellX = 0;
			int cellY = 0;
			Float workspaceX = null;
			Float workspaceY = null;
			// These starting values only matter when the matching bit gets set; otherwise the seen
			// constructor replaces them with the real defaults.
			int spanX = 0;
			int spanY = 0;
			int rank = 0;
			String label = null;
			String packageName = null;
			String className = null;
			String folderId = null;
			Integer appWidgetId = null;
			String widgetProvider = null;
			String shortcutId = null;
			long userSerial = 0L;
			String swipeAction = null;
			String swipeLabel = null;
			String swipeActionDown = null;
			String swipeLabelDown = null;
			boolean swipeToOpen = false;
			Integer widgetPadding = null;
			String customIconPack = null;
			String customIconName = null;
			String intentUri = null;
			String iconBase64 = null;
			// Collects one bit per element read, e.g. reading index 11 (label) ORs in 2048, which
			// is 1 << 11.
			int seen = 0;
			boolean reading = true;

			while (reading) {
				// The decoder reports elements in the order the input holds them, not necessarily
				// by index, and may report an index more than once.
				int element = decoder2.decodeElementIndex(descriptor);

				switch (element) {
					// -1 signals that the structure has no more elements.
					case -1:
						reading = false;
						break;
					case 0:
						id = decoder2.decodeStringElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						// The current value is passed as the previous value, so if an index
						// repeats the later read gets the earlier result to work with.
						itemType = (ItemType) decoder2.decodeSerializableElement(descriptor, 1, (KSerializer) arr[1].getValue(), itemType);
						seen |= 2;
						break;
					case 2:
						container = (ContainerType) decoder2.decodeSerializableElement(descriptor, 2, (KSerializer) arr[2].getValue(), container);
						seen |= 4;
						break;
					case 3:
						page = decoder2.decodeIntElement(descriptor, 3);
						seen |= 8;
						break;
					case 4:
						cellX = decoder2.decodeIntElement(descriptor, 4);
						seen |= 16;
						break;
					case 5:
						cellY = decoder2.decodeIntElement(descriptor, 5);
						seen |= 32;
						break;
					case 6:
						workspaceX = (Float) decoder2.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, workspaceX);
						seen |= 64;
						break;
					case 7:
						workspaceY = (Float) decoder2.decodeNullableSerializableElement(descriptor, 7, FloatSerializer.INSTANCE, workspaceY);
						seen |= 128;
						break;
					case 8:
						spanX = decoder2.decodeIntElement(descriptor, 8);
						seen |= 256;
						break;
					case 9:
						spanY = decoder2.decodeIntElement(descriptor, 9);
						seen |= 512;
						break;
					case 10:
						rank = decoder2.decodeIntElement(descriptor, 10);
						seen |= 1024;
						break;
					case 11:
						label = decoder2.decodeStringElement(descriptor, 11);
						seen |= 2048;
						break;
					case 12:
						packageName = (String) decoder2.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, packageName);
						seen |= 4096;
						break;
					case 13:
						className = (String) decoder2.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, className);
						seen |= 8192;
						break;
					case 14:
						folderId = (String) decoder2.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, folderId);
						seen |= 16384;
						break;
					case 15:
						appWidgetId = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, appWidgetId);
						seen |= 32768;
						break;
					case 16:
						widgetProvider = (String) decoder2.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, widgetProvider);
						seen |= 65536;
						break;
					case 17:
						shortcutId = (String) decoder2.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, shortcutId);
						seen |= 131072;
						break;
					case 18:
						userSerial = decoder2.decodeLongElement(descriptor, 18);
						seen |= 262144;
						break;
					case 19:
						swipeAction = (String) decoder2.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, swipeAction);
						seen |= 524288;
						break;
					case 20:
						swipeLabel = (String) decoder2.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, swipeLabel);
						seen |= 1048576;
						break;
					case 21:
						swipeActionDown = (String) decoder2.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, swipeActionDown);
						seen |= 2097152;
						break;
					case 22:
						swipeLabelDown = (String) decoder2.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, swipeLabelDown);
						seen |= 4194304;
						break;
					case 23:
						swipeToOpen = decoder2.decodeBooleanElement(descriptor, 23);
						seen |= 8388608;
						break;
					case 24:
						widgetPadding = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, widgetPadding);
						seen |= 16777216;
						break;
					case 25:
						customIconPack = (String) decoder2.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, customIconPack);
						seen |= 33554432;
						break;
					case 26:
						customIconName = (String) decoder2.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, customIconName);
						seen |= 67108864;
						break;
					case 27:
						intentUri = (String) decoder2.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, intentUri);
						seen |= 134217728;
						break;
					case 28:
						iconBase64 = (String) decoder2.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, iconBase64);
						seen |= 268435456;
						break;
					// Any index outside 0 to 28 aborts decoding with UnknownFieldException naming
					// that index.
					default:
						throw new UnknownFieldException(element);
				}
			}

			// The structure is closed before the instance is built, so a missing-field error from
			// the seen constructor comes after the input has been fully consumed.
			decoder2.endStructure(descriptor);
			// Hands every local plus the bitmask to the seen constructor, which checks the
			// required bits and applies defaults.
			return new LauncherItem(
					seen,
					id,
					itemType,
					container,
					page,
					cellX,
					cellY,
					workspaceX,
					workspaceY,
					spanX,
					spanY,
					rank,
					label,
					packageName,
					className,
					folderId,
					appWidgetId,
					widgetProvider,
					shortcutId,
					userSerial,
					swipeAction,
					swipeLabel,
					swipeActionDown,
					swipeLabelDown,
					swipeToOpen,
					widgetPadding,
					customIconPack,
					customIconName,
					intentUri,
					iconBase64
			);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		// Properties still holding their default value are only written when the format asks for defaults.
		public final void serialize(Encoder encoder, LauncherItem value) {
			CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
			Lazy[] arr = serializers;
			// id and itemType have no default, so they are written unconditionally and always
			// present for the required-bit check on read.
			encoder2.encodeStringElement(descriptor, 0, value.id);
			encoder2.encodeSerializableElement(descriptor, 1, (KSerializer) arr[1].getValue(), value.itemType);

			// Omitted only when the container is WORKSPACE and the format does not ask for
			// defaults; on read the missing element becomes WORKSPACE again.
			if (encoder2.shouldEncodeElementDefault(descriptor, 2) || value.container != ContainerType.WORKSPACE) {
				encoder2.encodeSerializableElement(descriptor, 2, (KSerializer) arr[2].getValue(), value.container);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 3) || value.page != 0) {
				encoder2.encodeIntElement(descriptor, 3, value.page);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 4) || value.cellX != 0) {
				encoder2.encodeIntElement(descriptor, 4, value.cellX);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 5) || value.cellY != 0) {
				encoder2.encodeIntElement(descriptor, 5, value.cellY);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 6) || value.workspaceX != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, value.workspaceX);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 7) || value.workspaceY != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 7, FloatSerializer.INSTANCE, value.workspaceY);
			}

			// Compares against 1, the span default. Example: spanX 2 is written, while spanX 1 is
			// skipped and read back as 1.
			if (encoder2.shouldEncodeElementDefault(descriptor, 8) || value.spanX != 1) {
				encoder2.encodeIntElement(descriptor, 8, value.spanX);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 9) || value.spanY != 1) {
				encoder2.encodeIntElement(descriptor, 9, value.spanY);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 10) || value.rank != 0) {
				encoder2.encodeIntElement(descriptor, 10, value.rank);
			}

			// The empty label is the default, so only a non-empty label, or any label when
			// defaults are requested, is written.
			if (encoder2.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.label, "")) {
				encoder2.encodeStringElement(descriptor, 11, value.label);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 12) || value.packageName != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.packageName);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 13) || value.className != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.className);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 14) || value.folderId != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.folderId);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 15) || value.appWidgetId != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, value.appWidgetId);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 16) || value.widgetProvider != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.widgetProvider);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 17) || value.shortcutId != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, value.shortcutId);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 18) || value.userSerial != 0L) {
				encoder2.encodeLongElement(descriptor, 18, value.userSerial);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 19) || value.swipeAction != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.swipeAction);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 20) || value.swipeLabel != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, value.swipeLabel);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 21) || value.swipeActionDown != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, value.swipeActionDown);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 22) || value.swipeLabelDown != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, value.swipeLabelDown);
			}

			// false is never written unless defaults are requested, since reading it back restores
			// false.
			if (encoder2.shouldEncodeElementDefault(descriptor, 23) || value.swipeToOpen) {
				encoder2.encodeBooleanElement(descriptor, 23, value.swipeToOpen);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 24) || value.widgetPadding != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, value.widgetPadding);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 25) || value.customIconPack != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, value.customIconPack);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 26) || value.customIconName != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, value.customIconName);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 27) || value.intentUri != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, value.intentUri);
			}

			if (encoder2.shouldEncodeElementDefault(descriptor, 28) || value.iconBase64 != null) {
				encoder2.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, value.iconBase64);
			}

			// Closes the structure opened by beginStructure; each element write above happens
			// between these two calls.
			encoder2.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped entry point required by the interface; a value that is not a LauncherItem
			// fails the cast with ClassCastException.
			serialize(encoder, (LauncherItem) value);
		}

		static {
			// INSTANCE is assigned before the descriptor because the descriptor is built with a
			// reference to it.
			INSTANCE = new $serializer();
			// Declares 29 elements, one per property; the order of the addElement calls fixes each
			// element's index.
			GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.data.LauncherItem", INSTANCE, 29);
			// false marks id and itemType as required, matching the mask 3 tested in the seen
			// constructor.
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("itemType", false);
			// true marks the remaining 27 elements as optional, since each has a default that the
			// seen constructor supplies when the element is absent.
			serialDescriptor.addElement("container", true);
			serialDescriptor.addElement("page", true);
			serialDescriptor.addElement("cellX", true);
			serialDescriptor.addElement("cellY", true);
			serialDescriptor.addElement("workspaceX", true);
			serialDescriptor.addElement("workspaceY", true);
			serialDescriptor.addElement("spanX", true);
			serialDescriptor.addElement("spanY", true);
			serialDescriptor.addElement("rank", true);
			serialDescriptor.addElement("label", true);
			serialDescriptor.addElement("packageName", true);
			serialDescriptor.addElement("className", true);
			serialDescriptor.addElement("folderId", true);
			serialDescriptor.addElement("appWidgetId", true);
			serialDescriptor.addElement("widgetProvider", true);
			serialDescriptor.addElement("shortcutId", true);
			serialDescriptor.addElement("userSerial", true);
			serialDescriptor.addElement("swipeAction", true);
			serialDescriptor.addElement("swipeLabel", true);
			serialDescriptor.addElement("swipeActionDown", true);
			serialDescriptor.addElement("swipeLabelDown", true);
			serialDescriptor.addElement("swipeToOpen", true);
			serialDescriptor.addElement("widgetPadding", true);
			serialDescriptor.addElement("customIconPack", true);
			serialDescriptor.addElement("customIconName", true);
			serialDescriptor.addElement("intentUri", true);
			serialDescriptor.addElement("iconBase64", true);
			// Shared by every encode and decode call, and also returned by getDescriptor.
			descriptor = serialDescriptor;
		}
	}

}
