/*
 * Department node for the expandable tree. The constructor sets the id, parent id and name, and
 * the Node accessors return them, so building the tree matches a department to its parent by id.
 * Nothing here sets the sub-department list, so it is null for a department made by the
 * constructor.
 */
package com.project.base.widgets.expendlist;

import java.util.List;

/** An organisation (department) as the server sends it: id, parent id, name and its sub-departments. */
public class Dept extends Node {
    private int id;
    private int parentId;
    private String name;
    private List<Dept> cOrganizationList;

    public Dept(int id, int parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public List<Dept> getcOrganizationList() {
        return cOrganizationList;
    }

    /**
     * Boxed as an Integer. NodeHelper compares ids as text, so id 5 matches a parent id whose text
     * is "5".
     */
    @Override
    public Object get_id() {
        return id;
    }

    @Override
    public Object get_parentId() {
        return parentId;
    }

    @Override
    public String get_label() {
        return name;
    }
}
