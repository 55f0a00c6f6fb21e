/*
 * A random source backed by the current thread's ThreadLocalRandom, so each thread gets its own
 * generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomBase {
   public Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   public RandomSource() {
      super(0);
   }
}
