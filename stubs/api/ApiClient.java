// Stand-in for Play services Api.Client; i() disconnects it.
package api;

public interface ApiClient {
    void i();
}
