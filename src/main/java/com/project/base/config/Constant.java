package com.project.base.config;

/** App-wide settings. */
public final class Constant {
    /** Rows asked for per page of a paged list. */
    public static int PageSize = 10;

    private Constant() {
    }
}
