/*
 * Immutable record of eighteen keyboard-frame values that kotlinx.serialization can read and
 * write. The constructor with a leading seen bitmask rejects input lacking any required field. It
 * then nulls the four optional fields that were absent: menuCurrent, panel, writing and expander.
 * The plain constructor stores whatever it is given. typeSerializers lines up index for index with
 * the fields. equals, hashCode and toString all cover the same eighteen fields in declaration
 * order.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class Frame {
   public static final FrameCompanion Companion;
   /**
    * Index i matches the i-th field: entries 4, 6, 7, 10 and 11 are caps, chips, emoji, menuKeys
    * and menu, the five List fields; every other slot is null.
    */
   public static final Lazy[] typeSerializers;
   public static final Lazy lazySerializer;
   public final String layout;
   public final double width;
   public final double height;
   public final BarLayout toolbar;
   public final List caps;
   public final boolean showsSuggestions;
   public final List chips;
   public final List emoji;
   public final KeyboardLook look;
   public final BadgeColors theme;
   public final List menuKeys;
   public final List menu;
   public final Integer menuCurrent;
   public final String panel;
   public final String query;
   public final boolean uppercase;
   public final StylePreset writing;
   public final SwipeArrow expander;

   static {
      Companion = new FrameCompanion();
      SerializerLambda capsSerializer = new SerializerLambda((byte) 12);
      // PUBLICATION: concurrent first accesses may each run an initializer, but only one result is
      // stored and returned to all.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      typeSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, capsSerializer), null, LazyKt.lazy(mode, new SerializerLambda((byte) 13)),
              LazyKt.lazy(mode, new SerializerLambda((byte) 14)), null, null, LazyKt.lazy(mode, new SerializerLambda((byte) 15)), LazyKt.lazy(mode, new SerializerLambda((byte) 16)),
              null, null, null, null, null, null};
      // Uses the default synchronized lazy mode, unlike the per-field entries above.
      lazySerializer = LazyKt.lazy(new SerializerSupplier((byte) 26));
   }

   // Used when reading serialized data; each bit of seen marks a field that was present.
   public Frame(int seen, String layout, double width, double height, BarLayout toolbar, List caps, boolean showsSuggestions, List chips, List emoji, KeyboardLook look, BadgeColors theme, List menuKeys, List menu, Integer menuCurrent, String panel, String query, boolean uppercase, StylePreset writing, SwipeArrow expander) {
      // 53247 is 0xcfff, the same mask applied to seen, so this passes only when bits 0–11, 14 and
      // 15 are all set. Example: seen = 0xffff passes; seen = 0xbfff lacks bit 14 (query) and
      // throws.
      if (53247 != (seen & 0xcfff)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 53247, FrameSerializer.INSTANCE.getDescriptor());
         // If the call above returns instead of throwing, throwing null still ends this branch,
         // with a NullPointerException.
         throw null;
      }

      this.layout = layout;
      this.width = width;
      this.height = height;
      this.toolbar = toolbar;
      this.caps = caps;
      this.showsSuggestions = showsSuggestions;
      this.chips = chips;
      this.emoji = emoji;
      this.look = look;
      this.theme = theme;
      this.menuKeys = menuKeys;
      this.menu = menu;
      // An absent optional field becomes null whatever value the decoder passed in its parameter
      // slot.
      if ((seen & 0x1000) == 0) {
         this.menuCurrent = null;
      } else {
         this.menuCurrent = menuCurrent;
      }

      if ((seen & 0x2000) == 0) {
         this.panel = null;
      } else {
         this.panel = panel;
      }

      this.query = query;
      this.uppercase = uppercase;
      if ((0x10000 & seen) == 0) {
         this.writing = null;
      } else {
         this.writing = writing;
      }

      if ((seen & 0x20000) == 0) {
         this.expander = null;
      } else {
         this.expander = expander;
      }

   }

   /**
    * Checks fields in declaration order and returns at the first mismatch; object fields go
    * through Intrinsics.areEqual, which accepts null on either side.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame)) {
         return false;
      } else {
         Frame frame = (Frame)other;
         if (!Intrinsics.areEqual(this.layout, frame.layout)) {
            return false;
         } else if (Double.compare(this.width, frame.width) != 0) {
            return false;
         } else if (Double.compare(this.height, frame.height) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.toolbar, frame.toolbar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caps, frame.caps)) {
            return false;
         } else if (this.showsSuggestions != frame.showsSuggestions) {
            return false;
         } else if (!Intrinsics.areEqual(this.chips, frame.chips)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emoji, frame.emoji)) {
            return false;
         } else if (!Intrinsics.areEqual(this.look, frame.look)) {
            return false;
         } else if (!Intrinsics.areEqual(this.theme, frame.theme)) {
            return false;
         } else if (!Intrinsics.areEqual(this.menuKeys, frame.menuKeys)) {
            return false;
         } else if (!Intrinsics.areEqual(this.menu, frame.menu)) {
            return false;
         } else if (!Intrinsics.areEqual(this.menuCurrent, frame.menuCurrent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.panel, frame.panel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.query, frame.query)) {
            return false;
         } else if (this.uppercase != frame.uppercase) {
            return false;
         } else if (!Intrinsics.areEqual(this.writing, frame.writing)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expander, frame.expander);
         }
      }
   }

   @Override
   public final int hashCode() {
      // layout, toolbar, look and theme are hashed without null checks, so they must be non-null
      // here; menuCurrent, panel, writing and expander add 0 when null.
      int result = this.layout.hashCode() * 31;
      result = HashCombiner.combineDouble(this.width, result, 31);
      result = HashCombiner.combineDouble(this.height, result, 31);
      result = (this.toolbar.hashCode() + result) * 31;
      result = HashCombiner.combineBoolean(HashCombiner.combineList(this.caps, result, 31), 31, this.showsSuggestions);
      result = HashCombiner.combineList(this.chips, result, 31);
      result = HashCombiner.combineList(this.emoji, result, 31);
      result = (this.look.hashCode() + result) * 31;
      result = (this.theme.hashCode() + result) * 31;
      result = HashCombiner.combineList(this.menuKeys, result, 31);
      result = HashCombiner.combineList(this.menu, result, 31);
      result = (result + (this.menuCurrent == null ? 0 : this.menuCurrent.hashCode())) * 31;
      result = HashCombiner.combineBoolean(HashCombiner.combineString((result + (this.panel == null ? 0 : this.panel.hashCode())) * 31, 31, this.query), 31, this.uppercase);
      result = (result + (this.writing == null ? 0 : this.writing.hashCode())) * 31;
      return result + (this.expander == null ? 0 : this.expander.hashCode());
   }

   /**
    * Prints all eighteen fields as Frame(name=value, ...); null fields print as null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder
              .append("Frame(layout=")
              .append(this.layout)
              .append(", width=")
              .append(this.width)
              .append(", height=")
              .append(this.height)
              .append(", toolbar=")
              .append(this.toolbar)
              .append(", caps=")
              .append(this.caps)
              .append(", showsSuggestions=")
              .append(this.showsSuggestions)
              .append(", chips=")
              .append(this.chips)
              .append(", emoji=")
              .append(this.emoji)
              .append(", look=")
              .append(this.look)
              .append(", theme=")
              .append(this.theme)
              .append(", menuKeys=")
              .append(this.menuKeys)
              .append(", menu=")
              .append(this.menu)
              .append(", menuCurrent=")
              .append(this.menuCurrent)
              .append(", panel=")
              .append(this.panel)
              .append(", query=")
              .append(this.query)
              .append(", uppercase=")
              .append(this.uppercase)
              .append(", writing=")
              .append(this.writing)
              .append(", expander=")
              .append(this.expander)
              .append(")")
              .toString();
   }

   /**
    * Builds a Frame directly with no presence check; the optional fields keep whatever is passed,
    * null included.
    */
   public Frame(String layout, double width, double height, BarLayout toolbar, List caps, boolean showsSuggestions, List chips, List emoji, KeyboardLook look, BadgeColors theme, List menuKeys, List menu, Integer menuCurrent, String panel, String query, boolean uppercase, StylePreset writing, SwipeArrow expander) {
      this.layout = layout;
      this.width = width;
      this.height = height;
      this.toolbar = toolbar;
      this.caps = caps;
      this.showsSuggestions = showsSuggestions;
      this.chips = chips;
      this.emoji = emoji;
      this.look = look;
      this.theme = theme;
      this.menuKeys = menuKeys;
      this.menu = menu;
      this.menuCurrent = menuCurrent;
      this.panel = panel;
      this.query = query;
      this.uppercase = uppercase;
      this.writing = writing;
      this.expander = expander;
   }
}
