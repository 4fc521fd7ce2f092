package com.project.base.config;

/**
 * App-wide constants the list screens share.
 */
public class Constant {
    /** Rows asked for per page by the paged list requests ("num"). */
    public static final int PageSize = 10;
}
