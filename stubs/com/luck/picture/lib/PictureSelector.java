// Stand-in for PictureSelector (the device's gallery and camera, not rebuilt here): forResult asks the
// system for images with ACTION_GET_CONTENT; the picked files come back as a list of LocalMedia in the
// result intent's "extra_result_media" extra (what a gallery answering this request puts there).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    public static final String EXTRA_RESULT_MEDIA = "extra_result_media";
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The kind is ignored, so forResult asks for images even for ofVideo; PictureSelector opens
     * videos for that.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The picked files of a result intent, or an empty list. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable list = data == null ? null : data.getSerializableExtra(EXTRA_RESULT_MEDIA);
        return list == null ? new ArrayList<>() : new ArrayList<>((List<LocalMedia>) list);
    }

    /** A result intent holding the given picked files, as a gallery answers. */
    public static Intent putIntentResult(List<LocalMedia> picked) {
        return new Intent().putExtra(EXTRA_RESULT_MEDIA, new ArrayList<>(picked));
    }

    public static final class PictureSelectionModel {
        private final Activity activity;
        private int max = 9;

        PictureSelectionModel(Activity activity) {
            this.activity = activity;
        }

        public PictureSelectionModel maxSelectNum(int n) {
            max = n;
            return this;
        }

        /**
         * Ignored, like the crop, compress and camera options; PictureSelector applies them.
         */
        public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
            return this;
        }

        public PictureSelectionModel enableCrop(boolean b) {
            return this;
        }

        public PictureSelectionModel freeStyleCropEnabled(boolean b) {
            return this;
        }

        public PictureSelectionModel circleDimmedLayer(boolean b) {
            return this;
        }

        public PictureSelectionModel compress(boolean b) {
            return this;
        }

        public PictureSelectionModel previewImage(boolean b) {
            return this;
        }

        public PictureSelectionModel previewVideo(boolean b) {
            return this;
        }

        public PictureSelectionModel videoMaxSecond(int seconds) {
            return this;
        }

        public PictureSelectionModel rotateEnabled(boolean b) {
            return this;
        }

        public PictureSelectionModel scaleEnabled(boolean b) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean b) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            activity.startActivityForResult(pick, requestCode);
        }
    }
}
