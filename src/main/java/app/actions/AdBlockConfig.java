/*
 * Holds three shared constants: a list of two host names built by util.AppInfoUtils.B, a default
 * f7.h_2 built from fixed arguments, and a kotlin lazy value backed by W1.d_2(1).
 */
package app.actions;

import java.util.List;

public abstract class AdBlockConfig {

    public static final List<String> blockedAdHosts = util.AppInfoUtils.B(new String[]{
        "adservice.google.com",
        "googleads.g.doubleclick.net"
    });

    public static final f7.h_2 defaultConfig = new f7.h_2(
        true,
        true,
        -1,
        -1,
        false,
        false,
        false,
        -1,
        -1,
        false,
        false,
        false,
        null
    );

    public static final kotlin.Lazy lazyHolder = kotlin.LazyKt.lazy(
       new W1.d_2(1)
    );
}
