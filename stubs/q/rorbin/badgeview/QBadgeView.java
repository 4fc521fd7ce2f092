// Stand-in for QBadgeView (q.rorbin:badgeview, not served): a small red TextView laid over the
// target view's corner showing a number or text; number 0 hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QBadgeView extends TextView {
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.RED);
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (target instanceof ViewGroup) parent = (ViewGroup) target;
        if (parent != null) parent.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        setTextSize(size);
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        int p = (int) (isDpValue ? padding * getResources().getDisplayMetrics().density : padding);
        setPadding(p, 0, p, 0);
        return this;
    }

    /**
     * The offsets are ignored, so the badge sits flush in its gravity corner, unlike the library.
     */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        return this;
    }

    public QBadgeView setBadgeText(String text) {
        setText(text);
        setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        setText(String.valueOf(number));
        // A negative number shows as digits here; the library draws a dot for it.
        setVisibility(number == 0 ? GONE : VISIBLE);
        return this;
    }
}
