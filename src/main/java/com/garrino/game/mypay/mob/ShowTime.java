/*
 * Reports whether the current time is after a fixed cutoff Date that is built once when the class
 * loads.
 */
package com.garrino.game.mypay.mob;

import java.util.Date;

public class ShowTime {
    private static Date showTime=new Date(118, 0, 24);
    public static boolean canShowMob() {
        Date nowTime = new Date();
        if(nowTime.after(showTime)) return true;
        return false;
    }
}
