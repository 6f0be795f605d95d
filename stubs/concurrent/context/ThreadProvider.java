// Stand-in for kotlinx.coroutines' EventLoopImplPlatform: an event loop that names the thread it runs on.
package concurrent.context;

public abstract class ThreadProvider {
  public abstract Thread getThread();
}
