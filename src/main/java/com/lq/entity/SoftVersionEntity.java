/*
 * Pairs a name with a version string for three parts, config, client and mgr. The six values are
 * independent strings, populated through the six-argument constructor or the setters and printed
 * together by toString.
 */
package com.lq.entity;

/**
 * 版本信息实体类
 */
public class SoftVersionEntity {

    /**
     * A name and its version are separate fields with no link enforced, so updating one leaves the
     * other unchanged.
     */
    private String configName;
    private String configVersion;

    private String clientName;
    private String clientVersion;

    private String mgrName;
    private String mgrVersion;

    public SoftVersionEntity() {
    }

    /**
     * Arguments alternate name then version for each part, in the order config, client, mgr; since
     * all six are Strings, swapping two compiles silently, so callers must keep this order.
     */
    public SoftVersionEntity(String configName, String configVersion, String clientName, String clientVersion, String mgrName, String mgrVersion) {
        this.configName = configName;
        this.configVersion = configVersion;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.mgrName = mgrName;
        this.mgrVersion = mgrVersion;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getMgrName() {
        return mgrName;
    }

    public void setMgrName(String mgrName) {
        this.mgrName = mgrName;
    }

    public String getMgrVersion() {
        return mgrVersion;
    }

    public void setMgrVersion(String mgrVersion) {
        this.mgrVersion = mgrVersion;
    }

    /**
     * Prints every field quoted in declaration order, for example configName='a',
     * configVersion='1', and so on through mgrVersion.
     */
    @Override
    public String toString() {
        return "SoftVersionEntity{" +
                "configName='" + configName + '\'' +
                ", configVersion='" + configVersion + '\'' +
                ", clientName='" + clientName + '\'' +
                ", clientVersion='" + clientVersion + '\'' +
                ", mgrName='" + mgrName + '\'' +
                ", mgrVersion='" + mgrVersion + '\'' +
                '}';
    }
}
