package com.project.base.widgets.expendlist;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown as a flat, expandable list: its id, its parent's id, a label, its
 * children and whether they are shown. The level (1 for a root) and the parent link are set by
 * NodeHelper.
 */
public abstract class Node {
    /**
     * These fields are transient, so serialization and Gson skip the tree links and the expand
     * state.
     */
    public transient Node _parent;
    public transient List<Node> _childrenList = new ArrayList<>();
    public transient boolean _isExpand;
    /**
     * A level of 1 marks a root.
     */
    public transient int _level = 1;

    public abstract Object get_id();

    public abstract Object get_parentId();

    public abstract String get_label();

    /** An arrow when the node has children (pointing up while they are shown), -1 (no icon) for a leaf. */
    public int get_icon() {
        // -1 tells the list to show no icon.
        if (isLeaf()) return -1;
        return _isExpand ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float;
    }

    public int get_level() {
        return _level;
    }

    public boolean isLeaf() {
        // A null list counts as a leaf, since an instance built without running the field
        // initializers has null here.
        return _childrenList == null || _childrenList.isEmpty();
    }

    public boolean isExpand() {
        return _isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        _isExpand = isExpand;
    }

    public List<Node> get_childrenList() {
        // The list is recreated when null, so callers can always add to it.
        if (_childrenList == null) _childrenList = new ArrayList<>();
        return _childrenList;
    }
}
