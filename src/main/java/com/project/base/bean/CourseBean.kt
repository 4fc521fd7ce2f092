/*
 * A course list is a plain ArrayList of CourseBeanItem, so it works anywhere that list type is
 * expected.
 */
package com.project.base.bean

class CourseBean : ArrayList<CourseBeanItem>()
