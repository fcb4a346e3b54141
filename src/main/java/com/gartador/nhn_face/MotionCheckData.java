/*
 * Holds one motion check's type name and whether it has passed, starting false.
 */
package com.gartador.nhn_face;

public class MotionCheckData {
    public String checktype;
    public Boolean is_check;

    public MotionCheckData(String checktype) {
        this.checktype = checktype;
        this.is_check=false;
    }
}
