package com.belvetec.vless.dto;

/** Protocol of a stored server; scheme is the share-link prefix. */
public enum EConfigType {
    VMESS("vmess://"),
    SHADOWSOCKS("ss://"),
    SOCKS("socks://"),
    VLESS("vless://"),
    TROJAN("trojan://"),
    HYSTERIA2("hysteria2://");

    public static final Companion Companion = new Companion();
    private final String scheme;

    EConfigType(String scheme) {
        this.scheme = scheme;
    }

    public final String getScheme() {
        return scheme;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type whose scheme starts the link, or null. */
        public final EConfigType fromLink(String link) {
            for (EConfigType type : values()) {
                if (link.regionMatches(true, 0, type.scheme, 0, type.scheme.length())) {
                    return type;
                }
            }
            return link.startsWith("hy2://") ? HYSTERIA2 : null;
        }
    }
}
