/*
 * Holds one fence vertex or edge midpoint for the map overlay: a coordinate, an address used as
 * the marker title, a type (MARKER_TYPE_FENCE by default, or MARKER_TYPE_DRAG), a visibility flag
 * and a dragged flag. It implements Parcelable so instances can be written to and rebuilt from a
 * Parcel, and it compares by value across all five fields.
 */
package com.bradevik.electInvoice.widget.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.Objects;

public class FenceMarkObj  implements Parcelable {
    public static final int MARKER_TYPE_FENCE = 0;
    public static final int MARKER_TYPE_DRAG = 1;

    private LatLonPoint latLonPoint;
    private String address;
    private int type = MARKER_TYPE_FENCE;
    private boolean isVisible;

    private boolean isDraged;

    public FenceMarkObj() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one method without
     * the other misaligns every later field.
     */
    protected FenceMarkObj(Parcel in) {
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        address = in.readString();
        type = in.readInt();
        // Each boolean travels as one byte, with nonzero meaning true.
        isVisible = in.readByte()!=0;
        isDraged = in.readByte()!=0;
    }

    public static final Creator<FenceMarkObj> CREATOR = new Creator <FenceMarkObj>() {
        @Override
        public FenceMarkObj createFromParcel(Parcel in) {
            return new FenceMarkObj(in);
        }

        @Override
        public FenceMarkObj[] newArray(int size) {
            return new FenceMarkObj[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isDraged() {
        return isDraged;
    }

    public void setDraged(boolean draged) {
        isDraged = draged;
    }

    /**
     * Two objects with equal coordinate (by LatLonPoint.equals), address, type and flags are
     * equal, so list lookups such as indexOf or remove match by value and find the first equal
     * entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FenceMarkObj that = (FenceMarkObj) o;
        return type == that.type && isVisible == that.isVisible && isDraged == that.isDraged && Objects.equals(latLonPoint, that.latLonPoint) && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, which keeps the two consistent. Changing a field
        // of an object already used as a hash key leaves it in the wrong bucket.
        return Objects.hash(latLonPoint, address, type, isVisible, isDraged);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latLonPoint,flags);
        dest.writeString(address);
        dest.writeInt(type);
        dest.writeByte((byte)(isVisible?1:0));
        dest.writeByte((byte)(isDraged?1:0));
    }
}
