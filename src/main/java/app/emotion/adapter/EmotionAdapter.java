/*
 * Grid adapter for an emoji panel that reports one cell more than the emoji list, draws each emoji
 * from its name and the emotion type, and draws a delete button in the final cell.
 */
package app.emotion.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.project.base.R;
import com.project.base.utils.EmotionUtils;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {
    public Context context;
    public List<String> emotions;
    public int itemSize;
    public int emotionType;


    public EmotionAdapter(Context context, List<String> emotions, int itemSize, int emotionType) {
        this.context = context;
        this.emotions = emotions;
        this.itemSize = itemSize;
        this.emotionType = emotionType;
    }


    @Override
    public int getCount() {
        // The extra cell is the delete button, so an empty list still yields one cell.
        return emotions.size() + 1;
    }

    @Override
    public String getItem(int i) {
        // Valid only for emoji indexes; the delete cell's index equals emotions.size() and would
        // throw.
        return emotions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new square view is built on every call and the recycled view is ignored; padding is
        // one eighth of the side, so 96 px cells get 12 px padding.
        ImageView imageView = new ImageView(context);
        imageView.setPadding(itemSize / 8, itemSize / 8, itemSize / 8, itemSize / 8);
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));

        // 最后一项为删除按钮
        if (i == getCount() - 1) {
            imageView.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            String emotion = emotions.get(i);
            int emotionId = EmotionUtils.getEmotionResId(emotionType, emotion);
            imageView.setImageResource(emotionId);
        }

        return imageView;
    }

}
