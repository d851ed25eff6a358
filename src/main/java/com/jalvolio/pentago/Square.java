/*
 * Holds a mutable pair of ints with value equality. It stands for a board cell (0 to 5 per axis),
 * a quadrant (0 or 1 per axis) or a raw pixel point, depending on the caller. Because the setters
 * change the hash, a Square must not be mutated while it is stored as a hash key.
 */
package com.jalvolio.pentago;

import java.io.Serializable;

public class Square implements Serializable {
    private int x;
    private int y;

    public Square(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies x and y without checking presence, so a missing field reads as 0.
     */
    public static Square fromProto(ProtoPoint point) {
        return new Square(point.getX(), point.getY());
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getX() {
        return x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Square square = (Square) o;

        if (x != square.x) return false;
        if (y != square.y) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, (2, 3) hashes to 2 * 31 + 3 = 65.
        int result = x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Square{");
        sb.append("_x=").append(x);
        sb.append(", _y=").append(y);
        sb.append('}');
        return sb.toString();
    }
}
