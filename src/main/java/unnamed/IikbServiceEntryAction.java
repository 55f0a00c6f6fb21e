/*
 * A no-argument action that calls runSearch on the service with the stored GifItem and text, then
 * returns Unit. Both kind branches make the same call, and service must be an IikbService or the
 * cast throws.
 */
package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IikbServiceEntryAction implements Function0 {
   public final byte kind;
   public final InputHost service;
   public final GifItem key;
   public final String text;

   public IikbServiceEntryAction(InputHost service, GifItem key, String text, byte kind) {
      this.kind = kind;
      this.service = service;
      this.key = key;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      String text = this.text;
      GifItem key = this.key;
      InputHost host = this.service;
      IikbService service;
      switch (kind) {
         case 0:
            service = (IikbService)host;
            service.runSearch(key, text);
            break;
         default:
            service = (IikbService)host;
            service.runSearch(key, text);
      }

      return result;
   }
}
