package com.belvetec.vless.dto;

/** Outcome of building a core config: status and, on success, the config JSON. */
public final class ConfigResult {
    private final boolean status;
    private final String content;

    public ConfigResult(boolean status, String content) {
        this.status = status;
        this.content = content;
    }

    public final boolean getStatus() { return status; }
    public final String getContent() { return content; }
}
