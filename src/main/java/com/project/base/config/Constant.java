package com.project.base.config;

/** App-wide constants. */
public class Constant {
    /** Items per page of a paged list request ("num"). */
    public static int PageSize = 10;
}
