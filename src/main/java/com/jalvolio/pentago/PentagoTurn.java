/*
 * Holds one move as a mutable record: the quadrant to rotate, the direction, the cell that gets
 * the ball, and two integer scores. The setters change the existing Square objects in place, so a
 * Square returned by a getter reflects later set calls. The copy constructor builds new Squares
 * instead, so a copy and its source can be changed independently. Both locations are non-null in
 * every instance, because only the constructors assign them.
 */
package com.jalvolio.pentago;

import java.io.Serializable;

public class PentagoTurn implements Serializable {
    private Square rotateLocation;
    // Arrow is clockWise;
    private boolean clockWise;
    // Ball location
    private Square putLocation;
    private int grade;
    private int hGrade;


    public PentagoTurn(PentagoTurn turn) {
        rotateLocation = new Square(turn.rotateLocation.getX(), turn.rotateLocation.getY());
        putLocation = new Square(turn.putLocation.getX(), turn.putLocation.getY());
        clockWise = turn.clockWise;
        this.grade = turn.grade;
        this.hGrade = turn.hGrade;
    }

    public PentagoTurn() {
        rotateLocation = new Square(0, 0);
        putLocation = new Square(0, 0);
        clockWise = true;
        // A new turn starts with rotate (0, 0), put (0, 0), clockwise, grade -1000 and hGrade
        // -100000.
        this.grade = -1000;
        this.hGrade = -100000;
    }

    public Square getRotateLocation() {
        return rotateLocation;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setRotateLocation(int x, int y) {
        this.rotateLocation.setX(x);
        this.rotateLocation.setY(y);
    }

    public void setClockWise(boolean clockWise) {
        this.clockWise = clockWise;
    }

    public void setHGrade(int hGrade) {
        this.hGrade = hGrade;
    }

    public void setPutLocation(int x, int y) {
        this.putLocation.setX(x);
        this.putLocation.setY(y);
    }

    public boolean isClockWise() {
        return clockWise;
    }

    public Square getPutLocation() {
        return putLocation;
    }

    public int getGrade() {
        return grade;
    }

    public int getHGrade(){
        return hGrade;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PentagoTurn{");
        sb.append("_rotateLocation=").append(rotateLocation);
        sb.append(", _clockWise=").append(clockWise);
        sb.append(", _putLocation=").append(putLocation);
        sb.append(", _grade=").append(grade);
        sb.append(", _hgrade=").append(hGrade);
        sb.append('}');
        return sb.toString();
    }
}
