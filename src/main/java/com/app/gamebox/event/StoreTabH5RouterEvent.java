/*
 * Event carrying a router string for the store tab's web page, posted through an event bus.
 */
package com.app.gamebox.event;

public final class StoreTabH5RouterEvent {
    public final String router;

    public StoreTabH5RouterEvent(String router) {
        this.router = router;
    }

    public final String getRouter() {
        return router;
    }
}
