/*
 * Single shared JobState instance whose string form is "Active".
 */
package concurrent.context;

public final class ActiveState implements JobState {

  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public String toString() {
    return "Active";
  }
}
