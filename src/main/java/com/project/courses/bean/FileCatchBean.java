/*
 * Holds one downloaded file's id, name, progress and status in public fields with plain accessors.
 */
package com.project.courses.bean;

/** A row of the downloaded-files list: file name, progress and FileDownloader status (-3 = done). */
public class FileCatchBean {
    public int id;
    public String name;
    /**
     * Stored as given; no range check is made.
     */
    public int percent;
    /**
     * Kept as a byte, so status codes pass through without conversion.
     */
    public byte status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
