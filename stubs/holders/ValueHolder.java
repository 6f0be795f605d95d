// Stand-in for a Play services value holder.
package holders;

public interface ValueHolder {
    Object getValue();
}
