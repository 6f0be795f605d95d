/*
 * ThreadProvider that hands back the thread given to its constructor, unchanged.
 */
package concurrent.context;

public final class ThreadElement extends ThreadProvider {

  public final Thread thread;

  @Override
  public Thread getThread() {
    return thread;
  }

  public ThreadElement(Thread thread) {
    this.thread = thread;
  }
}
