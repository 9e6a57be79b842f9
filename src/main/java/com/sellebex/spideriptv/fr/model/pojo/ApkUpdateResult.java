/*
 * Jackson builds this from the JSON answer through the setters and skips keys that match no
 * property. Because it is Serializable, it can also be written with Java serialization.
 */
package com.sellebex.spideriptv.fr.model.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The server's answer to apkupdate_client: whether a newer apk exists, whether it is compulsory,
 * and where to download it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApkUpdateResult implements Serializable {
    /**
     * Stays false when the answer has no updateExist key, since Jackson then calls no setter.
     */
    private boolean updateExist;
    private boolean forceUpdate;
    /**
     * Null when the answer has no apkUrl key; apkName behaves the same way.
     */
    private String apkUrl;
    private String apkName;

    public boolean isUpdateExist() {
        return updateExist;
    }

    public void setUpdateExist(boolean updateExist) {
        this.updateExist = updateExist;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
