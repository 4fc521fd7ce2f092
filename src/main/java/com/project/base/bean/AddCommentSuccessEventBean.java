package com.project.base.bean;

/**
 * EventBus event posted after a comment was added; from names the screen that asked for it.
 */
public class AddCommentSuccessEventBean {
    /**
     * Subscribers can compare this to skip events raised for another screen.
     */
    public String from;

    public AddCommentSuccessEventBean(String from) {
        this.from = from;
    }
}
