// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Marker (a point shown on the map).
package com.amap.api.maps.model;

/**
 * Keeps marker state locally; remove() tells the owner only once, while markRemoved() sets the
 * flag without calling it, and afterwards showInfoWindow does nothing.
 */
public final class Marker {
    /** The map that holds the marker: it removes it and shows its info window. */
    public interface Owner {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final String id;
    private final Owner owner;
    private LatLng position;
    private String title;
    private boolean visible;
    private final boolean draggable;
    private boolean infoWindowEnable = true;
    private boolean removed;
    private Object object;

    public Marker(String id, MarkerOptions options, Owner owner) {
        this.id = id;
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.visible = options.isVisible();
        this.draggable = options.isDraggable();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (removed) return;
        owner.remove(this);
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Called by the map when it drops all its overlays. */
    public void markRemoved() {
        removed = true;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) hideInfoWindow();
    }

    public void showInfoWindow() {
        if (!removed) owner.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        owner.hideInfoWindow(this);
    }
}
