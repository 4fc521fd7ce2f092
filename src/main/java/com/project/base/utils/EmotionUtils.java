package com.project.base.utils;

import com.project.base.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emotion set: bracketed names such as "[微笑]" and their images.
 */
public class EmotionUtils {

    public static final int EMOTION_CLASSIC_TYPE = 1;
    /**
     * LinkedHashMap keeps insertion order, and the emotion grid lists its keys in that order, so
     * reordering these lines reorders the panel.
     */
    public static final Map<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[微笑]", R.drawable.emoji_smile);
        EMOTION_CLASSIC_MAP.put("[大笑]", R.drawable.emoji_laugh);
        EMOTION_CLASSIC_MAP.put("[流泪]", R.drawable.emoji_cry);
        EMOTION_CLASSIC_MAP.put("[赞]", R.drawable.emoji_like);
        EMOTION_CLASSIC_MAP.put("[爱心]", R.drawable.emoji_heart);
        EMOTION_CLASSIC_MAP.put("[再见]", R.drawable.emoji_bye);
    }

    /** The image of a name in the set of that type, or null when the name is not in it. */
    public static Integer getEmotionResId(int emotionType, String name) {
        // The lookup takes the exact key, brackets included.
        return EMOTION_CLASSIC_MAP.get(name);
    }
}
