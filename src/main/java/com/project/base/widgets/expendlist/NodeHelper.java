package com.project.base.widgets.expendlist;

import java.util.ArrayList;
import java.util.List;

/** Builds the tree of a flat node list. */
public final class NodeHelper {
    private NodeHelper() {
    }

    /**
     * Links each node to its parent in the list (by id) and sets the levels; answers the roots
     * (nodes whose parent is not in the list), in list order.
     */
    public static List<Node> sortNodes(List<Node> nodes) {
        List<Node> roots = new ArrayList<>();
        for (Node n : nodes) {
            // Links from an earlier call are dropped first, so sorting the same nodes again does
            // not add each child twice.
            n.get_childrenList().clear();
            n._parent = null;
        }
        for (Node n : nodes) {
            for (Node p : nodes) {
                // Ids are compared as text, so a number and its string form match. The first match
                // in list order wins, and a node naming itself as its parent stays a root.
                if (p != n && String.valueOf(p.get_id()).equals(String.valueOf(n.get_parentId()))) {
                    n._parent = p;
                    p.get_childrenList().add(n);
                    break;
                }
            }
        }
        for (Node n : nodes) {
            int level = 1;
            // A root is level 1, its child 2 and a grandchild 3. Parent links must not form a
            // cycle, or this walk never ends.
            for (Node p = n._parent; p != null; p = p._parent) level++;
            n._level = level;
            if (n._parent == null) roots.add(n);
        }
        return roots;
    }
}
