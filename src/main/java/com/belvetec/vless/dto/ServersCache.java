package com.belvetec.vless.dto;

/** A listed server: its guid and stored profile. */
public final class ServersCache {
    private final String guid;
    private final ProfileItem profile;

    public ServersCache(String guid, ProfileItem profile) {
        this.guid = guid;
        this.profile = profile;
    }

    public final String getGuid() { return guid; }
    public final ProfileItem getProfile() { return profile; }
}
