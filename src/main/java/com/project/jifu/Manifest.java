/*
 * Exposes the app's custom permission names as string constants in the nested permission class, so
 * code can refer to them without literals.
 */
package com.project.jifu;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.project.jifu.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.project.jifu.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.project.jifu.permission.MIPUSH_RECEIVE";
  }

}
