// Stand-in under an invented name for kotlin.jvm.internal.Intrinsics: hands on to it; what it
// shares with checks.Checks is inherited.
package unnamed;

public final class Checks extends checks.Checks {
    private Checks() {
    }
}
