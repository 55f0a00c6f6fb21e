/*
 * A ThreadFactory that gives every thread it creates the same name and daemon flag from the
 * constructor; threads are created but not started.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String name;
   public final boolean daemon;

   public NamedThreadFactory(String name, boolean daemon) {
      this.name = name;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.name);
      thread.setDaemon(this.daemon);
      return thread;
   }
}
