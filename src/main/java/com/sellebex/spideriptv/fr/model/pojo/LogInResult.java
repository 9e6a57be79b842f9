package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to login_client: ok, its message and, for an accepted device, the key that
 * the channel fields are encrypted with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogInResult extends StringResult {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
