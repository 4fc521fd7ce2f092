/*
 * Pulls resultStatus and result out of a payment result map once, at construction; a null map
 * leaves both null.
 */
package com.project.base.bean;

import java.util.Map;

/** The result map of Alipay's PayTask.payV2: resultStatus ("9000" = paid) and result. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A map without these keys also gives null.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
