// Stand-in for AdMob's OnInitializationCompleteListener (its status argument dropped).
package q3;

public interface c_2 {
    void a();
}
