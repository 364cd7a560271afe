// Stand-in under an invented name for an R8 outline that starts a java.lang.StringBuilder from
// several parts: hands on to it.
package text;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder newBuilder(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
