/*
 * Holds state shared by the attack hook, the renderer mixin and DamageHud. The public fields
 * describe the latest attack. lastDamage is the readout, which getLastDamage hides after 3000 ms
 * by returning "0".
 */
package com.mivifen.healthindicator;

public class DamageTracker {
    public static int targetId = -1;
    public static float lastTargetHealth = -1;
    public static long lastAttackTime = 0;
    public static boolean pendingCrit = false;
    
    private static String lastDamage = "0";
    private static boolean lastIsCrit = false;
    /**
     * Starts at 0, so getLastDamage returns "0" until the first setLastDamage call.
     */
    private static long displayStartTime = 0;

    public static String getLastDamage() {
        if (System.currentTimeMillis() - displayStartTime > 3000) return "0";
        return lastDamage;
    }

    public static boolean isLastCrit() { return lastIsCrit; }

    public static void setLastDamage(String damage, boolean crit) {
        lastDamage = damage;
        lastIsCrit = crit;
        displayStartTime = System.currentTimeMillis();
    }
}
