/*
 * A no-argument action that applies text through the keyboard service and returns Unit. Kind 0
 * opens text as a URL, kind 1 puts it on the clipboard as plain text labelled "Link", and any
 * other kind pastes it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.fenrerio.iikb.keyboard.IikbService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch in invoke. Each branch casts service to IikbService, so any other
 * InputHost fails with ClassCastException.
 */
public final class IikbServiceAction implements Function0 {
   public final byte kind;
   public final InputHost service;
   public final String text;

   public IikbServiceAction(InputHost service, String text, byte kind) {
      this.kind = kind;
      this.service = service;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      String text = this.text;
      InputHost host = this.service;
      switch (kind) {
         case 0:
            IikbService opener = (IikbService)host;
            opener.openUrl(text);
            break;
         case 1:
            IikbService copier = (IikbService)host;
            // getClass() throws NullPointerException when service is null, before the clipboard is
            // read.
            copier.getClass();
            ClipboardManager clipboard = copier.clipboard;
            // If no clipboard has been set yet, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and the
            // throw null below ensures nothing continues past it.
            if (clipboard == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clipboard");
               throw null;
            }

            // Replaces whatever the primary clip held before.
            clipboard.setPrimaryClip(ClipData.newPlainText("Link", text));
            break;
         default:
            IikbService service = (IikbService)host;
            service.pasteText(text);
      }

      return result;
   }
}
