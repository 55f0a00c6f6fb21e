/*
 * A helper that serves several interfaces; the kind byte changes behaviour only in logResultCode,
 * logCompressedProfile and toString. Static methods build a length-prefixed list of protocol names
 * without HTTP/1.0, pick a Typeface, check for the Dalvik VM and fill a rect with the display
 * size. The interface methods delegate object creation to TapStatsUi, log profile-installer codes,
 * report zero offset and base, and choose between values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

public class ProfileInstallerHelper implements ModelFactory, InstallDiagnostics, DurationSource, ValueSelector {
   public final byte kind;
   public static ProfileInstallerHelper primary;
   public static ProfileInstallerHelper secondary;

   public ProfileInstallerHelper(byte kind) {
      this.kind = kind;
   }

   public static ArrayList protocolNames(List<? extends HttpProtocol> protocols) {
      ArrayList filtered = new ArrayList();

      for(Object protocol : protocols) {
         // HTTP_1_0 entries are dropped; the others keep their order.
         if ((HttpProtocol)protocol != HttpProtocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }

      ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      int size = filtered.size();

      for(int index = 0; index < size; ++index) {
         // Each remaining protocol contributes its value string.
         names.add(((HttpProtocol)filtered.get(index)).value);
      }

      return names;
   }

   public static byte[] encodeHeaderBlock(List<? extends HttpProtocol> protocols) throws EOFException {
      DataBuffer buffer = new DataBuffer();
      ArrayList names = protocolNames(protocols);
      int size = names.size();

      for(int index = 0; index < size; ++index) {
         String name = (String)names.get(index);
         // Each name is written as a single length byte (its char count) followed by its UTF-8
         // text; an empty list gives an empty array.
         buffer.writeByte(name.length());
         buffer.writeUtf8(name);
      }

      // Drains everything written into one array.
      return buffer.readByteArray(buffer.size);
   }

   public static Typeface createTypeface(String familyName, TypefaceWeight weight, int style) {
      // Style 0 with NORMAL weight and no family name (null or empty) uses the default typeface;
      // the next branch uses the default bold one for BOLD.
      if (style == 0 && Intrinsics.areEqual(weight, TypefaceWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      } else if (style == 0 && Intrinsics.areEqual(weight, TypefaceWeight.BOLD) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT_BOLD;
      } else {
         Typeface base;
         if (familyName == null) {
            base = Typeface.DEFAULT;
         } else {
            // A named family is loaded in style 0 first; weight and italic are applied afterwards.
            base = Typeface.create(familyName, 0);
         }

         // Italic only when style is 1; any other style is upright. The weight comes from
         // weight.weight.
         return Typeface.create(base, weight.weight, style == 1);
      }
   }

   public static boolean isDalvik() {
      // True only when the java.vm.name property is exactly "Dalvik"; a missing property gives
      // false.
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }

   private final void stubStart() {
   }

   private final void stubNotify(int code, Serializable data) {
   }

   @Override
   public StateHolder getTypeDescriptor(Class<?> type) {
      return TapStatsUi.instantiateClass(type);
   }

   @Override
   public final void logResultCode(int code, Serializable data) {
      // Kind 6 suppresses all logging; every other kind logs.
      switch(this.kind) {
         case 6:
            break;
         default:
            String message;
            switch(code) {
               case 1:
                  message = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  message = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  message = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  message = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  message = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  message = "RESULT_PARSE_EXCEPTION";
                  break;
               case 10:
                  message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                  break;
               default:
                  // Codes without a name here (for example 9) are logged with an empty message.
                  message = "";
                  break;
            }

            // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
            // Throwable or null for them; other codes are debug logs.
            if (code != 6 && code != 7 && code != 8) {
               Log.d("ProfileInstaller", message);
            } else {
               Log.e("ProfileInstaller", message, (Throwable)data);
            }
      }
   }

   @Override
   public StateHolder getTypeDescriptorWith(Class<?> type, ModelExtras extras) {
      // extras is ignored.
      return this.getTypeDescriptor(type);
   }

   @Override
   public final void logCompressedProfile() {
      switch(this.kind) {
         case 6:
            break;
         default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
      }
   }

   @Override
   public final StateHolder getTypeDescriptorFor(TypeRef type, ModelExtras extras) {
      // Maps the Kotlin class reference to its Java class before delegating.
      return this.getTypeDescriptorWith(JvmClassMappingKt.getJavaClass(type), extras);
   }

   @Override
   public final int offsetMillis() {
      return 0;
   }

   @Override
   public final VectorValue selectFallback(long time, VectorValue start, VectorValue end, VectorValue fallback) {
      // Always returns fallback; time, start and end are ignored.
      return fallback;
   }

   /**
    * Fills rect with the whole display size in pixels, whatever the view's own position or size.
    */
   public void getViewBounds(View view, Rect rect) {
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      rect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
   }

   @Override
   public final int baseMillis() {
      return 0;
   }

   @Override
   public final VectorValue selectByTime(long time, VectorValue start, VectorValue end, VectorValue fallback) {
      VectorValue selected;
      // Negative time selects start; zero or later selects end.
      if (time < 0L) {
         selected = start;
      } else {
         selected = end;
      }

      return selected;
   }

   @Override
   public final String toString() {
      // Only kinds 17, 18 and 20 have fixed names; others use Object.toString.
      switch(this.kind) {
         case 17:
            return "SharingStarted.Eagerly";
         case 18:
            return "SharingStarted.Lazily";
         case 20:
            return "ReusedSlotId";
         default:
            return super.toString();
      }
   }

   public void onUpdate(PopupHost host, int first, int second) {
   }
}
