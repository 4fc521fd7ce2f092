// Stand-in for PictureSelector's LocalMedia: one picked file (path, and the compressed copy's path).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;
    private String path;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
        // Unlike PictureSelector, starts equal to path.
        this.compressPath = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
