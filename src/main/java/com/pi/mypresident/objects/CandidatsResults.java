/*
 * Holds a closeness value and a drawable resource id, set by the constructor and returned by the
 * two getters; the class is Serializable.
 */
package com.pi.mypresident.objects;

import java.io.Serializable;

public class CandidatsResults implements Serializable {
    int percentage;
    int drawable;

    public CandidatsResults(int Close, int idDraw) {
        percentage = Close;
        drawable = idDraw;
    }

    public int getPercentage(){
        return percentage;
    }
    public int getDrawable() {
        return drawable;
    }
}
