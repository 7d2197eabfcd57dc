// Stand-in for the analytics SDK (not served): keeps every received event in order, sends nothing.
package com.apm.applog;

import java.util.ArrayList;
import java.util.List;

public final class AppLog {
    private static final List<Object> events = new ArrayList<>();

    public static void receive(Object event) {
        events.add(event);
    }

    public static List<Object> getEvents() {
        return events;
    }
}
