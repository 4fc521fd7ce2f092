/*
 * Runs one 60-second countdown that ticks each second, giving the listener a button label with the
 * seconds left. At the end it gives the plain label, then the finish call. start cancels any
 * running timer first, so at most one is live per helper; cancel stops it without a finish call.
 */
package app.countdown;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * 60-second countdown of the SMS-code button: reports the remaining seconds each second, then its end.
 */
public class CountDownHelper {

    public static final long TOTAL_MS = 60_000L;

    public interface CountDownListener {
        void countDownTimerListener(String text);

        void countDownTimerFinish();
    }

    public final Context context;
    public final CountDownListener listener;
    public CountDownTimer timer;

    public CountDownHelper(Context context, CountDownListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(TOTAL_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 59,400 ms left, (59400 + 999) / 1000 = 60, so the first tick
                // reads 60s rather than 59s.
                listener.countDownTimerListener("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                listener.countDownTimerListener("重新获取");
                listener.countDownTimerFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
