package com.project.base.bean;

/** EventBus message: a comment was published from the screen named by from. */
public class AddCommentSuccessEventBean {
    public String from;

    public AddCommentSuccessEventBean(String from) {
        this.from = from;
    }
}
