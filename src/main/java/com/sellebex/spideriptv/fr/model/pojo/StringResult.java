/*
 * Jackson fills ok and value through the setters and ignores unknown keys; LogInResult extends
 * this class, so the login answer carries these same two fields.
 */
package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The server's answer to activate_client: ok and its message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StringResult implements Serializable {
    private boolean ok;
    private String value;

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
}
