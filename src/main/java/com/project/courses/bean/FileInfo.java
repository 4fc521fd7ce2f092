/*
 * Records the state of one file download and can be saved through LitePal, because it extends
 * `LitePalSupport`. One constructor copies id, status, byte counts, URL and file name from a
 * FileDownloader `BaseDownloadTask`. The other sets only the status. `courseName` is set only
 * through its setter.
 */
package com.project.courses.bean;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FileInfo extends LitePalSupport implements Serializable {
    public int id;
    /**
     * Holds the download task's status code as the library's `byte` value.
     */
    public byte status;
    /**
     * Filled from the small-file getters, so `soFarBytes` and `totalBytes` are `int` and are
     * limited to `int` range.
     */
    public int soFarBytes;
    public int totalBytes;
    public String url;
    public String fileName;
    public String courseName;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Takes a snapshot of the task at the moment of the call. Later progress does not update this
     * object unless its setters are called again.
     */
    public FileInfo(BaseDownloadTask task) {
        this.id = task.getId();
        this.status = task.getStatus();
        this.soFarBytes = task.getSmallFileSoFarBytes();
        this.totalBytes = task.getSmallFileTotalBytes();
        this.url = task.getUrl();
        this.fileName = task.getFilename();
    }

    /**
     * Leaves every field except `status` at its default: zero for numbers and null for strings.
     */
    public FileInfo(byte status){
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
