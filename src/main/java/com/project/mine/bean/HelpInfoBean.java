package com.project.mine.bean;

import java.io.Serializable;

/**
 * A help question (getHelpInfo): its title and the answer as HTML ("context").
 */
public class HelpInfoBean implements Serializable {
    private String title;
    /**
     * The answer, as HTML markup rather than plain text.
     */
    private String context;

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }
}
