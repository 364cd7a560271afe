package app.params;

import java.util.HashMap;

/** Form-parameter helpers of the requests: a map started with one pair, and string joining. */
public final class ParameterUtils {
    private ParameterUtils() {
    }

    public static HashMap newSingletonMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
