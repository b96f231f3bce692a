package com.pi.mypresident.graphics;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen factors used to place views built in code. Positions are written for a 1440 x 2560
 * portrait screen: H and W scale them to this display, S scales text sizes (given in sp).
 */
public class Proportions
{
    private DisplayMetrics getMetrics(WindowManager windowManager){
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public double HProportion(WindowManager windowManager){
        return getMetrics(windowManager).heightPixels / 2560.0;
    }

    public double WProportion(WindowManager windowManager){
        return getMetrics(windowManager).widthPixels / 1440.0;
    }

    public double SProportion(WindowManager windowManager){
        return WProportion(windowManager) / getMetrics(windowManager).density;
    }
}
