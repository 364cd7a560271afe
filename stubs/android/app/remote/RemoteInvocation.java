// Stand-in under an invented name for play-services' remote call: it runs on the connected client
// and completes the task source.
package app.remote;

public interface RemoteInvocation {
    void transactToService(Object client, Object taskSource);
}
