/*
 * Bean with a single version string, filled by its constructor or setter. toString wraps the value
 * as version='…' and prints null when it is unset.
 */
package com.lq.entity;

/**
 * Version of a project, read from prj_info.json.
 */
public class VersionEntity {
    private String version;

    public VersionEntity() {
    }

    public VersionEntity(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "VersionEntity{" +
                "version='" + version + '\'' +
                '}';
    }
}
