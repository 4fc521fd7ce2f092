package com.project.base.config;

/**
 * App-wide settings.
 */
public class Constant {
    /** Items asked for per page of a list. */
    public static int PageSize = 10;
}
