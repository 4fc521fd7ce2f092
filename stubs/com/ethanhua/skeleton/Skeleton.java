// Stand-in for Skeleton (ethanhua): shows `count` rows of a placeholder layout in a RecyclerView and
// puts the real adapter back on hide(). No shimmer.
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

    public static final class RecyclerViewSkeletonScreen implements SkeletonScreen {
        private final Builder b;

        RecyclerViewSkeletonScreen(Builder b) {
            this.b = b;
        }

        @Override
        public void show() {
            b.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View v = LayoutInflater.from(parent.getContext()).inflate(b.layout, parent, false);
                    return new RecyclerView.ViewHolder(v) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return b.count;
                }
            });
        }

        @Override
        public void hide() {
            b.recyclerView.setAdapter(b.adapter);
        }

        public static final class Builder {
            final RecyclerView recyclerView;
            RecyclerView.Adapter<?> adapter;
            int count = 10;
            int layout;

            Builder(RecyclerView recyclerView) {
                this.recyclerView = recyclerView;
            }

            public Builder adapter(RecyclerView.Adapter<?> a) {
                adapter = a;
                return this;
            }

            /**
             * The flag is ignored and no shimmer is ever drawn, unlike the library, where shimmer
             * is on by default and animates over the placeholder rows.
             */
            public Builder shimmer(boolean on) {
                return this;
            }

            public Builder count(int n) {
                count = n;
                return this;
            }

            /**
             * Ignored here; the library tints its shimmer with this color.
             */
            public Builder color(int colorRes) {
                return this;
            }

            public Builder frozen(boolean f) {
                return this;
            }

            public Builder angle(int a) {
                return this;
            }

            public Builder load(int layoutRes) {
                layout = layoutRes;
                return this;
            }

            public RecyclerViewSkeletonScreen show() {
                RecyclerViewSkeletonScreen s = new RecyclerViewSkeletonScreen(this);
                s.show();
                return s;
            }
        }
    }
}
