/*
 * Holds binding resource ids; ALL is 0, the id the mapper names "_all".
 */
package com.project.jifu;

public class BR {
  public static final int ALL = 0;
}
