// Stand-in for ethanhua Skeleton (not served): shows rows of the given placeholder layout in the
// RecyclerView until hide() puts the real adapter back (no shimmer animation).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static class RecyclerViewSkeletonScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter actual;
        private final RecyclerView.Adapter placeholder;

        RecyclerViewSkeletonScreen(Builder b) {
            recyclerView = b.recyclerView;
            actual = b.adapter;
            final int layout = b.layout;
            final int count = b.count;
            placeholder = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                    return new RecyclerView.ViewHolder(v) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            };
        }

        @Override
        public void show() {
            recyclerView.setAdapter(placeholder);
        }

        @Override
        public void hide() {
            recyclerView.setAdapter(actual);
        }

        public static class Builder {
            final RecyclerView recyclerView;
            RecyclerView.Adapter adapter;
            int count = 10;
            int layout;

            Builder(RecyclerView recyclerView) {
                this.recyclerView = recyclerView;
            }

            public Builder adapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }
            public Builder shimmer(boolean shimmer) { return this; }
            public Builder count(int count) { this.count = count; return this; }
            public Builder color(int color) { return this; }
            public Builder frozen(boolean frozen) { return this; }
            public Builder angle(int angle) { return this; }
            public Builder load(int layout) { this.layout = layout; return this; }

            public RecyclerViewSkeletonScreen show() {
                RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
                screen.show();
                return screen;
            }
        }
    }
}
