// Stand-in under an invented name for play-services' GmsClient: getService is the connected
// service interface.
package app.client;

public abstract class ServiceClient {
    public abstract Object getService();
}
