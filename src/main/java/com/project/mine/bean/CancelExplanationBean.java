package com.project.mine.bean;

/**
 * The account-cancellation explanation (getCancelExplanation): HTML text in "context".
 */
public class CancelExplanationBean {
    /**
     * HTML markup, not plain text; callers render it as HTML.
     */
    public String context;

    public String getContext() {
        return context;
    }
}
