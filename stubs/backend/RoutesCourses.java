// Stand-in for the app's backend: the routes of one part of the app (see Routes for the operations).
package backend;

import java.util.Map;

final class RoutesCourses {
    private RoutesCourses() {
    }

    static void register(Map<String, Routes.Op> table) {
    }
}
