/*
 * Builds the classic page as a seven-column grid of the emotion map's names, in the map's
 * insertion order. Each cell is a seventh of the screen width, and taps go to the shared
 * item-click listener made for the classic type.
 */
package com.project.base.widgets.emotionkeyboardview.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.project.base.utils.EmotionUtils;
import com.project.base.utils.GlobalOnItemClickManagerUtils;

import java.util.ArrayList;

import app.emotion.adapter.EmotionAdapter;

/** The classic emotions in a grid; a tap types the emotion (or deletes) in the bound edit text. */
public class EmotiomComplateFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        // Integer division: a 1080 px wide screen gives 154 px cells.
        int size = getResources().getDisplayMetrics().widthPixels / 7;
        grid.setAdapter(new EmotionAdapter(getContext(), new ArrayList<>(EmotionUtils.EMOTION_CLASSIC_MAP.keySet()),
                size, EmotionUtils.EMOTION_CLASSIC_TYPE));
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getContext())
                .createOnItemClickListener(EmotionUtils.EMOTION_CLASSIC_TYPE));
        return grid;
    }
}
