// Plain stand-in for the play-services-measurement screen record (not served).
package app.lifecycle;

public final class ScreenInfo {
    public final String name;
    public final String referrerName;
    public final long id;

    public ScreenInfo(String name, String referrerName, long id) {
        this.name = name;
        this.referrerName = referrerName;
        this.id = id;
    }
}
