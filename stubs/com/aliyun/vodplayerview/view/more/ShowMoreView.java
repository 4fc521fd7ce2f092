// Plain stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.view.more.ShowMoreView): the
// player's "more" panel (speed, brightness, volume), a blank view keeping its values and listeners.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class ShowMoreView extends FrameLayout {
    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private final AliyunShowMoreValue value;
    private int brightness;
    private float voiceVolume;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        this.value = value;
    }

    /**
     * The listener is dropped in this stub, so no speed choice is ever reported, unlike the player
     * module's panel, which passes its speed buttons' changes to it.
     */
    public void setOnSpeedCheckedChangedListener(RadioGroup.OnCheckedChangeListener listener) {
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setVoiceVolume(float volume) {
        voiceVolume = volume;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
    }
}
