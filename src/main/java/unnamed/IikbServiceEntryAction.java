package unnamed;

import com.fenrerio.iikb.keyboard.IikbService;

public final class IikbServiceEntryAction implements ValueProvider {
   public final byte kind;
   public final InputHost service;
   public final qq0 key;
   public final String text;

   public IikbServiceEntryAction(InputHost service, qq0 key, String text, byte kind) {
      this.kind = kind;
      this.service = service;
      this.key = key;
      this.text = text;
   }

   /**
    * Both kinds make the same runSearch call with the same key and text. The host must be an
    * IikbService or the cast throws.
    */
   @Override
   public final Object provide() {
      byte kind = this.kind;
      v03 result = v03.a;
      String text = this.text;
      qq0 key = this.key;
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
