package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The server's answer to login_client: ok, its message and, for an accepted device, the key that
 * the channel fields are encrypted with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogInResult implements Serializable {
    private boolean ok;
    private String value;
    private String key;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
