// Stand-in for an obfuscated class of a library the build does not serve: the owner of a broadcast
// receiver; onBroadcast is called on each broadcast.
package receivers;

public final class BroadcastListener {
    public void onBroadcast() {
    }
}
