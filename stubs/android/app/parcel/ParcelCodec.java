// Stand-in under an invented name for play-services' parcel helper: value is the flags word it
// hands to writes (none).
package app.parcel;

public class ParcelCodec {
    public static int value = 0;
}
