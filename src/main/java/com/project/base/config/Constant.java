package com.project.base.config;

/** App-wide constants. */
public final class Constant {
    /** Items per page of the paged list requests. */
    public static final int PageSize = 10;

    private Constant() {
    }
}
