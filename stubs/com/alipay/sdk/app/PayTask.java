// Stand-in for Alipay's SDK (com.alipay.sdk.app.PayTask): billing, which is not rebuilt here.
// Every payment answers unpaid (resultStatus 6001, the user left the payment without paying).
// Only a test's own call to answerNextWith may make the next payment answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (used once). */
    public static synchronized void answerNextWith(Map<String, String> answer) {
        nextAnswer = answer;
    }

    /** Answers the payment of orderInfo: not completed, unless a test set the next answer. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (nextAnswer != null) {
                Map<String, String> answer = nextAnswer;
                nextAnswer = null;
                return answer;
            }
        }
        // orderInfo and showLoading go unused; Alipay's payV2 opens its payment page and blocks
        // until done.
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "支付未完成");   // this stand-in's own text, shown by the caller
        unpaid.put("memo", "支付未完成");
        return unpaid;
    }
}
